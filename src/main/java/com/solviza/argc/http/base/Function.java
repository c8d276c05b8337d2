package com.solviza.argc.http.base;

import androidx.lifecycle.LiveData;

/**
 * Makes the call whose answer {@link com.solviza.argc.http.utils.RequestUtil#getResourceLiveData}
 * turns into a Resource: a LiveData of the server's envelope (usually
 * {@link com.solviza.argc.http.ApiResponse}).
 */
public interface Function<T> {

    LiveData<? extends IResponse<T>> apply();
}
