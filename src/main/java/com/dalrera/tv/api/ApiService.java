package com.dalrera.tv.api;

import com.dalrera.tv.models.DeviceAccount;
import com.dalrera.tv.models.XtreamCategory;
import com.dalrera.tv.models.XtreamChannel;
import com.dalrera.tv.models.XtreamEpg;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The account call is relative to ApiClient's base URL; the Xtream calls take full URLs, because
 * each account names its own server.
 */
public interface ApiService {
    /**
     * Resolved against the base URL, with the MAC sent as the mac query parameter.
     */
    @GET("device")
    Call<DeviceAccount> getDevice(@Query("mac") String mac);

    @GET
    Call<List<XtreamCategory>> getLiveCategories(@Url String url);

    @GET
    Call<List<XtreamChannel>> getLiveStreams(@Url String url);

    @GET
    Call<XtreamEpg> getShortEpg(@Url String url);
}
