/*
 * Declares the Retrofit endpoints for crop growth logs: crop lists, the growth periods and
 * observation types of a crop or period, and reading, saving, updating and deleting a log plus the
 * weather tied to it. A crop code, such as the one getLastCrop returns, selects periods and
 * crop-level observation types, while a period id selects period-level ones. Every method returns
 * LiveData, so the Retrofit instance needs a matching call adapter.
 */
package com.solviza.service;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.Crop;
import com.solviza.bean.GrowthLogDetail;
import com.solviza.bean.GrowthWeather;
import com.solviza.bean.ObservableType;
import com.solviza.bean.Phenophase;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 作物生长记录接口 (HttpURL.ZN).
 */
public interface GrowthService {

    /**
     * 上次记录的作物编码
     */
    @GET("m/farm/growth/getLastCrop")
    LiveData<ApiResponse<String>> getLastCrop();

    /**
     * Takes no parameters, like listGrainCrop below.
     */
    @GET("m/farm/growth/listCrop")
    LiveData<ApiResponse<List<Crop>>> listCrop();

    /**
     * 粮食作物
     */
    @GET("m/farm/growth/listGrainCrop")
    LiveData<ApiResponse<List<Crop>>> listGrainCrop();

    /**
     * 作物的生育期
     */
    @GET("m/farm/growth/listGrowthPeriod")
    LiveData<ApiResponse<List<Phenophase>>> listGrowthPeriod(@Query("cropCode") String cropCode);

    /**
     * Observation types for a crop by cropCode, while listGrowthObservableType selects them by
     * growth period id instead.
     */
    @GET("m/farm/growth/listCropObservableType")
    LiveData<ApiResponse<List<ObservableType>>> listCropObservableType(@Query("cropCode") String cropCode);

    /**
     * 生育期的观测项; a null growthPeriodId is left out
     */
    @GET("m/farm/growth/listGrowthObservableType")
    LiveData<ApiResponse<List<ObservableType>>> listGrowthObservableType(@Query("growthPeriodId") Integer growthPeriodId);

    /**
     * id is a primitive int, so it is always sent; deleteGrowthLog takes the same int id, and
     * getWeather takes it as growthLogId.
     */
    @GET("m/farm/growth/getGrowthLog")
    LiveData<ApiResponse<GrowthLogDetail>> getGrowthLog(@Query("id") int id);

    /**
     * Takes a prebuilt OkHttp RequestBody that Retrofit sends without a converter, so the caller
     * builds the JSON; the header here sets its Content-Type.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/farm/growth/saveGrowthLog")
    LiveData<ApiResponse<Object>> saveGrowthLog(@Body RequestBody body);

    /**
     * Same body handling as saveGrowthLog; no separate id parameter is sent, so any id travels
     * inside the JSON.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/farm/growth/updateGrowthLog")
    LiveData<ApiResponse<Object>> updateGrowthLog(@Body RequestBody body);

    /**
     * Deletes by int id sent as a form field; the payload is untyped Object.
     */
    @FormUrlEncoded
    @POST("m/farm/growth/deleteGrowthLog")
    LiveData<ApiResponse<Object>> deleteGrowthLog(@Field("id") int id);

    /**
     * 记录当天的天气 (for a growth record)
     */
    @GET("m/farm/growth/getWeather")
    LiveData<ApiResponse<GrowthWeather>> getWeather(@Query("growthLogId") int growthLogId);
}
