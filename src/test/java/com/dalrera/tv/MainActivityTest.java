/*
 * Checks the dashboard MainActivity against FakeServer's answers for /api/device, /weather and
 * /rates. The first test waits for all three widgets, then checks the account-driven cards, the
 * rounded weather, the inverted rates and the extras that each card and the settings button put on
 * the next intent. The second makes the account and weather requests fail and the rates body
 * unparseable, expects an error overlay with both widgets hidden, then answers the account and
 * retries through the loading state.
 */
package com.dalrera.tv;

import static com.dalrera.tv.FakeServer.answer;
import static com.dalrera.tv.FakeServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dalrera.tv.databinding.ActivityMainBinding;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * show_movies true and show_sports false decide which cards show, and both flags are passed on
     * to LiveTvActivity.
     */
    private static final String ACCOUNT = "{\"server_url\":\"http://xt.local\",\"username\":\"u\",\"password\":\"p\","
            + "\"expiry_date\":\"2031-05-01\",\"show_movies\":true,\"show_sports\":false}";

    @Before
    public void setUp() throws Exception {
        FakeServer.start();
    }

    @Test
    public void dashboardShowsAccountWeatherAndRatesAndOpensScreens() throws Exception {
        answer("/api/device", ACCOUNT);
        answer("/weather", "{\"current_weather\":{\"temperature\":21.6,\"weathercode\":0}}");
        answer("/rates", "{\"rates\":{\"USD\":0.5,\"EUR\":0.25,\"TRY\":20,\"RUB\":50}}");
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ActivityMainBinding b = activity.binding;
        // The three requests complete independently, so all three texts must be non-empty before
        // anything is checked.
        waitFor(() -> b.tvExpiryInfo.length() > 0 && b.tvTemperature.length() > 0 && b.tvCurrencyUSD.length() > 0);

        assertEquals(View.VISIBLE, b.dashboardLayout.getVisibility());
        assertEquals(View.GONE, b.loadingLayout.getVisibility());
        assertEquals("Expires on 2031-05-01", b.tvExpiryInfo.getText().toString());
        assertEquals(View.VISIBLE, b.cardMovies.getVisibility());
        assertEquals(View.GONE, b.cardSeries.getVisibility());
        // With the Series card gone, the weight sum comes out as 3.
        assertEquals(3f, b.cardsContainer.getWeightSum(), 0f);
        assertEquals("22°C", b.tvTemperature.getText().toString());
        // 21.6 rounds to 22, and weather code 0 gives the sun sign.
        assertEquals("☀️", b.tvWeatherEmoji.getText().toString());
        // Each rate is inverted: 1/0.5 = 2.00 and 1/0.25 = 4.00 show two decimals, while 1/20 =
        // 0.0500 and 1/50 = 0.0200 show four.
        assertEquals("USD 2.00 EUR 4.00 TRY 0.0500 RUB 0.0200", b.tvCurrencyUSD.getText() + " " + b.tvCurrencyEUR.getText()
                + " " + b.tvCurrencyTRY.getText() + " " + b.tvCurrencyRUB.getText());
        // MAC and date come from the device and the clock, so only their presence is checked.
        assertTrue(b.macDisplay.length() > 0 && b.tvDate.length() > 0);

        final ShadowActivity shadow = shadowOf(activity);
        b.cardLiveTv.performClick();
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(LiveTvActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://xt.local u p", intent.getStringExtra("server_url") + " " + intent.getStringExtra("username")
                + " " + intent.getStringExtra("password"));
        assertTrue(intent.getBooleanExtra("show_movies", false));
        assertFalse(intent.getBooleanExtra("show_sports", true));
        // The Live TV card opens without favourites; the Favorites card opens the same screen with
        // favorites set to true.
        assertFalse(intent.getBooleanExtra("favorites", true));
        b.cardFavorites.performClick();
        assertTrue(shadow.getNextStartedActivity().getBooleanExtra("favorites", false));
        b.btnSettings.performClick();
        intent = shadow.getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        // The settings intent carries the MAC exactly as displayed and the account's expiry date.
        assertEquals(b.macDisplay.getText().toString(), intent.getStringExtra("mac"));
        assertEquals("2031-05-01", intent.getStringExtra("expiry_date"));
    }

    @Test
    public void failuresShowErrorOrHideWidgetsAndRetryLoadsAccount() throws Exception {
        // Account and weather get 500 and the rates body is cut-off JSON, so each failure path
        // runs.
        FakeServer.answers.put("/api/device", new MockResponse().setResponseCode(500));
        FakeServer.answers.put("/weather", new MockResponse().setResponseCode(500));
        answer("/rates", "{\"rates\":{\"USD\":");
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ActivityMainBinding b = activity.binding;
        // An account failure shows the error overlay, while failed weather and rates hide their
        // widgets instead.
        waitFor(() -> b.errorOverlay.getVisibility() == View.VISIBLE && b.weatherLayout.getVisibility() == View.GONE
                && b.currencyLayout.getVisibility() == View.GONE);
        assertEquals(View.GONE, b.loadingLayout.getVisibility());
        assertEquals(activity.getString(R.string.error_title), b.errorTitle.getText().toString());
        // The error message contains the displayed MAC.
        assertTrue(b.errorMessage.getText().toString().contains(b.macDisplay.getText()));

        answer("/api/device", ACCOUNT);
        b.btnRetry.performClick();
        // Retrofit calls back through the main looper: once answered, nothing shows before it is idled.
        for (int i = 0; i < 500 && FakeServer.count("/api/device") < 2; i++) {
            // Waits in real time, without idling the looper, for the second device request to
            // reach the server, for at most 500 × 20 ms = 10 s.
            Thread.sleep(20);
        }
        Thread.sleep(100);
        // The retry click itself shows the loading layout before any answer is applied.
        assertEquals(View.VISIBLE, b.loadingLayout.getVisibility());
        // Idling now delivers the account, which hides the error overlay and fills in the expiry.
        waitFor(() -> b.dashboardLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, b.errorOverlay.getVisibility());
        assertEquals("Expires on 2031-05-01", b.tvExpiryInfo.getText().toString());
    }
}
