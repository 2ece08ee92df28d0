package com.dalrera.tv;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * One MockWebServer per JVM (ApiClient keeps the first base URL it reads). It answers by the
 * Xtream action, else by path; unknown requests get 404. Every request's key is recorded.
 */
final class FakeServer {
    /**
     * Keyed by Xtream action or encoded path; written by tests and read on the dispatcher thread,
     * hence concurrent.
     */
    static final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    /**
     * Added to on the dispatcher thread while count iterates it; copy-on-write keeps that
     * iteration consistent.
     */
    static final List<String> requested = new CopyOnWriteArrayList<>();
    private static MockWebServer server;

    /** Starts the server once and points the app at it; clears the last test's answers. */
    static synchronized MockWebServer start() throws IOException {
        // Only the first call builds the server; later tests reuse it because the app keeps the
        // first base URL.
        if (server == null) {
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    final HttpUrl url = request.getRequestUrl();
                    final String action = url.queryParameter("action");
                    // An action wins over the path: "/any?action=get_live_streams" is recorded as
                    // "get_live_streams".
                    final String key = action != null ? action : url.encodedPath();
                    requested.add(key);
                    final MockResponse answer = answers.get(key);
                    return answer != null ? answer : new MockResponse().setResponseCode(404);
                }
            });
            server.start();
            System.setProperty("dalrera.api.url", server.url("/api/").toString());
            System.setProperty("dalrera.weather.url", server.url("/weather").toString());
            System.setProperty("dalrera.rates.url", server.url("/rates").toString());
        }
        // Cleared on every start, so a test sees only its own answers and requests.
        answers.clear();
        requested.clear();
        return server;
    }

    static void answer(String key, String body) {
        answers.put(key, new MockResponse().setBody(body));
    }

    /**
     * Valid only after start; before it, server is null.
     */
    static String url(String path) {
        return server.url(path).toString();
    }

    /**
     * Exact matches only: "/guide.xml" does not count "/guide.xml.gz".
     */
    static int count(String key) {
        int n = 0;
        for (String k : requested) {
            n += k.equals(key) ? 1 : 0;
        }
        return n;
    }

    /**
     * Runs the main looper (where worker results land) until done, for at most 10 s; its clock
     * moves on with real time, so delayed work (ExoPlayer's playback loop) runs too.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        final long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a condition met on the last pass still succeeds.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Gives worker threads real time to finish between looper runs.
            Thread.sleep(20);
        }
    }

    /** Lays the list out and gives each row's texts, space-joined. */
    static List<String> rows(RecyclerView list) {
        // An exact 1000x2000 size makes the list lay out; only attached rows are read, not the
        // whole adapter.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        final List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // trim drops the leading space: a row with "Kids" and "2" gives "Kids 2".
            rows.add(texts(list.getChildAt(i)).trim());
        }
        return rows;
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            // Each text adds its own leading space, so an empty text in the middle leaves a double
            // space.
            return " " + ((TextView) view).getText();
        }
        final StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
