/*
 * Declares a Retrofit GET for OssProperty settings, returned as a Call for the caller to execute
 * or enqueue.
 */
package com.solviza.service;

import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.OssProperty;

import retrofit2.Call;
import retrofit2.http.GET;

public interface AliOssService {

    @GET("m/common/oss/getProperties") Call<ApiResponse<OssProperty>> getOssProperties();

}
