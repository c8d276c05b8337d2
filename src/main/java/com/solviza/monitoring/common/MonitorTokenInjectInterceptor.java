/*
 * Interceptor hook that tags monitor requests with version and project headers. beforeProceed
 * checks whether the URL falls under either monitor path on the configured rgmHost2 host. If it
 * does, it copies the version registered under the monitor component name into MAP-Y headers.
 */
package com.solviza.monitoring.common;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.InitConfig;
import com.solviza.argc.http.interceptor.IArgcInterceptor;
import com.solviza.center.header.HeaderCenter;
import com.solviza.center.header.VersionConfig;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MonitorTokenInjectInterceptor implements IArgcInterceptor {

    /**
     * Appended to rgmHost2 both here and in MonitorComponent's alternate auth URLs, so the two
     * must stay in step.
     */
    public static final String MICRO_SERVICES = "akat/monitor";
    public static final String SOIL_PLATFORM_SERVICES = "akat/soil_platform";

    /**
     * 应用名
     */
    private final String appName = EncodeUtils.urlEncode(AppUtils.getAppName());

    /**
     * 判断当前请求是否为Argc请求
     *
     * @param url 请求URL
     * @return true：是Argc请求， false：不是Argc请求
     */
    private boolean isArgcRequest(@NonNull final HttpUrl url) {
        InitConfig config = AppConfigHolder.getInstance().getConfig();
        if (config == null || config.rgmHost2 == null) return false;
        String microServices = config.rgmHost2 + MICRO_SERVICES;
        boolean isArgcRequest = url.toString().contains(microServices);
        if (!isArgcRequest) {
            String soilServices = config.rgmHost2 + SOIL_PLATFORM_SERVICES;
            isArgcRequest = url.toString().contains(soilServices);
        }
        return isArgcRequest;
    }

    @Override
    public Request beforeProceed(Interceptor.Chain chain, Request request) {
        if (!isArgcRequest(request.url())) return request;
        Headers.Builder newHeadersBuilder = request.headers().newBuilder();
        // A missing version config leaves the headers as they were, though the request is still
        // rebuilt.
        VersionConfig config = HeaderCenter.getHeaderConfig(MonitorComponent.CMP_NAME);
        if (config != null) {
            // set replaces any existing value for each name rather than adding a duplicate.
            newHeadersBuilder.set("MAP-Y-VCODE", String.valueOf(config.getVersionCode()));
            newHeadersBuilder.set("MAP-Y-VNAME", config.getVersionName());
            newHeadersBuilder.set("MAP-Y-PLATFORM", "Android");
            newHeadersBuilder.set("MAP-Y-PROJECT", appName);
        }
        return request.newBuilder().headers(newHeadersBuilder.build()).build();
    }

}
