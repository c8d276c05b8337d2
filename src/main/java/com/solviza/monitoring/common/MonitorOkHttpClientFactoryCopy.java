/*
 * Monitor client factory built on DefaultOkHttpClientFactory, which MonitorCenter.init registers
 * with ApiCenter under the monitor component name. It overrides only the two builder hooks. These
 * produce the same timeouts, interceptors, 10 MiB cache, SSL setup and Retrofit adapters as
 * MonitorOkHttpClientFactory, except that no Stetho network interceptor is added. The superclass
 * decides when these hooks run and with which context.
 */
package com.solviza.monitoring.common;

import android.content.Context;
import android.util.Log;

import com.solviza.argc.common.interceptor.AuthInterceptor;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.DefaultOkHttpClientFactory;
import com.solviza.argc.http.HttpsUtils;
import com.solviza.argc.http.calladapter.LiveDataCallAdapterFactory;
import com.solviza.argc.http.converter.FastJsonConverterFactory;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class MonitorOkHttpClientFactoryCopy extends DefaultOkHttpClientFactory {


    @Override
    public OkHttpClient.Builder createDefaultOkHttpClientBuilder(Context context) {
        HttpsUtils.SSLParams sslSocketFactory = HttpsUtils.getSslSocketFactory(null,
                null, null, null);
        // Interceptor order matters: the logging interceptor runs first, then AuthInterceptor,
        // then MonitorTokenInjectInterceptor, which adds the MAP-Y version headers to monitor
        // URLs.
        return new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor(message -> Log.d("ApiCenter", message)).setLevel(ApiCenter.debug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                .addInterceptor(new AuthInterceptor().asOkHttpInterceptor())
                .addInterceptor(new MonitorTokenInjectInterceptor().asOkHttpInterceptor())
                .cache(new Cache(context.getCacheDir(), 1024 * 1024 * 10))
                .sslSocketFactory(sslSocketFactory.sSLSocketFactory, sslSocketFactory.trustManager)
                .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
    }

    @Override
    public Retrofit.Builder createDefaultRetrofitBuilder(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .addConverterFactory(new FastJsonConverterFactory())
                .client(okHttpClient);
    }

    /**
     * componentNames go to the superclass unchanged; MonitorCenter passes the single name
     * "monitor".
     */
    public MonitorOkHttpClientFactoryCopy(Context context, String... componentNames) {
        super(context, componentNames);
    }
}
