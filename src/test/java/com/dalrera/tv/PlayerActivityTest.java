/*
 * Tests PlayerActivity's playback and programme line against FakeServer. The stream plays from the
 * intent URL, and the current title comes from the get_short_epg action and is cached by channel
 * name in PlayerActivity.epgCache. An empty listing falls back to EpgStore and then to the no_epg
 * string without caching, and a stream the server cannot serve shows the error layout and is
 * requested again after a delay.
 */
package com.dalrera.tv;

import static android.os.Looper.getMainLooper;
import static com.dalrera.tv.FakeServer.answer;
import static com.dalrera.tv.FakeServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.media3.common.Player;

import com.dalrera.tv.databinding.ActivityPlayerBinding;

import java.time.Duration;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.EpgStore;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    /**
     * No test answers this path, so the stream request gets 404 and playback fails, which the
     * error test relies on.
     */
    private static final String STREAM = "/xt/live/u/p/7.ts";

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
        // epgCache is static, so it is cleared to keep titles from one test out of the next.
        PlayerActivity.epgCache.clear();
    }

    private static PlayerActivity play(String name) {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("name", name).putExtra("stream_url", FakeServer.url(STREAM)).putExtra("stream_id", "7")
                .putExtra("server_url", FakeServer.url("/xt")).putExtra("username", "u").putExtra("password", "p");
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
    }

    @Test
    public void playsStreamAndShowsShortEpg() throws Exception {
        // Only the first listing, Morning Show, is shown; Noon is ignored.
        answer("get_short_epg", "{\"epg_listings\":[{\"title\":\"Morning Show\"},{\"title\":\"Noon\"}]}");
        final PlayerActivity activity = play("News One");
        assertEquals(FakeServer.url(STREAM), activity.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("News One", activity.binding.tvChannelName.getText().toString());
        waitFor(() -> activity.binding.tvEpgInfo.getText().toString().equals("Morning Show"));
        assertEquals("Morning Show", PlayerActivity.epgCache.get("News One"));
    }

    @Test
    public void emptyShortEpgFallsBackToGuideThenToNoProgramme() throws Exception {
        answer("get_short_epg", "{\"epg_listings\":[]}");
        // The guide store is filled directly with one title keyed by channel name, so Other finds
        // nothing there.
        EpgStore.entries = new HashMap<>();
        EpgStore.entries.put("News One", "Guide Title");
        final ActivityPlayerBinding inGuide = play("News One").binding;
        final ActivityPlayerBinding notInGuide = play("Other").binding;
        final String none = RuntimeEnvironment.getApplication().getString(R.string.no_epg);
        waitFor(() -> inGuide.tvEpgInfo.length() > 0 && notInGuide.tvEpgInfo.length() > 0);
        assertEquals("Guide Title", inGuide.tvEpgInfo.getText().toString());
        assertEquals(none, notInGuide.tvEpgInfo.getText().toString());
        assertFalse(PlayerActivity.epgCache.containsKey("News One"));
    }

    @Test
    public void playerErrorShowsErrorAndRetriesAfterDelay() throws Exception {
        final PlayerActivity activity = play("News One");
        final ActivityPlayerBinding b = activity.binding;
        waitFor(() -> b.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.player_error_title), b.tvErrorTitle.getText().toString());
        assertEquals(activity.getString(R.string.player_error_subtitle), b.tvErrorSubtitle.getText().toString());
        // After the error the player stays idle until the retry.
        assertEquals(Player.STATE_IDLE, activity.player.getPlaybackState());
        // The stream request count is taken before the retry, so any later request proves the
        // retry happened.
        final int tries = FakeServer.count(STREAM);

        // Moves the main looper's clock 6 s ahead so a retry delayed by no more than that fires.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        waitFor(() -> FakeServer.count(STREAM) > tries);
    }
}
