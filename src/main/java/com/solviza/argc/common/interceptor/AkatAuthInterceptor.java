/*
 * Adds an Authorization header carrying the client key from the shared app config, but only to
 * requests whose host matches the configured primary or backup host. Other requests pass through
 * unchanged. A matching request with no key is aborted with an IOException instead of being sent
 * without it.
 */
package com.solviza.argc.common.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.bean.InitConfig;
import com.solviza.argc.http.interceptor.IArgcInterceptor;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * http 请求头的认证字段, 认证内容为 akatClientKey
 */
@Deprecated
public class AkatAuthInterceptor implements IArgcInterceptor {

    /**
     * Only hosts are compared, not scheme, port or path, so any request to the host of rgmHost
     * matches. The backup host is checked only when the primary is set and differs from the
     * request's host. A null config or a null primary yields false even if a backup exists.
     */
    private boolean isAkatRequest(@NonNull HttpUrl url) {
        InitConfig config = AppConfigHolder.getInstance().getConfig();
        if (config != null) {
            String rgmHost = config.rgmHost;
            if (rgmHost != null) {
                String rgmHostName = HttpUrl.get(rgmHost).host();
                if (url.host().equals(rgmHostName)) {
                    return true;
                } else {
                    // 备用域名
                    String rgmHost2 = config.rgmHost2;
                    if (rgmHost2 != null) {
                        String rgmHostName2 = HttpUrl.get(rgmHost2).host();
                        return TextUtils.equals(url.host(), rgmHostName2);
                    }
                }
            }
        }
        return false;
    }

    @Override
    public Request beforeProceed(Interceptor.Chain chain, Request request) throws IOException {
        // 检查是否是指定域名, 不是指定域名直接发送请求
        if (!isAkatRequest(request.url())) {
            return request;
        }
        Headers.Builder newHeaders = request.headers().newBuilder();
        String akatClientKey = AppConfigHolder.getInstance().getAkatClientKey();
        if (TextUtils.isEmpty(akatClientKey)) {
            // 无认证信息, 请求直接取消
            throw new IOException("获取认证信息失败, 请求被中断");
        }
        // 设置认证字段
        newHeaders.add("Authorization", akatClientKey);

        return request.newBuilder().headers(newHeaders.build()).build();
    }
}
