/*
 * Declares two Retrofit endpoints. One POSTs the grow-list request bean as the body; the other
 * GETs the quota list with the user id as the proUserId query parameter. Both return the body as a
 * String wrapped in ApiResponse LiveData.
 */
package com.solviza.ui.pro.growth.service;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.ui.pro.growth.bean.GrowListRequestBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GrowthService {
    @POST("newApi/api/app/pro/growExamineApp/listToZn")
    LiveData<ApiResponse<String>> findGrowList(@Body GrowListRequestBean body);


    @GET("newApi/api/app/pro/growExamineApp/quotaList")
    LiveData<ApiResponse<String>> findQuotaList(@Query("proUserId") String proUserId);
}
