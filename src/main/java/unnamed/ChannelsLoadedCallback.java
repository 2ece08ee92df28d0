package unnamed;

import com.dalrera.tv.LiveTvActivity;
import com.dalrera.tv.R;
import com.dalrera.tv.models.Channel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Runs on the UI thread with MainUiUpdateTask mode 0's result: the shown channels by category
 * name, the favourites among them, and the names in first-seen order.
 */
public final class ChannelsLoadedCallback implements Runnable {
    public final LiveTvActivity activity;
    public final HashMap<String, List<Channel>> byName;
    public final int favoriteCount;
    public final LinkedHashSet<String> names;

    public ChannelsLoadedCallback(final LiveTvActivity activity, final HashMap<String, List<Channel>> byName, final int favoriteCount, final LinkedHashSet<String> names) {
        this.activity = activity;
        this.byName = byName;
        this.favoriteCount = favoriteCount;
        this.names = names;
    }

    @Override
    public final void run() {
        final LiveTvActivity activity = this.activity;
        activity.byName = this.byName;
        // A copy, so categoryOrder keeps the names' first-seen order as an indexable list.
        activity.categoryOrder = new ArrayList<String>(this.names);
        // Row 0 is Favorites; the categories follow in first-seen order, each with its count.
        final ArrayList<String> rows = new ArrayList<String>();
        final ArrayList<Integer> counts = new ArrayList<Integer>();
        // Favorites takes index 0, so category i of categoryOrder sits at row i + 1.
        rows.add(activity.getString(R.string.favorites));
        counts.add(this.favoriteCount);
        for (final String name : this.names) {
            rows.add(name);
            // Every name must be a key of byName; a missing one throws NullPointerException.
            counts.add(this.byName.get(name).size());
        }
        // rows and counts always have the same length, one count per row.
        activity.categoryAdapter.setRows(rows, counts);
        // Fills rvChannels with the selected row and posts SwitchRunnable kind 11.
        activity.selectRow(LiveTvActivity.selectedIndex);
    }
}
