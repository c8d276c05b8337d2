/*
 * Declares Retrofit endpoints for irrigation valves: look up, add, update and remove a valve by
 * number, open or close one on a farm, list valve groups and farm valves, list the ids of farms
 * with valves, and read water-level history. Add and update send a caller-built OkHttp RequestBody
 * with JSON headers, while remove and operate use form fields. The write calls return untyped
 * fastjson JSONObject results.
 */
package com.solviza.service;

import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSONObject;
import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.LandValve;
import com.solviza.bean.Valve;
import com.solviza.bean.ValveGroup;
import com.solviza.bean.WaterLevelInfo;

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
 * 阀门（灌溉）接口 (HttpURL.ZN).
 */
public interface ValveService {

    /**
     * valveNo is the key shared by the get, remove, operate and water-level calls.
     */
    @GET("m/farm/valve/getValve")
    LiveData<ApiResponse<Valve>> getValve(@Query("valveNo") String valveNo);

    /**
     * The RequestBody is passed through as given, so the caller must build its JSON content.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/farm/valve/addValve")
    LiveData<ApiResponse<JSONObject>> addValve(@Body RequestBody body);

    /**
     * Uses the same JSON headers and caller-built body approach as addValve.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/farm/valve/updateValve")
    LiveData<ApiResponse<JSONObject>> updateValve(@Body RequestBody body);

    /**
     * Only valveNo is sent, as a single form field.
     */
    @FormUrlEncoded
    @POST("m/farm/valve/removeValve")
    LiveData<ApiResponse<JSONObject>> removeValve(@Field("valveNo") String valveNo);

    /**
     * 开或关阀门; type is the operation
     */
    @FormUrlEncoded
    @POST("m/farm/valve/operateValve")
    LiveData<ApiResponse<JSONObject>> operateValve(@Field("farmId") String farmId,
                                                   @Field("type") String type,
                                                   @Field("valveNo") String valveNo);

    /**
     * No parameters are sent; the server returns the full list of groups.
     */
    @GET("m/farm/valve/listValveGroup")
    LiveData<ApiResponse<List<ValveGroup>>> listValveGroup();

    @GET("m/farm/valve/listFarmValves")
    LiveData<ApiResponse<List<LandValve>>> listFarmValves();

    /**
     * 装有阀门的农场 id, comma-separated
     */
    @GET("m/farm/valve/listValveFarmIds")
    LiveData<ApiResponse<String>> listValveFarmIds();

    /**
     * 水位; days from startDate
     */
    @GET("m/farm/valve/listWaterLevelInfo")
    LiveData<ApiResponse<List<WaterLevelInfo>>> listWaterLevelInfo(@Query("valveNo") String valveNo,
                                                                   @Query("startDate") String startDate,
                                                                   @Query("days") int days);
}
