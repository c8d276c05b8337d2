/*
 * Sets up the base reporting interceptor with a callback that turns a server error body into
 * report tags. The body is parsed into an ApiResponse with Gson, and a response that is not
 * successful yields code and message tags. A successful response, or a body that fails to parse,
 * gives null.
 */
package com.solviza.http;

import com.google.gson.Gson;
import com.solviza.argc.http.ApiResponse;
import com.solviza.report.interceptor.NetErrorInterceptorHelper;
import com.solviza.report.interceptor.ReportOkHttpInterceptor;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class ZnReportOkHttpInterceptor extends ReportOkHttpInterceptor {


    public ZnReportOkHttpInterceptor() {


        super(new NetErrorInterceptorHelper.ServiceResponseCallback() {
            @Override
            public Map<String, String> mergeInternalServerError(Response response, String body) {
                try {
                    // 16 is only the initial capacity; at most two entries are added.
                    Map<String, String> tagMap = new HashMap<>(16);
                    // An empty body makes Gson return null. The NullPointerException that follows
                    // is caught below, so the method returns null.
                    ApiResponse apiResponse = new Gson().fromJson(body, ApiResponse.class);
                    if(apiResponse.isSuccessful()){
                        return null;
                    }
                    tagMap.put("code", apiResponse.status+"");
                    // Concatenating with "" turns a null status or message into the text "null"
                    // instead of leaving the tag missing.
                    tagMap.put("message", apiResponse.getMessage()+"");
                    return tagMap;
                } catch (Exception e) {
                }
                return null;
            }
        });
    }
}
