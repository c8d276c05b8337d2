/*
 * Declares Retrofit endpoints for a land's detail screen: the land under a keyed module path,
 * paged growth and farming logs of a land within a farm, a request to speed up its imagery, and
 * evaluation plus saving of an evaluation. Paging values are String query parameters, so the
 * caller formats the numbers and a null one is left out rather than failing. Every method returns
 * LiveData, which needs a matching call adapter on the Retrofit instance.
 */
package com.solviza.service;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.bean.EvaluateBean;
import com.solviza.bean.EvaluateLandSaveReq;
import com.solviza.bean.EvaluateReuquest;
import com.solviza.bean.FarmList;
import com.solviza.bean.GrowthList;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 地块详情接口 (HttpURL.ZN): the land, its growth and farming logs, and the remote-sensing
 * evaluation. {@code key} picks the farm module ("farm") or the sample-farm module ("sample").
 */
public interface LandDetailService {

    /**
     * key fills {key}, so "sample" gives m/sample/land/getLand; a null key makes Retrofit throw
     * IllegalArgumentException, while a null landId only drops the query.
     */
    @GET("m/{key}/land/getLand")
    LiveData<ApiResponse<Land>> getLand(@Path("key") String key, @Query("landId") String landId);

    /**
     * page and pageSize are Strings, e.g. "1" and "20" for the first page of twenty; a null value
     * is left out of the URL.
     */
    @GET("m/farm/landDetail/getGrowLogByPage")
    LiveData<ApiResponse<GrowthList>> getGrowLogByPage(@Query("farmId") String farmId,
                                                       @Query("landId") String landId,
                                                       @Query("page") String page,
                                                       @Query("pageSize") String pageSize);

    /**
     * 农事记录; a null startTime or endTime is left out
     */
    @GET("m/farm/landDetail/getFarmLogByPage")
    LiveData<ApiResponse<FarmList>> getFarmLogByPage(@Query("farmId") String farmId,
                                                     @Query("landId") String landId,
                                                     @Query("page") String page,
                                                     @Query("pageSize") String pageSize,
                                                     @Query("startTime") String startTime,
                                                     @Query("endTime") String endTime);

    /**
     * 加急处理地块的遥感影像
     */
    @FormUrlEncoded
    @POST("m/farm/landDetail/quicken")
    LiveData<ApiResponse<Object>> quicken(@Field("landId") String landId);

    /**
     * Posts the request bean as JSON and returns an EvaluateBean; saving a result is the separate
     * evaluateLandSave call below.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/farm/landDetail/evaluate")
    LiveData<ApiResponse<EvaluateBean>> evaluate(@Body EvaluateReuquest body);

    /**
     * Same path and body type as FarmServiceRetrofit.evaluateLandSave.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/farm/land/evaluateLandSave")
    LiveData<ApiResponse<Object>> evaluateLandSave(@Body EvaluateLandSaveReq body);
}
