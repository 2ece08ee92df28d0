/*
 * Wraps the activity_main layout's view tree in one object that keeps a typed, final reference to
 * each of its named child views plus the root FrameLayout. A caller either uses inflate, which
 * builds the tree from R.layout.activity_main and passes it to bind, or calls bind on a tree it
 * already has. bind fetches each child through StreamUtils.findView in a fixed order and casts it
 * to its field's type. It stops at the first null result by throwing a NullPointerException that
 * names that id. Only a fully resolved tree reaches the private constructor, so every public field
 * of a returned instance is set once and never reassigned.
 */
package com.dalrera.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dalrera.tv.R;

import unnamed.StreamUtils;

/**
 * Every field is final and assigned only in the private constructor, so a binding keeps pointing
 * at the exact views it was built from. If views in the tree are later replaced, this object does
 * not follow them, and a new bind call is needed to pick them up.
 */
public final class ActivityMainBinding {
    /**
     * Holds the same view object that bind received, cast to FrameLayout; it is private and
     * exposed only through getRoot. The cast is the final step of bind, so a layout whose top
     * element is not a FrameLayout fails there with a ClassCastException.
     */
    private final FrameLayout rootView;

    /**
     * Each public field is named after the view id it was fetched with, and its declared type
     * matches the cast bind applies to that lookup. If a widget's class changes in the layout,
     * both the field type here and the cast in bind must change together; otherwise bind throws
     * ClassCastException at that lookup.
     */
    public final Button btnRetry;
    public final Button btnSettings;
    public final CardView cardFavorites;
    public final CardView cardLiveTv;
    public final CardView cardMovies;
    public final CardView cardSeries;
    public final LinearLayout cardsContainer;
    public final LinearLayout currencyLayout;
    public final LinearLayout dashboardLayout;
    public final TextView errorMessage;
    public final LinearLayout errorOverlay;
    public final TextView errorTitle;
    public final ImageView ivAppBackground;
    public final ImageView ivDashboardLogoSmall;
    public final ImageView ivSplashLogo;
    public final LinearLayout loadingLayout;
    public final TextView macDisplay;
    public final ProgressBar splashProgress;
    public final TextView tvAppTitle;
    public final TextView tvCurrencyEUR;
    public final TextView tvCurrencyRUB;
    public final TextView tvCurrencyTRY;
    public final TextView tvCurrencyUSD;
    public final TextView tvDate;
    public final TextView tvEnjoyWatching;
    public final TextView tvExpiryInfo;
    public final TextView tvTemperature;
    public final TextView tvWeatherEmoji;
    public final LinearLayout weatherLayout;

    /**
     * Private, so the only way to get an instance is bind, which has already null-checked every
     * argument. The parameter order must match the argument order in bind's final call. Many
     * neighbouring parameters share a type (for example the run of TextViews from tvAppTitle to
     * tvWeatherEmoji), so a swapped pair would still compile and silently wire the wrong view to a
     * field.
     */
    private ActivityMainBinding(FrameLayout rootView, Button btnRetry, Button btnSettings, CardView cardFavorites,
            CardView cardLiveTv, CardView cardMovies, CardView cardSeries, LinearLayout cardsContainer,
            LinearLayout currencyLayout, LinearLayout dashboardLayout, TextView errorMessage, LinearLayout errorOverlay,
            TextView errorTitle, ImageView ivAppBackground, ImageView ivDashboardLogoSmall, ImageView ivSplashLogo,
            LinearLayout loadingLayout, TextView macDisplay, ProgressBar splashProgress, TextView tvAppTitle,
            TextView tvCurrencyEUR, TextView tvCurrencyRUB, TextView tvCurrencyTRY, TextView tvCurrencyUSD,
            TextView tvDate, TextView tvEnjoyWatching, TextView tvExpiryInfo, TextView tvTemperature,
            TextView tvWeatherEmoji, LinearLayout weatherLayout) {
        this.rootView = rootView;

        this.btnRetry = btnRetry;
        this.btnSettings = btnSettings;
        this.cardFavorites = cardFavorites;
        this.cardLiveTv = cardLiveTv;
        this.cardMovies = cardMovies;
        this.cardSeries = cardSeries;
        this.cardsContainer = cardsContainer;
        this.currencyLayout = currencyLayout;
        this.dashboardLayout = dashboardLayout;
        this.errorMessage = errorMessage;
        this.errorOverlay = errorOverlay;
        this.errorTitle = errorTitle;
        this.ivAppBackground = ivAppBackground;
        this.ivDashboardLogoSmall = ivDashboardLogoSmall;
        this.ivSplashLogo = ivSplashLogo;
        this.loadingLayout = loadingLayout;
        this.macDisplay = macDisplay;
        this.splashProgress = splashProgress;
        this.tvAppTitle = tvAppTitle;
        this.tvCurrencyEUR = tvCurrencyEUR;
        this.tvCurrencyRUB = tvCurrencyRUB;
        this.tvCurrencyTRY = tvCurrencyTRY;
        this.tvCurrencyUSD = tvCurrencyUSD;
        this.tvDate = tvDate;
        this.tvEnjoyWatching = tvEnjoyWatching;
        this.tvExpiryInfo = tvExpiryInfo;
        this.tvTemperature = tvTemperature;
        this.tvWeatherEmoji = tvWeatherEmoji;
        this.weatherLayout = weatherLayout;
    }

    /**
     * Accepts any view, not only one made by inflate; the caller keeps ownership of the tree, and
     * the binding only holds references into it. Lookups run in a fixed order, each one nested
     * inside the previous null check, so the first lookup that returns null ends the search. bind
     * itself sets no listeners, text or visibility on any view.
     */
    public static ActivityMainBinding bind(android.view.View view) {
        // id always holds the id of the lookup being attempted, so when control falls through to
        // the throw it names the view that came back null, not the last one that succeeded. For
        // example, if btnRetry and btnSettings resolve but cardFavorites returns null, id still
        // equals R.id.cardFavorites when the exception is built.
        int id;
        // This assignment before each lookup keeps the error message accurate. Dropping it at any
        // step would make a failure there report the previous step's id instead.
        id = R.id.btnRetry;
        // The cast runs on whatever findView returns. A view of another class under this id raises
        // ClassCastException here, not the missing-view message. A null passes the cast and is
        // caught by the check on the next line.
        Button btnRetry = (Button) StreamUtils.findView(view, R.id.btnRetry);
        if (btnRetry != null) {
            id = R.id.btnSettings;
            Button btnSettings = (Button) StreamUtils.findView(view, R.id.btnSettings);
            if (btnSettings != null) {
                id = R.id.cardFavorites;
                CardView cardFavorites = (CardView) StreamUtils.findView(view, R.id.cardFavorites);
                if (cardFavorites != null) {
                    id = R.id.cardLiveTv;
                    CardView cardLiveTv = (CardView) StreamUtils.findView(view, R.id.cardLiveTv);
                    if (cardLiveTv != null) {
                        id = R.id.cardMovies;
                        CardView cardMovies = (CardView) StreamUtils.findView(view, R.id.cardMovies);
                        if (cardMovies != null) {
                            id = R.id.cardSeries;
                            CardView cardSeries = (CardView) StreamUtils.findView(view, R.id.cardSeries);
                            if (cardSeries != null) {
                                id = R.id.cardsContainer;
                                // The call is split across two lines but follows the same pattern:
                                // set id, look up, cast, null-check, then go one level deeper.
                                LinearLayout cardsContainer = (LinearLayout) StreamUtils.findView(view,
                                        R.id.cardsContainer);
                                if (cardsContainer != null) {
                                    id = R.id.currencyLayout;
                                    LinearLayout currencyLayout = (LinearLayout) StreamUtils.findView(view,
                                            R.id.currencyLayout);
                                    if (currencyLayout != null) {
                                        id = R.id.dashboardLayout;
                                        LinearLayout dashboardLayout = (LinearLayout) StreamUtils.findView(view,
                                                R.id.dashboardLayout);
                                        if (dashboardLayout != null) {
                                            id = R.id.errorMessage;
                                            TextView errorMessage = (TextView) StreamUtils.findView(view,
                                                    R.id.errorMessage);
                                            if (errorMessage != null) {
                                                id = R.id.errorOverlay;
                                                LinearLayout errorOverlay = (LinearLayout) StreamUtils.findView(view,
                                                        R.id.errorOverlay);
                                                if (errorOverlay != null) {
                                                    id = R.id.errorTitle;
                                                    TextView errorTitle = (TextView) StreamUtils.findView(view,
                                                            R.id.errorTitle);
                                                    if (errorTitle != null) {
                                                        id = R.id.ivAppBackground;
                                                        // On success, each step only descends one more
                                                        // level. Nothing is stored on the binding until the
                                                        // constructor call, so a failure partway through
                                                        // returns no binding at all.
                                                        ImageView ivAppBackground = (ImageView) StreamUtils.findView(view, R.id.ivAppBackground);
                                                        if (ivAppBackground != null) {
                                                            id = R.id.ivDashboardLogoSmall;
                                                            ImageView ivDashboardLogoSmall = (ImageView) StreamUtils.findView(view, R.id.ivDashboardLogoSmall);
                                                            if (ivDashboardLogoSmall != null) {
                                                                id = R.id.ivSplashLogo;
                                                                ImageView ivSplashLogo = (ImageView) StreamUtils.findView(view, R.id.ivSplashLogo);
                                                                if (ivSplashLogo != null) {
                                                                    id = R.id.loadingLayout;
                                                                    LinearLayout loadingLayout = (LinearLayout) StreamUtils.findView(view, R.id.loadingLayout);
                                                                    if (loadingLayout != null) {
                                                                        id = R.id.macDisplay;
                                                                        TextView macDisplay = (TextView) StreamUtils.findView(view, R.id.macDisplay);
                                                                        if (macDisplay != null) {
                                                                            id = R.id.splashProgress;
                                                                            ProgressBar splashProgress = (ProgressBar) StreamUtils.findView(view, R.id.splashProgress);
                                                                            if (splashProgress != null) {
                                                                                id = R.id.tvAppTitle;
                                                                                TextView tvAppTitle = (TextView) StreamUtils.findView(view, R.id.tvAppTitle);
                                                                                if (tvAppTitle != null) {
                                                                                    id = R.id.tvCurrencyEUR;
                                                                                    TextView tvCurrencyEUR = (TextView) StreamUtils.findView(view, R.id.tvCurrencyEUR);
                                                                                    if (tvCurrencyEUR != null) {
                                                                                        id = R.id.tvCurrencyRUB;
                                                                                        TextView tvCurrencyRUB = (TextView) StreamUtils.findView(view, R.id.tvCurrencyRUB);
                                                                                        if (tvCurrencyRUB != null) {
                                                                                            id = R.id.tvCurrencyTRY;
                                                                                            TextView tvCurrencyTRY = (TextView) StreamUtils.findView(view, R.id.tvCurrencyTRY);
                                                                                            if (tvCurrencyTRY != null) {
                                                                                                id = R.id.tvCurrencyUSD;
                                                                                                TextView tvCurrencyUSD = (TextView) StreamUtils.findView(view, R.id.tvCurrencyUSD);
                                                                                                if (tvCurrencyUSD != null) {
                                                                                                    id = R.id.tvDate;
                                                                                                    TextView tvDate = (TextView) StreamUtils.findView(view, R.id.tvDate);
                                                                                                    if (tvDate != null) {
                                                                                                        id = R.id.tvEnjoyWatching;
                                                                                                        TextView tvEnjoyWatching = (TextView) StreamUtils.findView(view, R.id.tvEnjoyWatching);
                                                                                                        if (tvEnjoyWatching != null) {
                                                                                                            id = R.id.tvExpiryInfo;
                                                                                                            TextView tvExpiryInfo = (TextView) StreamUtils.findView(view, R.id.tvExpiryInfo);
                                                                                                            if (tvExpiryInfo != null) {
                                                                                                                id = R.id.tvTemperature;
                                                                                                                TextView tvTemperature = (TextView) StreamUtils.findView(view, R.id.tvTemperature);
                                                                                                                if (tvTemperature != null) {
                                                                                                                    id = R.id.tvWeatherEmoji;
                                                                                                                    TextView tvWeatherEmoji = (TextView) StreamUtils.findView(view, R.id.tvWeatherEmoji);
                                                                                                                    if (tvWeatherEmoji != null) {
                                                                                                                        id = R.id.weatherLayout;
                                                                                                                        LinearLayout weatherLayout = (LinearLayout) StreamUtils.findView(view, R.id.weatherLayout);
                                                                                                                        if (weatherLayout != null) {
                                                                                                                            // Reached only when all 29 child lookups returned
                                                                                                                            // non-null. The root view is cast to FrameLayout
                                                                                                                            // only here, after every child has been found, so a
                                                                                                                            // root of another class fails with
                                                                                                                            // ClassCastException at this point rather than
                                                                                                                            // earlier.
                                                                                                                            return new ActivityMainBinding((FrameLayout) view, btnRetry, btnSettings, cardFavorites, cardLiveTv, cardMovies, cardSeries, cardsContainer, currencyLayout, dashboardLayout, errorMessage, errorOverlay, errorTitle, ivAppBackground, ivDashboardLogoSmall, ivSplashLogo, loadingLayout, macDisplay, splashProgress, tvAppTitle, tvCurrencyEUR, tvCurrencyRUB, tvCurrencyTRY, tvCurrencyUSD, tvDate, tvEnjoyWatching, tvExpiryInfo, tvTemperature, tvWeatherEmoji, weatherLayout);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any null check fails, with id naming the failed lookup. getResourceName
        // returns the "package:type/entry" form, so a missing tvDate yields a message ending in
        // ":id/tvDate". The exception is a NullPointerException, not an IllegalStateException,
        // which matters to callers that catch by type.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and without attaching. With a null parent, LayoutInflater does not
     * turn the root element's layout_* attributes into LayoutParams. The caller must add getRoot()
     * to the window or a container itself.
     */
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z selects whether the new tree is added to viewGroup. Inflation always uses
     * attachToRoot=false and the add is done by hand. With attachToRoot=true, LayoutInflater
     * returns the parent instead of the new root, and bind would then search the wrong view and
     * cast the parent to FrameLayout.
     */
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        // Passing viewGroup as the parent, even without attaching, lets the inflater build
        // LayoutParams of the parent's type from the root's layout_* attributes.
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (z) {
            // When z is true, viewGroup must be non-null, or addView throws NullPointerException.
            // The add happens before bind, so if bind then throws, the new tree remains a child of
            // viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the exact view bind received. After inflate, this is the newly inflated tree, never
     * the parent it may have been added to.
     */
    public FrameLayout getRoot() {
        return rootView;
    }
}
