/*
 * Retrofit interface for three encyclopedia endpoints under
 * intelligentService/wisdom/encyclopedias, resolved against the host passed when the service is
 * created. Each method returns LiveData of SdkApiResponse, so the Retrofit instance needs a call
 * adapter that produces LiveData.
 */
package com.solviza.argcx.eyerecognition.api;

import androidx.lifecycle.LiveData;

import com.solviza.argcx.eyerecognition.bean.resp.SdkCropBean;
import com.solviza.argcx.eyerecognition.bean.resp.SdkDiseaseBean;
import com.solviza.argcx.eyerecognition.bean.resp.SdkDiseaseTitleBean;
import com.solviza.argcx.eyerecognition.bean.resp.SdkPageListResp;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SdkApiService {
    String BASE_URL_KEY = "app_base_url";
    int CACHE_TIME = 180;

    @GET("intelligentService/wisdom/encyclopedias/selectCrops")
    LiveData<SdkApiResponse<List<SdkCropBean>>> selectCrops();

    /**
     * The map is written as the request body by the Retrofit converter.
     */
    @POST("intelligentService/wisdom/encyclopedias/selectList")
    LiveData<SdkApiResponse<SdkPageListResp<SdkDiseaseBean>>> selectList(@Body Map<String,Object> dataJson);

    /**
     * cropId is sent as the query parameter cropId, e.g. cropId=12.
     */
    @GET("intelligentService/wisdom/encyclopedias/selectDisease")
    LiveData<SdkApiResponse<List<SdkDiseaseTitleBean>>> selectDisease(@Query("cropId")int cropId);

}
