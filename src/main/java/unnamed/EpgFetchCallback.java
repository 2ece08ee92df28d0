package unnamed;

import com.dalrera.tv.PlayerActivity;
import com.dalrera.tv.models.XtreamEpg;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for one EPG request; epgKey names the cache entry and the failure report for
 * this fetch.
 */
public final class EpgFetchCallback implements Callback {
    public final String epgKey;
    public final PlayerActivity activity;

    public EpgFetchCallback(final PlayerActivity activity, final String epgKey) {
        this.epgKey = epgKey;
        this.activity = activity;
    }

    @Override
    public final void onFailure(final Call call, final Throwable t) {
        this.activity.onEpgFetchFailed(this.epgKey);
    }

    @Override
    public final void onResponse(final Call call, final Response response) {
        // A failed HTTP status, a missing body, or null or empty listings all count as failure, so
        // nothing is cached for that key.
        if (!response.isSuccessful() || response.body() == null || ((XtreamEpg)response.body()).getListings() == null || ((XtreamEpg)response.body()).getListings().isEmpty()) {
            this.activity.onEpgFetchFailed(this.epgKey);
            return;
        }
        // Only the first listing is used; its title is both cached and shown.
        String title = ((XtreamEpg.EpgListing)((XtreamEpg)response.body()).getListings().get(0)).title;
        PlayerActivity.epgCache.put(this.epgKey, title);
        this.activity.binding.tvEpgInfo.setText(title);
    }
}
