/*
 * Supplies the OkHttp and Retrofit builders used for the irrigation IoT calls, replacing
 * DefaultOkHttpClientFactory's defaults. The client has 60-second read, write and connect timeouts
 * and logs full bodies only while ApiCenter.debug is set. It runs IotAuthInterceptor on every call
 * and keeps a 10 MB (10 * 1024 * 1024 = 10,485,760 bytes) disk cache in the app's cache directory.
 */
package com.solviza.iot.common;

import android.content.Context;
import android.util.Log;

import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ArgcStethoInterceptor;
import com.solviza.argc.http.DefaultOkHttpClientFactory;

import com.solviza.argc.http.calladapter.LiveDataCallAdapterFactory;
import com.solviza.argc.http.converter.FastJsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class IrrigationOkHttpClientFactory extends DefaultOkHttpClientFactory {

    public IrrigationOkHttpClientFactory(Context context, String... passOver) {
        super(context, passOver);
    }

    @Override
    public OkHttpClient.Builder createDefaultOkHttpClientBuilder(final Context context) {
        // Application interceptors run in the order added, so the logger records each request
        // before the auth interceptor changes it; the Stetho interceptor is a network interceptor
        // and so sees only calls that reach the network, not cache hits.
        return new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor(message -> Log.d("ApiCenter", message)).setLevel(ApiCenter.debug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                .addInterceptor(new IotAuthInterceptor().asOkHttpInterceptor())
                .addNetworkInterceptor(ArgcStethoInterceptor.getInstance())// 需要在只名为addInterceptor的拦截器之后，否则会从缓存中获取结果
                .cache(new Cache(context.getCacheDir(), 10 * 1024 * 1024));
    }

    @Override
    public Retrofit.Builder createDefaultRetrofitBuilder(OkHttpClient client) {
        // No base URL is set here; Retrofit's build() throws unless the caller adds one.
        return new Retrofit.Builder()
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .addConverterFactory(new FastJsonConverterFactory())
                .client(client);
    }
}
