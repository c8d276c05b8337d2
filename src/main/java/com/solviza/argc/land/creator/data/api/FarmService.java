/*
 * Retrofit declarations for the farm endpoints; every call puts the user token in the "token"
 * header.
 */
package com.solviza.argc.land.creator.data.api;

import androidx.lifecycle.LiveData;

import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.ApiResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 农场服务 (HttpURL.ZN).
 */
public interface FarmService {

    /**
     * 用户的默认农场; a farm without id means the user has none yet
     */
    @GET("m/farm/farm/queryDefaultFarm")
    LiveData<ApiResponse<Farm>> queryDefaultFarm(@Header("token") String token);

    /**
     * Same path as queryDefaultFarm, but returned as an unexecuted Retrofit Call, so the caller
     * decides whether to run it with execute or enqueue and on which thread.
     */
    @GET("m/farm/farm/queryDefaultFarm")
    Call<ApiResponse<Farm>> queryDefaultFarmCall(@Header("token") String token);

    @GET("m/farm/farm/getFarmById")
    LiveData<ApiResponse<Farm>> getFarmByFarmId(@Query("farmId") String farmId, @Header("token") String token);

    /**
     * 新建或修改农场，返回农场 id
     */
    @POST("m/farm/farm/saveFarm")
    LiveData<ApiResponse<String>> saveFarm(@Header("token") String token, @Body Map<String, Object> body);
}
