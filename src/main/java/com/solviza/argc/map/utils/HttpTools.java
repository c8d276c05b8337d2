/*
 * Adds the entries of a header map to a copy of an OkHttp request. The method and body are kept,
 * and headers the request already has are never overwritten.
 */
package com.solviza.argc.map.utils;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Request;

public class HttpTools {
    public static Request newRequestAndAppendHeaders(Request oldRequest, HashMap<String, String> headerMap) {
        if (ObjectUtils.isNotEmpty(headerMap)) {
            Request.Builder builder = oldRequest.newBuilder();
            builder.method(oldRequest.method(), oldRequest.body());
            Headers headers = oldRequest.headers();
            for (Map.Entry<String, String> e : headerMap.entrySet()) {
                // Concatenating with "" turns a null key or value into the string "null".
                String key = "" + e.getKey();
                String value = "" + e.getValue();
                // A key that is already present on the original request is skipped, so its
                // existing value wins.
                if (ObjectUtils.isEmpty(headers.get(key))) {
                    builder.addHeader(key, value);
                }
            }
            return builder.build();
        }
        return oldRequest;
    }

}
