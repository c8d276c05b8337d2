/*
 * Declares three reporting endpoints that return plain Retrofit Calls, so each caller chooses
 * between execute and enqueue. Each endpoint takes the gt and gtx values as per-call headers.
 */
package com.solviza.service;

import com.solviza.argc.http.ApiResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface OMBuriedPointService {
    /**
     * Retrofit lets this static Content-Type replace the media type carried by the RequestBody, so
     * the body must already hold JSON.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("m/statistics/buriedPoint/save")
    Call<ApiResponse<Void>> uploadBuriedPoint(@Body RequestBody jsonRequest,
                                              @Header("gt") String gt,
                                              @Header("gtx") String gtx);

    /**
     * A GET with no body, so only the two headers carry data. Retrofit omits a header whose value
     * is null.
     */
    @GET("m/security/startAppLog/add")
    Call<ApiResponse<String>> updateOmAppStartLog(@Header("gt") String gt,
                                                  @Header("gtx") String gtx);



    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST("m/smart/calllog/save")
    Call<ApiResponse<String>> saveCallLog(@Body RequestBody jsonRequest,
                                          @Header("gt") String gt,
                                          @Header("gtx") String gtx);
}
