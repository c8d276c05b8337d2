/*
 * Sorts each Retrofit result for an ApiResponse body into one of three overridable hooks, then
 * calls onEnd. A 2xx response with a non-null body goes to onSuccess when the body reports
 * success, and to onServerLogicError otherwise. Any other response, and any failure of a call that
 * was not canceled, goes to onNetworkError with either the response or the throwable, the other
 * argument being null. Every hook does nothing by default.
 */
package com.solviza.util;

import androidx.annotation.NonNull;

import com.solviza.argc.http.ApiResponse;

import retrofit2.Call;
import retrofit2.Response;

public class SimpleCallback<T> implements retrofit2.Callback<ApiResponse<T>> {

    @Override
    public void onResponse(@NonNull Call<ApiResponse<T>> call, @NonNull Response<ApiResponse<T>> response) {
        ApiResponse<T> apiResponse = response.body();

        if (response.isSuccessful() && apiResponse != null) {
            if (apiResponse.isSuccessful()) {//成功回调
                onSuccess(apiResponse, response);
            } else {//逻辑错误回调-提示信息
                onServerLogicError(apiResponse, response);
            }
        } else {//网络错误回调-提示信息
            onNetworkError(response, null);
        }

        // Runs after whichever hook fired, once for every response.
        onEnd();
    }

    @Override
    public void onFailure(@NonNull Call<ApiResponse<T>> call, @NonNull Throwable t) {
        // A canceled call skips the error hook but still reaches onEnd.
        if (!call.isCanceled()) {//并非人为取消的请求才回调网络错误，主动选择中断请求不应该收到请求失败的网络错误
            onNetworkError(null, t);
        }

        onEnd();
    }

    /**
     * SimpleCallBack不管是成功还是失败，都会调用一次
     */
    protected void onEnd() {

    }

    /**
     * 网络异常或错误
     */
    protected void onNetworkError(Response<ApiResponse<T>> response, Throwable fail) {

    }

    /**
     * 接口成功返回服务，但是返回的数据逻辑异常
     */
    protected void onServerLogicError(ApiResponse<T> apiResponse, Response<ApiResponse<T>> response) {

    }

    protected void onSuccess(ApiResponse<T> apiResponse, Response<ApiResponse<T>> response) {

    }
}
