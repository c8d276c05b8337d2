/*
 * Declares Retrofit endpoints for growth observation logs and for the crop, growth-period and
 * observable-item lookups used when entering a log. Save and update post a RequestBody the caller
 * has built. Reads and delete use GET with query parameters, and log ids travel as int. Every
 * method returns LiveData of an ApiResponse, which needs a LiveData call adapter on the Retrofit
 * instance.
 */
package com.solviza.argc.farming.data;

import androidx.lifecycle.LiveData;

import com.solviza.argc.farming.bean.Crop;
import com.solviza.bean.ObservableType;
import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.GrowthLogDetail;
import com.solviza.bean.GrowthWeather;
import com.solviza.bean.Phenophase;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 长势观测记录 (HttpURL.ZN) for {@link GrowthRepository}.
 */
public interface GrowthService {

    /** body: the GrowthLog as JSON */
    @POST("m/farm/growthLog/saveGrowthLog")
    LiveData<ApiResponse<Object>> saveGrowthLog(@Body RequestBody body);

    /**
     * Takes the same raw JSON body as saveGrowthLog, posted to the update path.
     */
    @POST("m/farm/growthLog/updateGrowthLog")
    LiveData<ApiResponse<Object>> updateGrowthLog(@Body RequestBody body);

    /**
     * Deletes through a GET, with the int id in the query as getGrowthLog also sends it.
     */
    @GET("m/farm/growthLog/deleteGrowthLog")
    LiveData<ApiResponse<Object>> deleteGrowthLog(@Query("growthLogId") int growthLogId);

    /**
     * Reads the full log for one id.
     */
    @GET("m/farm/growthLog/getGrowthLog")
    LiveData<ApiResponse<GrowthLogDetail>> getGrowthLog(@Query("growthLogId") int growthLogId);

    /** 记录当天的天气 */
    @GET("m/farm/growthLog/getWeather")
    LiveData<ApiResponse<GrowthWeather>> getWeather(@Query("growthLogId") int growthLogId);

    /** 上次记录的作物编码 */
    @GET("m/farm/growthLog/getLastCrop")
    LiveData<ApiResponse<String>> getLastCrop();

    /**
     * Lists crops without any filter parameter.
     */
    @GET("m/farm/growthLog/listCrop")
    LiveData<ApiResponse<List<Crop>>> listCrop();

    /** 作物可观测的项目 */
    @GET("m/farm/growthLog/listCropObservableType")
    LiveData<ApiResponse<List<ObservableType>>> listCropObservableType(@Query("cropCode") String cropCode);

    /** 生育期可观测的项目 */
    @GET("m/farm/growthLog/listGrowthObservableType")
    LiveData<ApiResponse<List<ObservableType>>> listGrowthObservableType(@Query("growthPeriodId") Integer growthPeriodId);

    /** 作物的生育期 */
    @GET("m/farm/growthLog/listGrowthPeriod")
    LiveData<ApiResponse<List<Phenophase>>> listGrowthPeriod(@Query("cropCode") String cropCode);
}
