/*
 * Drives LiveTvActivity against FakeServer's Xtream actions get_live_categories and
 * get_live_streams. Categories list as name and channel count under a leading Favorites row; the
 * first test follows a category click, a favourite toggle stored in the dalrera_favorites
 * preferences and a channel click that opens PlayerActivity with a built stream URL. The second
 * feeds incomplete, uncategorised, adult and sports rows to see which channels are dropped,
 * grouped or filtered by the show_movies and show_sports extras.
 */
package com.dalrera.tv;

import static com.dalrera.tv.FakeServer.answer;
import static com.dalrera.tv.FakeServer.rows;
import static com.dalrera.tv.FakeServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveTvActivityTest {
    @Before
    public void setUp() throws Exception {
        FakeServer.start();
    }

    /**
     * Builds the activity through Robolectric's full lifecycle; the server URL ending in /xt/
     * becomes the prefix of the stream URLs it later builds.
     */
    private static LiveTvActivity open(boolean movies, boolean sports, boolean favorites) {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveTvActivity.class)
                .putExtra("server_url", FakeServer.url("/xt/")).putExtra("username", "u").putExtra("password", "p")
                .putExtra("show_movies", movies).putExtra("show_sports", sports).putExtra("favorites", favorites);
        return Robolectric.buildActivity(LiveTvActivity.class, intent).setup().get();
    }

    @Test
    public void listsCategoriesAndChannelsTogglesFavoritesAndOpensPlayer() throws Exception {
        answer("get_live_categories", "[{\"category_id\":\"1\",\"category_name\":\"News\"},{\"category_id\":\"2\",\"category_name\":\"Kids\"}]");
        answer("get_live_streams", "[{\"stream_id\":11,\"name\":\"Toons\",\"category_id\":\"2\"},"
                + "{\"stream_id\":12,\"name\":\"Daily\",\"category_id\":\"1\"},{\"stream_id\":13,\"name\":\"Cubs\",\"category_id\":\"2\"}]");
        // A saved EPG URL makes the screen request the guide; nothing answers that path here, so
        // it gets 404 and only the request count is checked.
        RuntimeEnvironment.getApplication().getSharedPreferences("dalrera_settings", 0).edit()
                .putString("epg_url", FakeServer.url("/guide.xml")).commit();
        final LiveTvActivity activity = open(false, false, false);
        final RecyclerView categories = activity.binding.rvCategories;
        final RecyclerView channels = activity.binding.rvChannels;
        // Categories sort by name after Favorites, Kids before News, and the channel list opens on
        // Kids, keeping the server's order Toons then Cubs.
        waitFor(() -> rows(categories).size() == 3);
        assertEquals(Arrays.asList("Favorites 0", "Kids 2", "News 1"), rows(categories));
        assertEquals(Arrays.asList("Toons", "Cubs"), rows(channels));
        waitFor(() -> FakeServer.count("/guide.xml") == 1);

        // Child 2 is the News row, after Favorites and Kids.
        categories.getChildAt(2).performClick();
        waitFor(() -> rows(channels).equals(Collections.singletonList("Daily")));

        final SharedPreferences favorites = activity.getSharedPreferences("dalrera_favorites", 0);
        // Row 0 is now Daily, stream 12; its star adds "12" to the favorite_channels set and
        // raises the Favorites count to 1.
        channels.getChildAt(0).findViewById(R.id.ivFavorite).performClick();
        waitFor(() -> rows(categories).get(0).equals("Favorites 1"));
        assertEquals(Collections.singleton("12"), favorites.getStringSet("favorite_channels", null));
        // A second click removes the id, leaving an empty set under the key rather than no set at
        // all.
        channels.getChildAt(0).findViewById(R.id.ivFavorite).performClick();
        waitFor(() -> rows(categories).get(0).equals("Favorites 0"));
        assertTrue(favorites.getStringSet("favorite_channels", null).isEmpty());

        channels.getChildAt(0).performClick();
        final Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        // The stream URL joins the server URL, live, username, password and the stream id with a
        // .ts suffix.
        assertEquals(FakeServer.url("/xt/live/u/p/12.ts"), player.getStringExtra("stream_url"));
        assertEquals("Daily 12", player.getStringExtra("name") + " " + player.getStringExtra("stream_id"));
    }

    @Test
    public void skipsIncompleteChannelsGroupsUncategorisedAndFiltersByFlagsWithFavorites() throws Exception {
        answer("get_live_categories", "[{\"category_id\":\"1\",\"category_name\":\"News\"},"
                + "{\"category_id\":\"3\",\"category_name\":\"Adult 18+\"},{\"category_id\":\"4\",\"category_name\":\"Sports HD\"}]");
        // The first two rows lack stream_id or name and are dropped, so News counts only Daily;
        // stream 3 has no category and lands in a row named 0.
        answer("get_live_streams", "[{\"name\":\"NoId\",\"category_id\":\"1\"},{\"stream_id\":2,\"category_id\":\"1\"},"
                + "{\"stream_id\":3,\"name\":\"Loose\"},{\"stream_id\":4,\"name\":\"Late\",\"category_id\":\"3\"},"
                + "{\"stream_id\":5,\"name\":\"Goal\",\"category_id\":\"4\"},{\"stream_id\":6,\"name\":\"Daily\",\"category_id\":\"1\"}]");
        RuntimeEnvironment.getApplication().getSharedPreferences("dalrera_favorites", 0).edit()
                .putStringSet("favorite_channels", new HashSet<>(Arrays.asList("6", "5"))).commit();
        // Both open on the Favorites row, which counts and lists only the channels shown.
        final LiveTvActivity moviesOnly = open(true, false, true);
        final LiveTvActivity sportsOnly = open(false, true, true);
        // Both activities load against the same server at once; four rows each means Favorites,
        // the 0 row and two categories.
        waitFor(() -> rows(moviesOnly.binding.rvCategories).size() == 4 && rows(sportsOnly.binding.rvCategories).size() == 4);
        // show_movies keeps Adult 18+ and drops Sports HD, so of the favourites 6 and 5 only
        // Daily, stream 6, is counted.
        assertEquals(Arrays.asList("Favorites 1", "0 1", "Adult 18+ 1", "News 1"), rows(moviesOnly.binding.rvCategories));
        // show_sports does the reverse: Sports HD stays, Adult 18+ goes, and both favourites
        // count.
        assertEquals(Arrays.asList("Favorites 2", "0 1", "Sports HD 1", "News 1"), rows(sportsOnly.binding.rvCategories));
        assertEquals(Collections.singletonList("Daily"), rows(moviesOnly.binding.rvChannels));
        // Goal precedes Daily, as in the stream list.
        assertEquals(Arrays.asList("Goal", "Daily"), rows(sportsOnly.binding.rvChannels));
    }
}
