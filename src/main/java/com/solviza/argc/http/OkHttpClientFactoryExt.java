/*
 * Widens the factory contract with per-key clients and Retrofit builders, the list of known keys,
 * and switches for request signing and proxy use.
 */
package com.solviza.argc.http;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public interface OkHttpClientFactoryExt extends OkHttpClientFactory {
    
    List<String> keys();

    OkHttpClient createOkHttpClient(String key);

    Retrofit.Builder createRetrofitBuilder(String key, OkHttpClient client);

    boolean enableSign();

    boolean enableProxy();
}
