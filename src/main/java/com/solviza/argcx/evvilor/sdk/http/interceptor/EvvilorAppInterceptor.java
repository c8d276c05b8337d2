package com.solviza.argcx.evvilor.sdk.http.interceptor;

import android.util.Log;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.solviza.argc.http.interceptor.IArgcInterceptor;
import com.solviza.argcx.evvilor.sdk.config.MapEvvilorDebugConfig;
import com.solviza.argcx.evvilor.sdk.config.MapEvvilorSdkConfig;
import com.solviza.argcx.evvilor.sdk.http.cookie.EvvilorCookieUtils;
import com.solviza.argcx.evvilor.sdk.http.headers.EvvilorBaseHeader;
import com.solviza.argcx.evvilor.sdk.utils.EvvilorLocalSaveServ;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <pre>
 *     @desc app拦截器
 * </pre>
 */
public class EvvilorAppInterceptor implements IArgcInterceptor {

    /**
     * 判断当前请求是否是生态圈sdk的网络请求
     */
    private boolean isEvvilorSdkRequest(@NonNull HttpUrl httpUrl) {
        final String baseUrl = MapEvvilorSdkConfig.obtainBaseUrl();
        final String host = httpUrl.host();
        // Substring test against the whole configured base URL, not host equality: any host whose
        // text appears anywhere in the base URL counts as an SDK request.
        final boolean isMatch = baseUrl.contains(host);
        if (MapEvvilorDebugConfig.debug()) {
            Log.i("sdk", "当前请求链接[" + host + "]" + "目标地址[" + baseUrl + "]生态圈sdk[" + isMatch + "]");
        }
        return isMatch;
    }

    @Override
    public Response afterProceed(Interceptor.Chain chain, Response response) {
        // Runs for every response, SDK host or not. Each Set-Cookie value is split on ';' and only
        // the first piece, across all headers, that starts exactly with "SESSION=" is saved.
        final Optional<String> optional = Stream.of(response.headers("Set-Cookie"))
                .flatMap(s -> Stream.of(s.split(";"))).filter(s -> s.startsWith("SESSION="))
                .findFirst();
        if (optional.isPresent()) {
            EvvilorCookieUtils.saveCookieToLocal(optional.get(), null);
        }
        return response;
    }

    @Override
    public Request beforeProceed(Interceptor.Chain chain, Request request) {
        final boolean evvilorSdkRequest = isEvvilorSdkRequest(request.url());
        if (evvilorSdkRequest) {
            final EvvilorBaseHeader evvilorBaseHeader = new EvvilorBaseHeader();
            evvilorBaseHeader.addToken(EvvilorLocalSaveServ.obtainToken());
            evvilorBaseHeader.addCookie(EvvilorCookieUtils.getCachedCookie());
            final Request.Builder newRequestBuilder = request.newBuilder();
            // Request.Builder.headers replaces the whole header set, so original headers that
            // EvvilorBaseHeader does not supply are dropped.
            newRequestBuilder.headers(evvilorBaseHeader.toHeader());
            return newRequestBuilder.build();
        } else {
            return request;
        }
    }
}
