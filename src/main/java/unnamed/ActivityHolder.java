package unnamed;

import com.dalrera.tv.MainActivity;

/**
 * Carries the dashboard to the weather and rates workers and back to the UI thread.
 */
public final class ActivityHolder {
    /**
     * Final and set once, so the holder always carries the same dashboard.
     */
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
