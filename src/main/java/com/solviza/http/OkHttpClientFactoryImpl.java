/*
 * Supplies the OkHttp clients that DefaultOkHttpClientFactory asks for. createOkHttpClient builds
 * each named client from createTestOkHttpClientBuilder. That builder sets the timeouts, turns off
 * connection retry, and logs full bodies only when ApiCenter.debug is set. It then adds the
 * common-params interceptor and the Stetho network interceptor, and picks a proxy from
 * enableProxy.
 */
package com.solviza.http;

import android.content.Context;
import android.util.Log;

import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ArgcStethoInterceptor;
import com.solviza.argc.http.DefaultOkHttpClientFactory;

import com.solviza.http.interceptor.ZnCommonParamsInterceptor;
import com.solviza.proxy.HttpProxy;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpClientFactoryImpl extends DefaultOkHttpClientFactory {

    public OkHttpClient.Builder createTestOkHttpClientBuilder(String name, Context context) {
        // Application interceptors run in the order they are added, so the logger sees each
        // request before ZnCommonParamsInterceptor changes it.
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .addInterceptor(new HttpLoggingInterceptor(message -> {
                    // Each log line is tagged with the client name in brackets, so a client named
                    // api logs under "[api]".
                    Log.i("[" + name + "]", message);
                }).setLevel(ApiCenter.debug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                .addInterceptor(new ZnCommonParamsInterceptor().asOkHttpInterceptor())
                .addNetworkInterceptor(ArgcStethoInterceptor.getInstance());
        // 使用OkHttp默认的主机名校验
        return httpBuilder.proxy(!enableProxy() ? HttpProxy.PROXY : null);
    }

    public OkHttpClientFactoryImpl(Context context, String... args) {
        super(context, args);
    }

    /**
     * 创建okhttpclient
     */
    @Override
    public OkHttpClient createOkHttpClient(String name) {
        // context is the field inherited from DefaultOkHttpClientFactory.
        return createTestOkHttpClientBuilder(name, context).build();
    }
}
