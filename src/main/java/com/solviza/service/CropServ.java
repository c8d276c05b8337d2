/*
 * Declares Retrofit endpoints for a farm's cash crops. They cover the farm's crop info, saving and
 * reading the crop record, and dictionary lookups by cropCode. They also create, update, read and
 * delete farming records. Every method returns LiveData, so the Retrofit instance needs a LiveData
 * call adapter.
 */
package com.solviza.service;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.DictCropBean;
import com.solviza.bean.crop.CashCropSubmitJson;
import com.solviza.bean.crop.CropFarmingResp;
import com.solviza.bean.crop.CropFarmingSubmitJson;
import com.solviza.bean.crop.FarmCropInfo;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 经济作物（果园）与其农事接口 (HttpURL.ZN).
 */
public interface CropServ {

    /**
     * 农场的作物与农场类型
     */
    @GET("m/farm/cashCrop/getFarmCropAndFarmTypeByFarmId")
    LiveData<ApiResponse<FarmCropInfo>> getFarmCropAndFarmTypeByFarmId(@Query("farmId") String farmId);

    /**
     * Sends the whole CashCropSubmitJson as the JSON body; getByJFarmId reads the same bean type
     * back.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/farm/cashCrop/save")
    LiveData<ApiResponse<Object>> save(@Body CashCropSubmitJson body);

    @GET("m/farm/cashCrop/getByJFarmId")
    LiveData<ApiResponse<CashCropSubmitJson>> getByJFarmId(@Query("farmId") String farmId);

    @GET("m/farm/cashCrop/getOrchardCrops")
    LiveData<ApiResponse<List<DictCropBean>>> getOrchardCrops();

    /**
     * Filters by cropCode in the query string; Retrofit drops the parameter when cropCode is null,
     * so the server then sees no filter.
     */
    @GET("m/farm/cashCrop/getOrchardVariety")
    LiveData<ApiResponse<List<DictCropBean>>> getOrchardVariety(@Query("cropCode") String cropCode);

    @GET("m/farm/cashCrop/getOrchardPhonological")
    LiveData<ApiResponse<List<DictCropBean>>> getOrchardPhonological(@Query("cropCode") String cropCode);

    /**
     * 新建农事，返回农事 id
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/farm/cashCrop/createFarming")
    LiveData<ApiResponse<String>> createFarming(@Body CropFarmingSubmitJson body);

    /**
     * Takes the same bean as createFarming and also answers with a String in data.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/farm/cashCrop/updateFarming")
    LiveData<ApiResponse<String>> updateFarming(@Body CropFarmingSubmitJson body);

    @GET("m/farm/cashCrop/queryProcessLogNewById")
    LiveData<ApiResponse<CropFarmingResp>> queryProcessLogNewById(@Query("id") String id);

    /**
     * Sends id as a form field, not JSON, unlike createFarming and updateFarming.
     */
    @FormUrlEncoded
    @POST("m/farm/cashCrop/deleteFarming")
    LiveData<ApiResponse<String>> deleteFarming(@Field("id") String id);
}
