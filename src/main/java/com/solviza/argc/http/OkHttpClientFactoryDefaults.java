/*
 * Static fallbacks for OkHttpClientFactory methods: the prepared-client hook passes its client
 * through unchanged.
 */
package com.solviza.argc.http;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class OkHttpClientFactoryDefaults {

    public static OkHttpClient defaultPreparedClient(OkHttpClientFactory self, OkHttpClient client) {
        return client;
    }

    public static Retrofit.Builder defaultRetrofitBuilder(OkHttpClientFactory self, String key) {
        // Key lookup yields null for every key.
        return null;
    }
}
