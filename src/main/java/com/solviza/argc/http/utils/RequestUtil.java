package com.solviza.argc.http.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.annotation.HttpURL;
import com.solviza.argc.http.base.BaseRemoteResource;
import com.solviza.argc.http.base.Function;
import com.solviza.argc.http.base.IResponse;

/**
 * Shortcuts for requests made through {@link ApiCenter}.
 */
public final class RequestUtil {

    private RequestUtil() {
    }

    /**
     * Makes the call and follows it as a Resource: loading, then success with the payload, or
     * error with the server's message.
     */
    public static <T> LiveData<Resource<T>> getResourceLiveData(@NonNull Function<T> call) {
        return new BaseRemoteResource<T>() {
            @NonNull
            @Override
            protected LiveData<? extends IResponse<T>> createCall() {
                return call.apply();
            }
        }.asLiveData();
    }

    /**
     * Keeps, for {@code seconds}, the successful answers of the requests to the host of
     * {@code urlKey} whose path ends with {@code path}.
     */
    public static void addCachePath(@HttpURL @NonNull String urlKey, @NonNull String path, int seconds) {
        ApiCenter.getInstance().addCachePath(urlKey, path, seconds);
    }
}
