package com.solviza.argc.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An interceptor in two halves: {@link #beforeProceed} rewrites the request on its way out and
 * {@link #afterProceed} sees (and may replace) the response. {@link #getOrder()} places it among
 * the interceptors added to {@link com.solviza.argc.http.ApiCenter}: a lower order runs its
 * {@code beforeProceed} earlier.
 */
public interface IArgcInterceptor {

    Request beforeProceed(Interceptor.Chain chain, Request request) throws IOException;

    default Response afterProceed(Interceptor.Chain chain, Response response) throws IOException {
        return response;
    }

    default short getOrder() {
        return 0;
    }

    /**
     * This interceptor as an OkHttp application interceptor.
     */
    default Interceptor asOkHttpInterceptor() {
        final IArgcInterceptor self = this;
        return chain -> {
            Request request = self.beforeProceed(chain, chain.request());
            Response response = chain.proceed(request != null ? request : chain.request());
            return self.afterProceed(chain, response);
        };
    }
}
