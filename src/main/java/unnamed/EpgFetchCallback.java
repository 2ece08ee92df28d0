/*
 * Handles the result of an EPG request for one key. A successful response with at least one
 * listing puts the first listing's title in the shared PlayerActivity.epgCache and shows it in
 * tvEpgInfo. A network failure, or an unsuccessful, body-less or empty response, calls
 * onEpgFetchFailed with the same key.
 */
package unnamed;

import com.dalrera.tv.PlayerActivity;
import com.dalrera.tv.models.XtreamEpg;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EpgFetchCallback implements Callback<XtreamEpg> {
    public final String epgKey;
    public final PlayerActivity activity;

    public EpgFetchCallback(final PlayerActivity activity, final String epgKey) {
        this.epgKey = epgKey;
        this.activity = activity;
    }

    @Override
    public final void onFailure(final Call<XtreamEpg> call, final Throwable t) {
        this.activity.onEpgFetchFailed(this.epgKey);
    }

    @Override
    public final void onResponse(final Call<XtreamEpg> call, final Response<XtreamEpg> response) {
        if (!response.isSuccessful() || response.body() == null || response.body().getListings() == null || response.body().getListings().isEmpty()) {
            this.activity.onEpgFetchFailed(this.epgKey);
            return;
        }
        // Only the first listing is used; later ones are ignored.
        String title = response.body().getListings().get(0).title;
        PlayerActivity.epgCache.put(this.epgKey, title);
        this.activity.binding.tvEpgInfo.setText(title);
    }
}
