/*
 * Runnable that does one of two jobs, chosen by the mode byte, and casts the shared target to the
 * matching activity. Mode 0 filters a LiveTvActivity's channels by category keywords, groups them
 * by category, counts the stored favorites among them and hands the result back on the UI thread.
 * Any other mode shows or hides MainActivity's movies and series cards and sets the cards
 * container's weight sum to fit the visible cards.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.dalrera.tv.LiveTvActivity;
import com.dalrera.tv.MainActivity;
import com.dalrera.tv.databinding.ActivityMainBinding;
import com.dalrera.tv.models.Channel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

public final class MainUiUpdateTask implements Runnable {
    /**
     * 0 selects the channel-grouping path and every other value selects the card-layout path, so
     * target must be the matching activity type or the cast fails.
     */
    public final byte mode;
    /**
     * In mode 0 this lifts the adult-keyword filter; in the other mode it controls the movies
     * card.
     */
    public final boolean showMovies;
    /**
     * In mode 0 this lifts the sports-keyword filter; in the other mode it controls the series
     * card.
     */
    public final boolean showSports;
    public final UiHost target;

    public MainUiUpdateTask(UiHost uiHost, boolean showMovies, boolean showSports, byte mode) {
        this.mode = mode;
        this.target = uiHost;
        this.showMovies = showMovies;
        this.showSports = showSports;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                boolean showSports = this.showSports;
                boolean showMovies = this.showMovies;
                LiveTvActivity liveTvActivity = (LiveTvActivity) this.target;
                HashMap hashMap = new HashMap();
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                // Favorites come from a private preferences file under the key favorite_channels,
                // and a missing key yields an empty set.
                SharedPreferences sharedPreferences = liveTvActivity.getSharedPreferences("dalrera_favorites", Context.MODE_PRIVATE);
                int favoriteCount = 0;
                for (Channel channel : liveTvActivity.channels) {
                    String categoryName = channel.getCategoryName();
                    // Keywords are matched against the lowercased name, while the unchanged name
                    // stays the grouping key.
                    String lowerCase = categoryName.toLowerCase();
                    // Skip adult and sports categories unless they are enabled.
                    if (showMovies || !(lowerCase.contains("adult") || lowerCase.contains("18+") || lowerCase.contains("xxx") || lowerCase.contains("эротик"))) {
                        if (!showSports && (lowerCase.contains("sport") || lowerCase.contains("idman") || lowerCase.contains("match tv"))) {
                            continue;
                        }
                        // Only channels that pass both filters reach this point, so favoriteCount
                        // leaves out favorites in hidden categories; the stored set is fetched and
                        // copied again for each channel.
                        if (new HashSet(sharedPreferences.getStringSet("favorite_channels", new HashSet())).contains(channel.getId())) {
                            favoriteCount++;
                        }
                        // hashMap gathers channels per category in channel order, while
                        // linkedHashSet holds each category once, in first-seen order.
                        if (!hashMap.containsKey(categoryName)) {
                            hashMap.put(categoryName, new ArrayList());
                        }
                        ((List) hashMap.get(categoryName)).add(channel);
                        linkedHashSet.add(categoryName);
                    }
                }
                // runOnUiThread delivers the map, the favorite count and the ordered category
                // names to ChannelsLoadedCallback on the UI thread.
                liveTvActivity.runOnUiThread(new ChannelsLoadedCallback(liveTvActivity, hashMap, favoriteCount, linkedHashSet));
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.target;
                ActivityMainBinding activityMainBinding = mainActivity.binding;
                // binding is re-read before each use, and a null value is reported through Checks
                // under the name binding.
                if (activityMainBinding != null) {
                    activityMainBinding.cardMovies.setVisibility(this.showMovies ? View.VISIBLE : View.GONE);
                    ActivityMainBinding activityMainBinding2 = mainActivity.binding;
                    if (activityMainBinding2 != null) {
                        int seriesVisibility = this.showSports ? View.VISIBLE : View.GONE;
                        // The weight sum starts at 2, becomes 3 when movies show and gains 1 when
                        // sports show: both shown gives 4, movies only 3, sports only 3, neither
                        // 2.
                        float baseWeight = 2.0f;
                        activityMainBinding2.cardSeries.setVisibility(seriesVisibility);
                        if (this.showMovies) {
                            baseWeight = 3.0f;
                        }
                        float weightSum = baseWeight;
                        if (this.showSports) {
                            weightSum = baseWeight + 1.0f;
                        }
                        ActivityMainBinding activityMainBinding3 = mainActivity.binding;
                        if (activityMainBinding3 != null) {
                            activityMainBinding3.cardsContainer.setWeightSum(weightSum);
                            return;
                        }
                        Checks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Checks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
