/*
 * Builds one shared Retrofit instance on first use and hands out ApiService proxies made from it.
 * The base URL comes from the dalrera.api.url system property when it is set, otherwise from the
 * built-in default, and response bodies are parsed by a lenient Gson converter.
 */
package com.dalrera.tv.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.HttpClientProvider;

public class ApiClient {

    private static final String BASE_URL = "https://tv-backend.example/api/";
    private static Retrofit retrofit;

    public static ApiService getService() {
        // The instance is built only on the first call and reused afterwards, so changing the
        // system property after that first call has no effect.
        if (retrofit == null) {
            Gson gson = new GsonBuilder().setLenient().create();

            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("dalrera.api.url", BASE_URL))
                    .client(HttpClientProvider.client())
                    // Callbacks touch views, so they run on the main looper on every host.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        // Every call creates a new service proxy, but all proxies share the same client, converter
        // and callback executor.
        return retrofit.create(ApiService.class);
    }
}
