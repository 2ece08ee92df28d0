package com.dalrera.tv;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dalrera.tv.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the host's part of `bash stubs/start.sh`. Starts the dashboard against the URLs in
 * the dalrera.* system properties, waits until it has its account, weather and rates, and prints
 * what the screen shows. Its name keeps it out of the default `mvn test` run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartDashboard {

    @Test
    public void start() throws InterruptedException {
        final ActivityMainBinding b = Robolectric.buildActivity(MainActivity.class).setup().get().binding;
        // A 30 s cap, so a server that never answers still prints the screen and then fails.
        final long deadline = System.currentTimeMillis() + 30_000;
        while (!loaded(b) && System.currentTimeMillis() < deadline) {
            // idle runs only work already due; the sleep gives network threads real time.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One more idle so results that landed on the final pass are on screen before printing.
        shadowOf(Looper.getMainLooper()).idle();
        if (b.errorOverlay.getVisibility() == View.VISIBLE) {
            System.out.println("Error:    " + text(b.errorTitle) + " / " + text(b.errorMessage).replace('\n', ' '));
        }
        System.out.println("Date:     " + text(b.tvDate));
        System.out.println("MAC:      " + text(b.macDisplay));
        System.out.println("Expiry:   " + text(b.tvExpiryInfo));
        System.out.println("Weather:  " + (shown(b.weatherLayout) ? text(b.tvWeatherEmoji) + " " + text(b.tvTemperature) : "(hidden)"));
        for (TextView rate : new TextView[] {b.tvCurrencyUSD, b.tvCurrencyEUR, b.tvCurrencyTRY, b.tvCurrencyRUB}) {
            System.out.println("Rate:     " + (shown(b.currencyLayout) ? text(rate) : "(hidden)"));
        }
        System.out.println("Cards:    " + (shown(b.cardLiveTv) ? "Live TV " : "") + (shown(b.cardFavorites) ? "Favorites " : "")
                + (shown(b.cardMovies) ? "Movies " : "") + (shown(b.cardSeries) ? "Series" : ""));
        // loaded() also accepts the error overlay, but this still fails unless the dashboard is
        // showing.
        assertTrue("the dashboard never loaded", loaded(b) && shown(b.dashboardLayout));
    }

    // Account shown (with its expiry) or the error; weather and rates filled in or hidden.
    private static boolean loaded(ActivityMainBinding b) {
        // && binds tighter than ||: dashboard shown with expiry text, or the error overlay shown.
        final boolean account = shown(b.dashboardLayout) && !text(b.tvExpiryInfo).isEmpty() || shown(b.errorOverlay);
        final boolean weather = !shown(b.weatherLayout) || !text(b.tvTemperature).isEmpty();
        final boolean rates = !shown(b.currencyLayout) || !text(b.tvCurrencyUSD).isEmpty();
        return account && weather && rates;
    }

    private static boolean shown(View v) {
        return v.getVisibility() == View.VISIBLE;
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }
}
