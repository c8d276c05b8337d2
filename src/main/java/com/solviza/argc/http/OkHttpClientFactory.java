/*
 * Contract for supplying OkHttp clients and Retrofit builders: create a client, adjust a prepared
 * one, wrap it in Retrofit, or look one up by key.
 */
package com.solviza.argc.http;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public interface OkHttpClientFactory {

    OkHttpClient createOkHttpClient();

    OkHttpClient onPreparedOkHttpClient(OkHttpClient builder);

    Retrofit.Builder createRetrofitBuilder(OkHttpClient client);

    Retrofit.Builder obtainRetrofitBuilderByKey(String key);
}
