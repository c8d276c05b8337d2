package com.solviza.util;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that hands a successful HTTP answer to {@link #onSuccess}, an HTTP error or a
 * failed call to {@link #onNetworkError}, and always ends with {@link #onEnd()}. A call the
 * caller cancelled reaches only onEnd.
 */
public abstract class BasicCallback<T> implements Callback<T> {

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        try {
            if (response.isSuccessful()) {
                onSuccess(response);
            } else {
                onNetworkError(response, null);
            }
        } finally {
            onEnd();
        }
    }

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
        try {
            if (!call.isCanceled()) {
                onNetworkError(null, t);
            }
        } finally {
            onEnd();
        }
    }

    /**
     * The server answered with a 2xx status; the body may still carry a logic error.
     */
    protected abstract void onSuccess(Response<T> response);

    /**
     * An HTTP error (response set, throwable null) or a failed call (response null).
     */
    protected void onNetworkError(Response<T> response, Throwable t) {
    }

    protected void onEnd() {
    }
}
