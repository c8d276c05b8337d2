/*
 * Overrides the two builder hooks of DefaultOkHttpClientFactory to configure the OkHttp client and
 * the Retrofit instance built on it. The constructor only forwards the context and host list to
 * the base class.
 */
package com.solviza.argc.archives.utils;

import android.content.Context;
import android.util.Log;

import com.solviza.argc.common.interceptor.AuthInterceptor;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.DefaultOkHttpClientFactory;

import com.solviza.argc.http.calladapter.LiveDataCallAdapterFactory;
import com.solviza.argc.http.converter.FastJsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class OkHttpClientFactory extends DefaultOkHttpClientFactory {
    public OkHttpClientFactory(Context context, String... hosts) {
        super(context, hosts);
    }

    @Override
    public OkHttpClient.Builder createDefaultOkHttpClientBuilder(Context context) {
        // All three timeouts are 60 seconds. Application interceptors run in the order they are
        // added, so the logger sees each request before the auth interceptor handles it. Bodies
        // are logged only when ApiCenter.debug is set. The response cache lives in the app cache
        // directory, capped at 1024*1024*10 = 10,485,760 bytes.
        return new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor(message -> Log.d("ApiCenter", message))
                        .setLevel(ApiCenter.debug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                .addInterceptor(new AuthInterceptor().asOkHttpInterceptor())
                .cache(new Cache(context.getCacheDir(), 1024 * 1024 * 10));
    }

    @Override
    public Retrofit.Builder createDefaultRetrofitBuilder(OkHttpClient okHttpClient) {
        // Retrofit consults converter factories in the order they are added, so the Gson factory
        // is asked before the FastJson one. Call adapters come from LiveDataCallAdapterFactory.
        return new Retrofit.Builder()
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(new FastJsonConverterFactory())
                .client(okHttpClient);
    }
}
