/*
 * Declares the soil, nitrogen monitoring, prepared remote-sensing image and weather endpoints.
 * Most of them return LiveData, while the two image calls that take a RequestBody return plain
 * Calls, which the caller executes or enqueues itself. A POST body is either a map or bean, which
 * the converter registered on the Retrofit instance serializes, or a RequestBody the caller has
 * already built. In both cases the static Content-Type header replaces the body's own media type.
 * GET calls with an argument put it in the query, and Retrofit drops it when null.
 */
package com.solviza.service;

import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSONObject;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.map.bean.NitrogenCropBean;
import com.solviza.argc.weather.bean.PrecipNowCastingModel;
import com.solviza.bean.AppRemoteImageBean;
import com.solviza.bean.FarmingExponent;
import com.solviza.bean.GroupRemoteImageAndFieldStatusBean;
import com.solviza.bean.LandSoilInfo;
import com.solviza.bean.NitrogenCropReferenceBean;
import com.solviza.bean.NitrogenProduceBean;
import com.solviza.bean.SoilTextureReq;
import com.solviza.bean.SoilTextureResponse;
import com.solviza.bean.TempRainInfo;
import com.solviza.bean.WeatherAlert;
import com.solviza.bean.WeatherData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 遥感与气象接口 on the ZN host: soil, nitrogen monitoring, prepared remote-sensing images, and
 * the weather of a place. Query maps and bodies go as JSON.
 */
public interface RemoteService {

    // ---- 土壤 ----

    @GET("m/remote/soil/querySoilInfoByFieldId")
    LiveData<ApiResponse<LandSoilInfo>> querySoilInfoByFieldId(@Query("fieldId") String fieldId);

    /**
     * Takes a SoilTextureReq bean, so the converter builds the body from its fields. The nitrogen
     * calls below instead take a RequestBody that the caller has already serialized.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/remote/soil/soilTextureByLocationOrId")
    LiveData<ApiResponse<SoilTextureResponse>> soilTextureByLocationOrId(@Body SoilTextureReq body);

    /**
     * 土壤肥力; {"lonLatList": [{lat, lng}]}
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/remote/soil/soilFertilityByLocation")
    LiveData<ApiResponse<List<JSONObject>>> querySoilFertilityByLocation(@Body Map<String, Object> body);

    // ---- 氮肥监测 ----

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/remote/nitrogen/nitrogenCropListByLocation")
    LiveData<ApiResponse<List<NitrogenCropBean>>> getNitrogenCropListByLocation(@Body RequestBody body);

    /**
     * 地块能否出氮肥监测结果
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/remote/nitrogen/batchCanProduceNitrogen")
    LiveData<ApiResponse<NitrogenProduceBean>> getBatch_can_produce_nitrogen(@Body RequestBody body);

    /**
     * 氮肥监测作物修改
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/remote/nitrogen/batchUpdateCropInfo")
    LiveData<ApiResponse<Object>> getBatch_update_crop_info(@Body RequestBody body);

    /**
     * 无法出结果的作物说明
     */
    @GET("m/remote/nitrogen/failureSpecification")
    LiveData<ApiResponse<List<NitrogenCropReferenceBean>>> getFailure_specification();

    // ---- 遥感影像 ----

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/remote/image/preparedImageList")
    LiveData<ApiResponse<List<AppRemoteImageBean>>> preparedImageList(@Body Map<String, Object> body);

    /**
     * Shares its path with preparedImageList, but takes a prebuilt RequestBody and returns a Call.
     * The caller therefore controls serialization and when the request runs, and the response
     * bypasses LiveData.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/remote/image/preparedImageList")
    Call<ApiResponse<List<AppRemoteImageBean>>> postPreparedImageList(@Body RequestBody body);

    /**
     * 影像日期列表与地块状态
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/remote/image/preparedImageDateInfoListAndFieldStatus")
    Call<ApiResponse<GroupRemoteImageAndFieldStatusBean>> postPreparedImageDateInfoListAndFieldStatus(@Body RequestBody body);

    // ---- 气象 ----

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/weather/realtime")
    LiveData<ApiResponse<WeatherData>> getRealtimeWeather(@Body HashMap<String, Object> body);

    /**
     * Like getRealtimeWeather, the body is a map, but it is declared as Map rather than HashMap,
     * so any Map implementation can be passed.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/weather/dataList15Days")
    LiveData<ApiResponse<List<WeatherData>>> listWeather15Days(@Body Map<String, Object> body);

    /**
     * 积雨
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/weather/accuPrecipitationList")
    LiveData<ApiResponse<List<TempRainInfo>>> listRainInfo(@Body Map<String, Object> body);

    /**
     * 积温
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/weather/accuTemperatureList")
    LiveData<ApiResponse<List<TempRainInfo>>> listTempInfo(@Body Map<String, Object> body);

    /**
     * 短临降水
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/weather/precipNowcastingList")
    LiveData<ApiResponse<PrecipNowCastingModel>> precipNowcastingList(@Body HashMap<String, Object> body);

    /**
     * The only weather call sent as a GET. districtCode rides in the query and is dropped when
     * null.
     */
    @GET("m/weather/alertList")
    LiveData<ApiResponse<List<WeatherAlert>>> getWeatherAlertList(@Query("districtCode") String districtCode);

    /**
     * Takes a prebuilt RequestBody, as queryHomeFarmNoticeStatus below does, while the other
     * weather calls pass maps for the converter to serialize.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/weather/farmingExponent48Hours")
    LiveData<ApiResponse<List<FarmingExponent>>> queryFarmingExponent48Hours(@Body RequestBody body);

    /**
     * 首页农场是否有待看的通知
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("m/weather/queryHomeFarmNoticeStatus")
    LiveData<ApiResponse<Boolean>> queryHomeFarmNoticeStatus(@Body RequestBody body);
}
