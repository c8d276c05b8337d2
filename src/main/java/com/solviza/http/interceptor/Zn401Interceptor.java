/*
 * On a 401 response, logs the URL in debug builds and, for requests that ApiInterceptor classifies
 * as Zn requests, starts the login flow through ApiInterceptor.goLogin. Before each request it
 * adds a test header only in debug builds.
 */
package com.solviza.http.interceptor;

import android.util.Log;

import com.solviza.Debug;
import com.solviza.argc.http.interceptor.IArgcInterceptor;
import com.solviza.util.ApiInterceptor;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 智能版接口 - 401状态下,执行登录
 */
public class Zn401Interceptor implements IArgcInterceptor {
    @Override
    public Response afterProceed(Interceptor.Chain chain, Response response) throws IOException {
        // Only the 401 status triggers anything here. Every other response goes straight to the
        // default handling at the end.
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {//401
            final Request request = response.request();
            if(Debug.debug()){
                Log.i("401", ">>>" + request.url() + "|response.code()|" + response.code());
            }
            //智能版登录接口单独处理
            if(ApiInterceptor.isZnRequest(request.url())){
                ApiInterceptor.goLogin();
            }
        }
        // The 401 case also falls through to here. The login call is a side effect, and the
        // response is not replaced or retried here.
        return IArgcInterceptor.super.afterProceed(chain, response);
    }

    @Override
    public Request beforeProceed(Interceptor.Chain chain, Request original) throws IOException {
        final Headers.Builder builder = original.headers().newBuilder();
        // Outside debug builds, the headers are copied through unchanged and the request is
        // rebuilt with the same values.
        if (Debug.debug()) {
            builder.set("test","1008611100861110086111008611100861110086111008611");
        }
        return original.newBuilder()
                .headers(builder.build())
                .build();
    }

    @Override
    public short getOrder() {
        // Returns the largest possible short value as this interceptor's order.
        return Short.MAX_VALUE;
    }
}
