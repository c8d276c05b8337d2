package com.solviza.argc.http;

/**
 * Whoever builds the app's OkHttp clients and lets the app inject interceptors into them (see
 * {@link AppInterceptorInjector#injectFallbackInterceptor}); {@link ApiCenter} is the one.
 */
public interface ArgcOkHttpClientInjection {
}
