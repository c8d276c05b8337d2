/*
 * Makes sure every outgoing request carries the map-zn-n, map-zn-s and map-zn-t signature headers.
 * When the request already has all three headers named in SignatureUtils, their values are copied
 * into the map-zn-* names. Otherwise a new signature is computed from the request with
 * SignatureUtils.getRequestSignature. The original headers are kept in both cases.
 */
package com.solviza.http.interceptor;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.http.interceptor.IArgcInterceptor;
import com.solviza.argc.http.utils.MapSignature;
import com.solviza.argc.http.utils.SignatureUtils;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * 签名拦截器
 */
public class ZnSignInterceptor implements IArgcInterceptor {

    @Override
    public Request beforeProceed(Interceptor.Chain chain, Request original) throws IOException {
        final Headers headers =  original.headers();
        String n = headers.get(SignatureUtils.HEADER_MAP_SIGNATURE);
        String t = headers.get(SignatureUtils.HEADER_MAP_TIMESTAMP);
        String s = headers.get(SignatureUtils.HEADER_MAP_UUID);
        // All three values must be non-empty. If any one is missing, a fresh signature is computed
        // for all three headers instead.
        if(!ObjectUtils.isEmpty(n) && !ObjectUtils.isEmpty(t) && !ObjectUtils.isEmpty(s)){
            final Headers.Builder builder = headers.newBuilder();
            // The mapping crosses names: the UUID header goes to map-zn-n, the signature header to
            // map-zn-s, and the timestamp header to map-zn-t.
            builder.set("map-zn-n", s);
            builder.set("map-zn-s", n);
            builder.set("map-zn-t", t);
            return original.newBuilder()
                    .headers(builder.build())
                    .build();
        }

        final Headers.Builder builder = headers.newBuilder();
        // The signature is computed over the request as it stands when this interceptor runs.
        // Changes made to it later are not covered.
        final MapSignature mapSignature = SignatureUtils.getRequestSignature(original);
        builder.set("map-zn-n", mapSignature.getUuid())
            .set("map-zn-t", mapSignature.getTimestamp())
            .set("map-zn-s", mapSignature.getSignature());
        return original.newBuilder()
                .headers(builder.build())
                .build();
    }


    @Override
    public short getOrder() {
        // Returns the largest possible short value, the same order value that Zn401Interceptor
        // uses.
        return Short.MAX_VALUE;
    }
}
