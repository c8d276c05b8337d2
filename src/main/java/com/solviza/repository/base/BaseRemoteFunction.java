/*
 * RxJava mapping step that unwraps an API response payload, throwing ApiException when the
 * response is null or unsuccessful.
 */
package com.solviza.repository.base;

import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.exception.ApiException;

import io.reactivex.functions.Function;

import java.util.Objects;

public class BaseRemoteFunction<T> implements Function<ApiResponse<T>, T> {

    private static final String SERVER_ERROR = "服务器异常";

    @Override
    public T apply(ApiResponse<T> response) throws Exception {
        if (response == null) {
            throw new ApiException(SERVER_ERROR);
        }
        if (!response.isSuccessful()) {
            throw new ApiException(response.message);
        }

        // A successful response with null data raises NullPointerException carrying the server
        // message, not ApiException.
        return Objects.requireNonNull(response.data, response.message);
    }
}
