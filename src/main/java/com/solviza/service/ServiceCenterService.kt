/*
 * Retrofit endpoints for service centers. Each call returns LiveData wrapping ApiResponse, so the
 * Retrofit instance needs a LiveData call adapter.
 */
package com.solviza.service

import androidx.lifecycle.LiveData

import com.solviza.argc.http.ApiResponse
import com.solviza.bean.home.HomeCenterListBeanQuery
import com.solviza.bean.home.HomeServiceCenterBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ServiceCenterService {

    @POST("newApi/api/app/queryCenterList")
    fun getServiceCenterList(@Body json:HomeCenterListBeanQuery):LiveData<ApiResponse<List<HomeServiceCenterBean>>>

    /**
     * Sends the three values as query parameters. The response body is one string.
     */
    @GET("newApi/api/app/znController/getOrgCenterMobile")
    fun getOrgCenterMobile(
        @Query("orgCode") orgCode: String,
        @Query("id") id: String,
        @Query("resource") resource: String
    ):LiveData<ApiResponse<String>>


}
