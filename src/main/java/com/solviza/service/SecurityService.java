/*
 * Declares Retrofit endpoints for account security actions: changing the bound mobile number with
 * a verification code, renaming the user, requesting an SMS code for a named business, and posting
 * bug feedback as JSON. Each call returns LiveData wrapping an ApiResponse rather than a raw Call.
 */
package com.solviza.service;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 安全相关Service
 */
public interface SecurityService {

    @FormUrlEncoded
    @POST("m/security/changeMobile")
    LiveData<ApiResponse<String>> changeMobile(
            @Field("mobile") String mobile,
            @Field("verifyCode") String verifyCode
    );

    @FormUrlEncoded
    @POST("m/security/updateUserName")
    LiveData<ApiResponse<Object>> updateUserName(
            @Field("userName") String userName
    );

    /**
     * The business string is placed in the URL path itself, while the mobile number goes in the
     * form body.
     */
    @FormUrlEncoded
    @POST("m/security/sendSmsCode/{business}")
    LiveData<ApiResponse<Object>> sendSms(
            @Path("business") String business,
            @Field("mobile") String mobile
    );

    /**
     * The map is serialized as the request body; the headers declare JSON for both request and
     * response.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/common/feedback/bug")
    LiveData<ApiResponse<Object>> feedback(
            @Body Map<String, Object> requestBody
    );
}
