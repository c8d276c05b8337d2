/*
 * Builds the OkHttp client and Retrofit builder for monitor requests. createOkHttpClient runs the
 * default builder with the context stored at construction, and createRetrofitBuilder wraps a given
 * client with LiveData call adaptation and FastJson conversion. Key-based builder lookup and
 * post-build client preparation are handed to OkHttpClientFactoryDefaults.
 */
package com.solviza.monitoring.common;

import android.content.Context;
import android.util.Log;

import com.solviza.argc.common.interceptor.AuthInterceptor;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ArgcStethoInterceptor;
import com.solviza.argc.http.HttpsUtils;
import com.solviza.argc.http.OkHttpClientFactory;
import com.solviza.argc.http.calladapter.LiveDataCallAdapterFactory;
import com.solviza.argc.http.converter.FastJsonConverterFactory;
import com.solviza.argc.http.OkHttpClientFactoryDefaults;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class MonitorOkHttpClientFactory implements OkHttpClientFactory {

    private final Context context;

    public MonitorOkHttpClientFactory(Context context) {
        this.context = context;
    }

    /**
     * The parameter shadows the field, so the cache directory comes from whatever context the
     * caller passes, not necessarily the stored one.
     */
    public OkHttpClient.Builder createDefaultOkHttpClientBuilder(Context context) {
        HttpsUtils.SSLParams sslSocketFactory = HttpsUtils.getSslSocketFactory(null,
                null, null, null);
        // All three timeouts are 60 seconds, and body logging happens only while ApiCenter.debug
        // is true. Application interceptors run in the order added, so logging sees each request
        // before AuthInterceptor and the monitor header interceptor run, while the Stetho network
        // interceptor sees the final request. The response cache holds 1024 * 1024 * 10 =
        // 10,485,760 bytes under the context's cache directory.
        return new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor(message -> Log.d("ApiCenter", message)).setLevel(ApiCenter.debug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                .addInterceptor(new AuthInterceptor().asOkHttpInterceptor())
                .addInterceptor(new MonitorTokenInjectInterceptor().asOkHttpInterceptor())
                .addNetworkInterceptor(ArgcStethoInterceptor.getInstance())
                .cache(new Cache(context.getCacheDir(), 1024 * 1024 * 10))
                .sslSocketFactory(sslSocketFactory.sSLSocketFactory, sslSocketFactory.trustManager)
                .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
    }

    public Retrofit.Builder createDefaultRetrofitBuilder(OkHttpClient okHttpClient) {
        // No base URL is set here; only the adapter, the converter and the client are.
        return new Retrofit.Builder()
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .addConverterFactory(new FastJsonConverterFactory())
                .client(okHttpClient);
    }

    @Override
    public OkHttpClient createOkHttpClient() {
        // Uses the stored field, so each call builds a fresh client with a new Cache over the same
        // directory.
        return createDefaultOkHttpClientBuilder(context).build();
    }

    @Override
    public Retrofit.Builder createRetrofitBuilder(OkHttpClient okHttpClient) {
        return createDefaultRetrofitBuilder(okHttpClient);
    }

    @Override
    public Retrofit.Builder obtainRetrofitBuilderByKey(String retrofitKey) {
        return OkHttpClientFactoryDefaults.defaultRetrofitBuilder(this, retrofitKey);
    }

    @Override
    public OkHttpClient onPreparedOkHttpClient(OkHttpClient okHttpClient) {
        return OkHttpClientFactoryDefaults.defaultPreparedClient(this, okHttpClient);
    }
}
