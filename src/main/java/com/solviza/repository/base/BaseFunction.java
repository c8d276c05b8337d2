/*
 * RxJava mapping step that unwraps an API response payload, turning a null response, an
 * unsuccessful one or one without data into an ApiException.
 */
package com.solviza.repository.base;

import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.exception.ApiException;

import io.reactivex.functions.Function;

public class BaseFunction<T> implements Function<ApiResponse<T>, T> {

    private static final String SERVER_ERROR = "服务器异常";

    @Override
    public T apply(ApiResponse<T> response) throws Exception {
        if (response == null) {
            throw new ApiException(SERVER_ERROR);
        }

        // Null data counts as failure even when the call succeeded.
        if (!response.isSuccessful() || response.data == null) {
            throw new ApiException(response.message);
        }

        return response.data;
    }
}
