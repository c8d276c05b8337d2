package com.solviza.argc.farming.util;

import android.util.Log;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit callback that hands every answer (also an HTTP error, whose body is then null) to
 * {@link #onSuccess}, a failed call to {@link #onFailure(Throwable)}, and ends with
 * {@link #onEnd()}. A cancelled call reaches only onEnd.
 */
public abstract class BasicCallback<T> implements Callback<T> {

    private static final String TAG = "BasicCallback";

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        try {
            onSuccess(response);
        } finally {
            onEnd();
        }
    }

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
        try {
            if (!call.isCanceled()) {
                onFailure(t);
            }
        } finally {
            onEnd();
        }
    }

    protected abstract void onSuccess(Response<T> response);

    protected void onFailure(Throwable throwable) {
        Log.w(TAG, "request failed", throwable);
    }

    protected void onEnd() {
    }
}
