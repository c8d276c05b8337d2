/*
 * Retrofit calls that save user log entries and record tracking data, each returned as a Call to
 * execute or enqueue. Both uploadArgcBuriedPoint overloads post the same form field to the same
 * endpoint and differ only in sending the "gt" header. bytoken posts a map as a JSON body, and
 * updateLastUseTime is a GET; both carry "gt".
 */
package com.solviza.service;

import com.solviza.argc.http.ApiResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ArgcBuriedPointService {

    /**
     * 上传自定义的埋点,不需要权限
     */
    @FormUrlEncoded
    @POST("m/security/userLog/save")
    Call<ApiResponse<String>> uploadArgcBuriedPoint(@Field("type") String type);

    /**
     * 上传自定义的埋点,需要权限
     */
    @FormUrlEncoded
    @POST("m/security/userLog/save")
    Call<ApiResponse<String>> uploadArgcBuriedPoint(@Field("type") String type, @Header("gt") String gt);


    @Headers({"Content-Type: application/json", "Accept: application/json",})
    @POST("m/security/buryingpoint/record/bytoken")
    Call<ApiResponse<String>> bytoken(@Body Map<String, Object> request, @Header("gt") String gt);

    /**
     * 更新最后使用时间
     */
    @GET("m/security/updateLastUseTime")
    Call<ApiResponse<String>> updateLastUseTime(@Header("gt") String gt);
}
