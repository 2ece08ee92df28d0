/*
 * Fills the dashboard's weather widget from one reading: run takes the activity's binding, writes
 * the rounded temperature in Celsius and a sign picked from the weather code, then makes the
 * weather layout visible.
 */
package unnamed;

import android.view.View;

import com.dalrera.tv.databinding.ActivityMainBinding;

/**
 * Posted to the UI thread by DispatchRunnable kind 18 with the current weather.
 */
public final class WeatherUpdate implements Runnable {
    public final ActivityHolder holder;
    public final double temperature;
    public final int weatherCode;

    public WeatherUpdate(ActivityHolder holder, double temperature, int weatherCode) {
        this.holder = holder;
        this.temperature = temperature;
        this.weatherCode = weatherCode;
    }

    @Override
    public final void run() {
        final ActivityMainBinding binding = holder.activity.binding;
        // A binding that was never set ends the update with an exception instead of touching
        // views.
        if (binding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Math.round on a double yields a long rounded half up, so 21.6 shows as 22°C.
        binding.tvTemperature.setText(Math.round(temperature) + "°C");
        binding.tvWeatherEmoji.setText(sign(weatherCode));
        binding.weatherLayout.setVisibility(View.VISIBLE);
    }

    // WMO weather interpretation codes, as open-meteo reports them.
    private static String sign(int code) {
        if (code == 0) return "☀️";
        // The checks run in order, so only codes 1 and 2 reach this branch.
        if (code <= 2) return "⛅";
        if (code == 3) return "☁️";
        if (code == 45 || code == 48) return "🌫️";
        if (code >= 51 && code <= 67) return "🌧️";
        if (code >= 71 && code <= 77) return "❄️";
        if (code >= 80 && code <= 82) return "🌦️";
        if (code >= 95 && code <= 99) return "⛈️";
        // Any code outside the listed values, such as 4 or 68, falls through to this default sign.
        return "🌡️";
    }
}
