/*
 * Attaches a subtoken header to gateway requests and retries once with a fresh token when the
 * gateway answers 401. The token lives in the shared AuthManager. beforeProceed fetches it lazily,
 * and afterProceed clears and refetches it. Both paths rely on requestSubToken, which asks the
 * manager's listener for a token.
 */
package com.solviza.argc.common.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;
import com.solviza.argc.auth.AuthManager;
import com.solviza.argc.auth.AuthManagerHelper;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.interceptor.IArgcInterceptor;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * http 请求头的认证字段 subtoken
 * 1. 请求前若无子token, 先获取子token, 获取失败则中断请求
 * 2. 接口返回401时, 重新获取子token并再次发送请求
 */
public class AuthInterceptor implements IArgcInterceptor {

    /**
     * Base URLs matched by prefix in isRgmRequest; being public and non-final, they can be
     * reassigned at runtime.
     */
    public static String GATEWAY_URL = "https://gateway.agri-platform.example/";
    public static String UAT_GATEWAY_URL = "https://uatgateway.agri-platform.example/";

    protected static final int HTTP_CODE_401 = 401;

    @Override
    public Response afterProceed(Interceptor.Chain chain, Response response) throws IOException {
        // 如果不是网关接口, 不作任何处理直接返回
        if (!isRgmRequest(response.request().url())) {
            return response;
        }
        // 当token过期时, 服务会返回401状态码, 需要重新获取
        if (response.code() == HTTP_CODE_401) {
            AuthManager manager = AuthManagerHelper.getInstance();
            // 先置空子token, 再重新获取
            manager.setSubToken(null);
            manager.setSubToken(requestSubToken());
            // If no new token is obtained, the original 401 response is returned to the caller as
            // is.
            if (!TextUtils.isEmpty(manager.getSubToken())) {
                // 更新请求头
                Headers.Builder newHeaders = chain.request().headers().newBuilder();
                newHeaders.set("subtoken", manager.getSubToken());
                // 更新请求头信息
                Request request = chain.request().newBuilder().headers(newHeaders.build()).build();
                // 关闭当前响应流
                response.close();
                // 发送新请求
                return chain.proceed(request);
            }
        }

        return response;
    }


    @Override
    public Request beforeProceed(Interceptor.Chain chain, Request request) throws IOException {
        // 检查是否是指定域名, 不是指定域名直接发送请求
        if (!isRgmRequest(request.url())) {
            return request;
        }
        Headers.Builder newHeaders = request.headers().newBuilder();
        AuthManager manager = AuthManagerHelper.getInstance();
        if (TextUtils.isEmpty(manager.getSubToken())) {
            // 请求认证信息
            manager.setSubToken(requestSubToken());
        }
        // Covers both a missing listener and a listener that returned null or empty.
        if (TextUtils.isEmpty(manager.getSubToken())) {
            throw new IOException("获取认证信息失败, 请求被中断");
        }
        // 设置认证字段
        newHeaders.set("subtoken", manager.getSubToken());

        return request.newBuilder().headers(newHeaders.build()).build();
    }

    /**
     * For example, in debug mode a URL under the UAT base returns true at once. Other URLs go to
     * AuthManager.isAuthRequest when auth is enabled, or else to the alternate list.
     */
    protected boolean isRgmRequest(@NonNull HttpUrl url) {
        String selected = ApiCenter.debug ? UAT_GATEWAY_URL : GATEWAY_URL;
        String urlString = url.toString();
        if (!urlString.startsWith(selected)) {
            if (AuthManagerHelper.getInstance().isEnabled()) {
                return AuthManagerHelper.getInstance().isAuthRequest(urlString);
            } else {
                return queryTargetHostByAlternate(urlString);
            }
        } else {
            return true;
        }
    }

    /**
     * 通过自身保存的alternateUrl判断是否是目标进行处理
     *
     * @param url 请求的完整url
     * @return true:匹配alternateUrls里某一个;false:没找到匹配项
     */
    protected boolean queryTargetHostByAlternate(String url) {
        // A null list counts as empty and gives false; each entry is a plain prefix of the full
        // URL string, scheme included.
        return Stream.ofNullable(AuthManagerHelper.getInstance().obtainAlternateUrls())
                .filter(alternateUrl -> url.startsWith((String) alternateUrl)).findFirst().isPresent();
    }

    /**
     * 实时更新subToken
     *
     * @return 最新的subToken
     */
    protected synchronized String requestSubToken() {
        // Synchronized on this instance, so concurrent callers never invoke the listener at the
        // same time. A cached non-empty token short-circuits, and a missing listener returns null.
        AuthManager manager = AuthManagerHelper.getInstance();
        String subToken = manager.getSubToken();
        if (!TextUtils.isEmpty(subToken)) {
            return subToken;
        }
        if (manager.getSubTokenListener() == null) {
            return null;
        }
        // 通过监听请求认证信息
        return manager.getSubTokenListener().postSubToken();
    }
}
