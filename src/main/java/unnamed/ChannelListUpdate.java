package unnamed;

import com.dalrera.tv.LiveTvActivity;
import com.dalrera.tv.models.Channel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Posted to the UI thread by DispatchRunnable kind 8 with the built channels and their grouping
 * by category id; only kind 1 is posted.
 */
public final class ChannelListUpdate implements Runnable {
    public final byte kind;
    public final LiveTvActivity activity;
    public final ArrayList<Channel> channels;
    public final HashMap<Object, ArrayList<Channel>> byCategoryId;

    public ChannelListUpdate(final LiveTvActivity activity, final ArrayList<Channel> channels, final HashMap<Object, ArrayList<Channel>> byCategoryId, final byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.channels = channels;
        this.byCategoryId = byCategoryId;
    }

    /**
     * Runs on the UI thread, because it writes activity fields that the UI reads.
     */
    @Override
    public final void run() {
        final LiveTvActivity activity = this.activity;
        // A group key the categories call did not name (such as "0") is its own category name.
        for (final Map.Entry<Object, ArrayList<Channel>> entry : this.byCategoryId.entrySet()) {
            String name = activity.categoryNames.get(entry.getKey());
            if (name == null) {
                // Assumes every unnamed key is a String; any other key type throws
                // ClassCastException.
                name = (String) entry.getKey();
            }
            for (final Channel channel : entry.getValue()) {
                channel.setCategoryName(name);
            }
        }
        // Assigned only after every grouped channel has its name, and before the background task
        // reads it.
        activity.channels = this.channels;
        // Filtering and grouping by name run off the UI thread and come back as ChannelsLoadedCallback.
        new Thread(new MainUiUpdateTask(activity, activity.showMovies, activity.showSports, (byte) 0)).start();
    }
}
