/*
 * Adds signature headers to outgoing requests except those whose host is in an ignore list from
 * IgnoreSignatureHostManager, fetched lazily and kept once non-empty; while empty, each request
 * fetches a new snapshot.
 */
package com.solviza.argc.http;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.http.interceptor.IArgcInterceptor;
import com.solviza.argc.http.utils.SignatureUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SignatureParamsInterceptor implements IArgcInterceptor {

    private List<String> ignoreSignHost;

    @Override
    public Request beforeProceed(Interceptor.Chain chain, Request request) throws IOException {
        if (ObjectUtils.isEmpty(ignoreSignHost)) {
            ignoreSignHost = IgnoreSignatureHostManager.getInstance().getIgnoreSignHostSnapshot();
        }
        if (ObjectUtils.isNotEmpty(ignoreSignHost)) {
            String host = request.url().host();
            // Exact host match, without scheme or port: "api.example.com" does not match an entry
            // "example.com".
            if (ignoreSignHost.contains(host)) {
                return request;
            }
        }
        // OkHttp requests are immutable, so headers are copied, signed, and set on a rebuilt
        // request.
        Headers.Builder headers = request.headers().newBuilder();
        SignatureUtils.addSignatureHeader(request, headers);
        return request.newBuilder().headers(headers.build()).build();
    }

    @Override
    public short getOrder() {
        return Short.MIN_VALUE;
    }
}
