package com.solviza.report.interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reports network failures, slow calls and business errors of each exchange (see
 * NetErrorInterceptorHelper); the callback tells business errors apart in a response body. The
 * response goes on unchanged.
 */
public class ReportOkHttpInterceptor implements Interceptor {

    private final NetErrorInterceptorHelper helper = new NetErrorInterceptorHelper();

    public ReportOkHttpInterceptor(NetErrorInterceptorHelper.ServiceResponseCallback callback) {
        helper.serviceResponseCallback = callback;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        try {
            helper.intercept(request, response);
        } catch (RuntimeException e) {
            // reporting must never break the call
        }
        return response;
    }
}
