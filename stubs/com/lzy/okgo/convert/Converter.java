/* Stand-in for OkGo (com.lzy.okgo): turns an OkHttp response into the callback's type (not served by the registry). */
package com.lzy.okgo.convert;

public interface Converter<T> {

    /** Runs on a worker thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
