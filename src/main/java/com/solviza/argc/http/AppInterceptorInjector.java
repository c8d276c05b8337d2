/*
 * Logs a debug message when ApiCenter.debug is set, then returns the given OkHttpClient unchanged,
 * so callers keep their existing client.
 */
package com.solviza.argc.http;

import android.util.Log;

import okhttp3.OkHttpClient;

public final class AppInterceptorInjector {

    public static OkHttpClient injectFallbackInterceptor(ArgcOkHttpClientInjection target, OkHttpClient oldOkHttpClient) {
        if (ApiCenter.debug) {
            Log.i("ApiCenter", "[注入okhttp,期望新增兜底拦截器,这个拦截器处于app层面的最后一个拦截器]");
        }
        return oldOkHttpClient;
    }
}
