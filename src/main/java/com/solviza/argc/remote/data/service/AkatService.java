/*
 * Declares the Retrofit endpoints that AkatRepository calls. Each method POSTs its JSON body to a
 * path under akat/monitor relative to the base address the service was created with. Each returns
 * LiveData of ApiResponse, which relies on the Retrofit instance supplying a call adapter that
 * produces LiveData.
 */
package com.solviza.argc.remote.data.service;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.remote.bean.FieldAbnormalBean;
import com.solviza.argc.remote.bean.GroupRemoteImageAndFieldStatusBean;
import com.solviza.argc.remote.bean.NitrogenCropBean;
import com.solviza.argc.remote.bean.RemoteDetailImageBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * All five methods send the same JSON Content-Type and Accept headers. The farm id for the
 * location-based crop list travels as the farmId query parameter, which Retrofit leaves out of the
 * URL when the value is null.
 */
public interface AkatService {

    /**
     * 氮肥监测作物修改
     * */
    @POST("akat/monitor/remote_sensing/image/batch_update_crop_info")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    LiveData<ApiResponse<Object>>  getBatch_update_crop_info(@Body RequestBody jsonBody);

    /**
     * 按位置获取氮肥监测作物列表
     */
    @POST("akat/monitor/remote_sensing/image/nitrogen_crop_list_by_location")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    LiveData<ApiResponse<List<NitrogenCropBean>>> getNitrogenCropListByLocation(@Body RequestBody jsonBody, @Query("farmId") String farmId);

    /**
     * 遥感影像列表
     */
    @POST("akat/monitor/remote_sensing/image/prepared_image_date_info_list_and_field_status")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    LiveData<ApiResponse<GroupRemoteImageAndFieldStatusBean>> postPreparedImageDateInfoListAndFieldStatus(@Body RequestBody jsonBody);

    /**
     * Returns the prepared images as a list of detail beans, unlike the date-info call above,
     * which returns one grouped bean together with field status.
     */
    @POST("akat/monitor/remote_sensing/image/prepared_image_list")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    LiveData<ApiResponse<List<RemoteDetailImageBean>>> postPreparedImageList(@Body RequestBody jsonBody);

    /**
     * Posts to the abnormal merge path under detection_platform; AkatRepository exposes it as
     * abnormalGrowth.
     */
    @POST("akat/monitor/remote_sensing/detection_platform/abnormal/merge")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    LiveData<ApiResponse<List<FieldAbnormalBean>>> abnormalGrowth(@Body RequestBody jsonBody);


}
