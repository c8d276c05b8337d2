package com.solviza.argcx.evvilor.sdk.data.service;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.argcx.evvilor.sdk.bean.EvvilorMpOssParamBean;
import com.solviza.argcx.evvilor.sdk.bean.EvvilorSubtokenBean;
import com.solviza.argcx.evvilor.sdk.bean.req.login.EvvilorLoginReq;
import com.solviza.argcx.evvilor.sdk.bean.resp.login.EvvilorLoginResp;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The partner platform's API (on its configured host): SMS login and logout, the upload (OSS)
 * credentials and the sub-token its H5 pages use. The platform's cookie and token headers are
 * added by EvvilorAppInterceptor.
 */
public interface MapEvviLorService {

    @POST("api/app/login/smsLogin")
    LiveData<ApiResponse<EvvilorLoginResp>> login(@Body EvvilorLoginReq req);

    @POST("api/app/login/logout")
    LiveData<ApiResponse<Object>> logout();

    @GET("api/app/login/sendSms")
    LiveData<ApiResponse<Object>> obtainSms(@Query("mobile") String mobile);

    @GET("api/app/oss/getOssParam")
    LiveData<ApiResponse<EvvilorMpOssParamBean>> obtainOssParam();

    @GET("api/app/user/getSubToken")
    LiveData<ApiResponse<EvvilorSubtokenBean>> obtainSubtoken();
}
