/*
 * Interceptor hook that rebuilds each outgoing request with the gt and isTianMap headers set
 * before it proceeds. The class also holds a check that tells whether a URL falls under the
 * monitor or soil-platform paths on the rgmHost2 host.
 */
package com.solviza.argc.archives.utils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.InitConfig;
import com.solviza.argc.http.interceptor.IArgcInterceptor;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

public class TokenInjectInterceptor implements IArgcInterceptor {

    public static final String MICRO_SERVICES = "/akat/monitor";
    public static final String SOIL_PLATFORM_SERVICES = "/akat/soil_platform";
    /**
     * The app name, URL-encoded, is computed once per interceptor instance.
     */
    private final String appName = EncodeUtils.urlEncode(AppUtils.getAppName());

    /**
     * Matches by substring: the URL must contain rgmHost2's host followed by /akat/monitor, e.g.
     * "h.example/akat/monitor", and failing that /akat/soil_platform. Returns false when there is
     * no config or no rgmHost2.
     */
    private boolean isArgcRequest(@NonNull HttpUrl url) {
        InitConfig initConfig = AppConfigHolder.getInstance().getConfig();
        if (initConfig != null && initConfig.rgmHost2!=null) {
            // HttpUrl.get throws IllegalArgumentException if rgmHost2 is not a valid http or https
            // URL.
            String host = HttpUrl.get(initConfig.rgmHost2).host() + MICRO_SERVICES;
            boolean match = url.toString().contains(host);
            if (!match) {
                host = HttpUrl.get(initConfig.rgmHost2).host() + SOIL_PLATFORM_SERVICES;
                match = url.toString().contains(host);
            }
            return match;
        }
        return false;
    }

    @Override
    public Request beforeProceed(Interceptor.Chain chain, Request request) {
        Headers.Builder headersBuilder = request.headers().newBuilder();
        // set replaces any existing value of the header instead of adding a second one.
        headersBuilder.set("gt", "YOUR_GT_APP_ID");
        headersBuilder.set("isTianMap", "1");
        // Requests are immutable, so a copy is built with the new headers. Method, URL and body
        // carry over through newBuilder.
        return request.newBuilder().headers(headersBuilder.build()).build();
    }
}
