package com.solviza.argc.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The network interceptor through which a debug inspector (Stetho) would see the traffic. The
 * inspector is not part of this build, so the request goes on unchanged.
 */
public final class ArgcStethoInterceptor implements Interceptor {

    private static final ArgcStethoInterceptor INSTANCE = new ArgcStethoInterceptor();

    private ArgcStethoInterceptor() {
    }

    public static ArgcStethoInterceptor getInstance() {
        return INSTANCE;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
