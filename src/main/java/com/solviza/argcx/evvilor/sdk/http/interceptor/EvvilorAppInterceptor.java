/*
 * Adds session headers to requests bound for the SDK host and stores the SESSION cookie from that
 * host's responses. beforeProceed and afterProceed both decide through isEvvilorSdkRequest, which
 * compares the request host with the host of the configured base URL. Token and cookie state is
 * kept in EvvilorLocalSaveServ and EvvilorCookieUtils, not in this class.
 */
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

import okhttp3.Headers;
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
        // The base URL is read on every call, so a changed configuration applies to the next
        // request.
        final String baseUrl = MapEvvilorSdkConfig.obtainBaseUrl();
        final String host = httpUrl.host();
        // Host equality against the host of the configured base URL.
        final HttpUrl baseHttpUrl = HttpUrl.parse(baseUrl);
        final boolean isMatch = baseHttpUrl != null && baseHttpUrl.host().equalsIgnoreCase(host);
        if (MapEvvilorDebugConfig.debug()) {
            Log.i("sdk", "当前请求链接[" + host + "]" + "目标地址[" + baseUrl + "]生态圈sdk[" + isMatch + "]");
        }
        return isMatch;
    }

    @Override
    public Response afterProceed(Interceptor.Chain chain, Response response) {
        // Only SDK host responses are stored. Each Set-Cookie value is split on ';' and only
        // the first piece, across all headers, that starts exactly with "SESSION=" is saved.
        final Optional<String> optional = Stream.of(response.headers("Set-Cookie"))
                .flatMap(s -> Stream.of(s.split(";"))).filter(s -> s.startsWith("SESSION="))
                .findFirst();
        // For "SESSION=abc; Path=/", the split gives "SESSION=abc" and " Path=/", so "SESSION=abc"
        // is saved.
        if (optional.isPresent() && isEvvilorSdkRequest(response.request().url())) {
            EvvilorCookieUtils.saveCookieToLocal(optional.get(), null);
        }
        return response;
    }

    @Override
    public Request beforeProceed(Interceptor.Chain chain, Request request) {
        final boolean evvilorSdkRequest = isEvvilorSdkRequest(request.url());
        // Requests to other hosts pass through unchanged.
        if (evvilorSdkRequest) {
            final EvvilorBaseHeader evvilorBaseHeader = new EvvilorBaseHeader();
            evvilorBaseHeader.addToken(EvvilorLocalSaveServ.obtainToken());
            evvilorBaseHeader.addCookie(EvvilorCookieUtils.getCachedCookie());
            final Request.Builder newRequestBuilder = request.newBuilder();
            // Headers supplied by EvvilorBaseHeader replace same-named originals; other
            // original headers are kept.
            final Headers baseHeaders = evvilorBaseHeader.toHeader();
            // All names are removed before any are added. If toHeader holds one name twice, a
            // single remove-then-add loop would delete the first value while adding the second.
            for (int i = 0; i < baseHeaders.size(); i++) {
                newRequestBuilder.removeHeader(baseHeaders.name(i));
            }
            for (int i = 0; i < baseHeaders.size(); i++) {
                newRequestBuilder.addHeader(baseHeaders.name(i), baseHeaders.value(i));
            }
            return newRequestBuilder.build();
        } else {
            return request;
        }
    }
}
