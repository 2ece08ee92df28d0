package unnamed;

import android.view.View;

import com.dalrera.tv.databinding.ActivityMainBinding;

import java.util.Locale;

/**
 * Posted to the UI thread by DispatchRunnable kind 3 with AZN per unit of each currency.
 */
public final class ExchangeRatesUpdate implements Runnable {
    public final ActivityHolder holder;
    public final double usd;
    public final double eur;
    public final double try_;
    public final double rub;

    public ExchangeRatesUpdate(ActivityHolder holder, double usd, double eur, double try_, double rub) {
        this.holder = holder;
        this.usd = usd;
        this.eur = eur;
        this.try_ = try_;
        this.rub = rub;
    }

    @Override
    public final void run() {
        final ActivityMainBinding binding = holder.activity.binding;
        // A null binding throws IllegalStateException naming the property, not a
        // NullPointerException.
        if (binding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            // Not reached, since the call above always throws; it ends the branch for the
            // compiler.
            throw null;
        }
        // Locale.US keeps the decimal point; lira and rouble are worth a few hundredths of a manat,
        // so they get four decimals.
        binding.tvCurrencyUSD.setText(String.format(Locale.US, "USD %.2f", usd));
        binding.tvCurrencyEUR.setText(String.format(Locale.US, "EUR %.2f", eur));
        binding.tvCurrencyTRY.setText(String.format(Locale.US, "TRY %.4f", try_));
        binding.tvCurrencyRUB.setText(String.format(Locale.US, "RUB %.4f", rub));
        // The layout is shown only after all four values are set.
        binding.currencyLayout.setVisibility(View.VISIBLE);
    }
}
