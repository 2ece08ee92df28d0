package unnamed;

import com.dalrera.tv.PlayerActivity;

/**
 * Carries the player screen to SwitchRunnable kind 13, which prepares and plays its player again.
 */
public final class PlayerRestarter {
    public final PlayerActivity activity;

    /**
     * Holds the activity strongly until kind 13 has run.
     */
    public PlayerRestarter(PlayerActivity activity) {
        this.activity = activity;
    }
}
