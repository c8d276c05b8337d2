/*
 * Fetches IP data from the dictionary service with a blocking Retrofit call. Each failure comes
 * out as one of the two exceptions the interface declares.
 */
package com.solviza.util;

import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.map.locate.IpData;
import com.solviza.service.DictServiceRetrofit;

import java.io.InterruptedIOException;
import java.util.concurrent.ExecutionException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 获取IP
 */
public class IpCallable implements com.solviza.map.locate.interfaces.IpCallable {
    private final DictServiceRetrofit service = ApiCenter.getInstance().getService(DictServiceRetrofit.class);

    @Override
    public IpData call() throws ExecutionException, InterruptedException {
        Call<ApiResponse<IpData>> ipCall = service.getIp();

        Response<ApiResponse<IpData>> response;
        try {
            // execute() blocks the calling thread, so this must run off the Android main thread.
            response = ipCall.execute();
            if (response.isSuccessful()) {
                ApiResponse<IpData> data = response.body();
                if (data != null && data.data != null) {
                    return data.data;
                }
            }

            // This is thrown inside the try, so the catch below wraps it again in a second
            // ExecutionException.
            throw new ExecutionException(new RuntimeException("get api address failure"));
        } catch (Exception e) {
            // InterruptedIOException, which includes socket timeouts, becomes
            // InterruptedException.
            if (e instanceof InterruptedIOException) {
                throw new InterruptedException(e.getMessage());
            } else {
                throw new ExecutionException(e);
            }
        }
    }

    @Override
    public IpData callIpData() throws ExecutionException, InterruptedException {
        return call();
    }
}
