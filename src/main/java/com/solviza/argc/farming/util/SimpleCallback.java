/*
 * A Retrofit callback that sorts each ApiResponse result into one of three overridable hooks
 * (success, server logic error or network error) and then always calls onEnd, so subclasses
 * override only the cases they need; every hook defaults to doing nothing.
 */
package com.solviza.argc.farming.util;

import androidx.annotation.NonNull;

import com.solviza.argc.http.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SimpleCallback<T> implements Callback<ApiResponse<T>> {

    @Override
    public void onResponse(@NonNull Call<ApiResponse<T>> call, @NonNull Response<ApiResponse<T>> response) {
        ApiResponse<T> body = response.body();
        // An HTTP failure or a missing body is reported as a network error with a null throwable;
        // body.isSuccessful is the server's own success flag.
        if (!response.isSuccessful() || body == null) {
            onNetworkError(response, null);
        } else if (body.isSuccessful()) {
            onSuccess(body, response);
        } else {
            onServerLogicError(body, response);
        }
        onEnd();
    }

    @Override
    public void onFailure(@NonNull Call<ApiResponse<T>> call, @NonNull Throwable t) {
        // Cancelled calls skip the error hook but still reach onEnd, so cleanup placed there runs
        // for every outcome.
        if (!call.isCanceled()) {
            onNetworkError(null, t);
        }
        onEnd();
    }

    protected void onSuccess(ApiResponse<T> body, Response<ApiResponse<T>> response) {
    }

    protected void onServerLogicError(
            ApiResponse<T> body,
            Response<ApiResponse<T>> response) {
    }

    protected void onNetworkError(Response<ApiResponse<T>> response, Throwable throwable) {
    }

    protected void onEnd() {

    }
}
