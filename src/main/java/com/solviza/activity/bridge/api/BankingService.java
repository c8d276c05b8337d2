/*
 * Retrofit service that declares GET calls for the finance entry and for the finance page's
 * interface version and parameters, each returning LiveData of an ApiResponse wrapper.
 */
package com.solviza.activity.bridge.api;

import androidx.lifecycle.LiveData;

import com.solviza.activity.bridge.BankingParams;
import com.solviza.activity.bridge.FinanceBean;
import com.solviza.argc.http.ApiResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 金融服务接口 (the ZN host).
 */
public interface BankingService {

    /**
     * 金融入口
     */
    @GET("newApi/api/app/finance/findFinance")
    LiveData<ApiResponse<FinanceBean>> findFinance();

    /**
     * 金融页面的接口版本与参数
     */
    @GET("newApi/api/app/finance/getInterfaceVersion")
    LiveData<ApiResponse<BankingParams>> getInterfaceVersion();

    /**
     * Variant of the version call that sends the given type as the "type" query parameter.
     */
    @GET("newApi/api/app/finance/getInterfaceVersionNew")
    LiveData<ApiResponse<BankingParams>> getInterfaceVersionNew(@Query("type") String type);
}
