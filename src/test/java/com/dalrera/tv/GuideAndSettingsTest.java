/*
 * Exercises the XMLTV guide loader and the settings screen against FakeServer. One test runs
 * SwitchRunnable kind 21 directly on three sources, plain XML, a gzip file and a gzip-encoded
 * response, and checks that EpgStore and LogoResolver hold each channel's on-air title and icon,
 * keyed by display name. The other opens SettingsActivity with account extras, types a padded
 * guide URL, saves it, waits for the background load to fill EpgStore and leaves with the back
 * button.
 */
package com.dalrera.tv;

import static com.dalrera.tv.FakeServer.answer;
import static com.dalrera.tv.FakeServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.EpgStore;
import unnamed.LogoResolver;
import unnamed.SwitchRunnable;

@RunWith(RobolectricTestRunner.class)
public class GuideAndSettingsTest {
    @Before
    public void setUp() throws Exception {
        // The guide and logo stores are static and outlive a test in the same JVM, so both are
        // reset here; FakeServer.start also clears answers and the request log.
        FakeServer.start();
        EpgStore.entries = null;
        LogoResolver.logoCache.clear();
    }

    /** One channel with a past, a current (until 2100) and a later programme. */
    private static String guide(String id, String name) {
        // The middle programme runs from 2000 to 2100, so it is on air whenever the test runs and
        // is the only title expected per channel.
        return "<?xml version=\"1.0\"?><tv><channel id=\"" + id + "\"><display-name>" + name + "</display-name>"
                + "<icon src=\"http://logos/" + id + ".png\"/></channel>"
                + "<programme start=\"20000101000000 +0000\" stop=\"20000101010000 +0000\" channel=\"" + id + "\"><title>Old</title></programme>"
                + "<programme start=\"20000101010000 +0000\" stop=\"21000101000000 +0000\" channel=\"" + id + "\"><title>Now on " + id + "</title></programme>"
                + "<programme start=\"21000101000000 +0000\" stop=\"21000102000000 +0000\" channel=\"" + id + "\"><title>Later</title></programme></tv>";
    }

    @Test
    public void xmltvPlainGzipFileAndGzipEncodingMergeOnAirTitlesAndLogos() throws Exception {
        answer("/guide.xml", guide("n1", "News One"));
        // Served compressed with no Content-Encoding header, so the HTTP client leaves the bytes
        // packed.
        FakeServer.answers.put("/guide.xml.gz", new MockResponse().setBody(gzip(guide("s2", "Sport Two"))));
        // The same compressed bytes, this time announced by a gzip Content-Encoding header on a
        // path without a .gz suffix.
        FakeServer.answers.put("/guide", new MockResponse().setBody(gzip(guide("k3", "Kids Three")))
                .addHeader("Content-Encoding", "gzip"));

        for (String path : new String[] {"/guide.xml", "/guide.xml.gz", "/guide"}) {
            // run is called on the test thread, so each load completes before the next starts, and
            // the final count of three shows the loads merge instead of replacing each other.
            new SwitchRunnable(FakeServer.url(path), (byte) 21).run();
        }
        // Three entries for three channels: the past and later programmes add no keys.
        assertEquals(3, EpgStore.entries.size());
        assertEquals("Now on n1", EpgStore.entries.get("News One"));
        assertEquals("Now on s2", EpgStore.entries.get("Sport Two"));
        assertEquals("Now on k3", EpgStore.entries.get("Kids Three"));
        assertEquals("http://logos/n1.png", LogoResolver.logoCache.get("News One"));
        assertEquals("http://logos/s2.png", LogoResolver.logoCache.get("Sport Two"));
    }

    /**
     * Compresses UTF-8 text into an okio Buffer for MockResponse; try-with-resources closes the
     * gzip stream first, so its trailer is written before the bytes are taken.
     */
    private static Buffer gzip(String text) throws Exception {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
            out.write(text.getBytes("UTF-8"));
        }
        return new Buffer().write(bytes.toByteArray());
    }

    @Test
    public void settingsShowsAccountSavesEpgUrlLoadsGuideAndGoesBack() throws Exception {
        answer("/guide.xml", guide("n1", "News One"));
        final String url = FakeServer.url("/guide.xml");
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)
                .putExtra("mac", "02:00:00:00:00:07").putExtra("expiry_date", "2031-05-01");
        final Activity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        assertEquals("MAC address: 02:00:00:00:00:07", ((TextView) activity.findViewById(R.id.tvMacAddress)).getText().toString());
        assertEquals("Expiry date: 2031-05-01", ((TextView) activity.findViewById(R.id.tvExpiryDate)).getText().toString());
        ((TextView) activity.findViewById(R.id.etEpgUrl)).setText(" " + url + " ");
        // The stored preference equals the bare URL, so saving trims the surrounding spaces; the
        // guide load then runs off the main thread.
        activity.findViewById(R.id.btnRefreshData).performClick();
        assertEquals(url, activity.getSharedPreferences("dalrera_settings", 0).getString("epg_url", null));
        // setUp nulled EpgStore.entries, so a non-null map means the load has finished.
        waitFor(() -> EpgStore.entries != null);
        assertEquals("Now on n1", EpgStore.entries.get("News One"));

        activity.findViewById(R.id.btnBack).performClick();
        // Back finishes the settings screen instead of starting another activity.
        assertTrue(activity.isFinishing());
    }
}
