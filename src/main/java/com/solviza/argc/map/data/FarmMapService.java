/*
 * Declares the Retrofit requests behind the farm map, each one GET or POST under m/farm/map/:
 * @Query arguments become URL parameters, token arguments become a token header, and @Body objects
 * pass through the registered converter. Every result is a LiveData<ApiResponse<...>>, which
 * Retrofit only returns if a LiveData call adapter is added when the service is built. The two
 * getYearlyProduction overloads share one path. Retrofit drops null query values, so the
 * three-argument form with null cropName and cropCode sends the same request as the one-argument
 * form.
 */
package com.solviza.argc.map.data;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.map.bean.FarmAndCropAndBean;
import com.solviza.bean.FarmShareBean;
import com.solviza.argc.map.bean.PlantingServicesBody;
import com.solviza.argc.map.bean.PlantingServicesResponse;
import com.solviza.argc.map.bean.SoilMeter;
import com.solviza.argc.map.bean.SoilMeterDetail;
import com.solviza.argc.map.bean.SpecialConversionPageBean;
import com.solviza.argc.map.bean.Sprinkler;
import com.solviza.argc.map.bean.WatchLandRecord;
import com.solviza.argc.map.bean.WeatherStation;
import com.solviza.argc.map.bean.WeatherStationDetail;
import com.solviza.argc.map.bean.WeatherStationPic;
import com.solviza.argc.map.bean.production.Production;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 农场地图服务 (HttpURL.ZN): the devices, records and production figures shown on the farm map. The lists of a
 * farm's devices and patrol records take the login token as their second argument (MapViewModel passes znToken), sent
 * in the token header as SampleFarmService sends it.
 */
public interface FarmMapService {

    /**
     * 农场分享数据（地块数、面积等）
     */
    @GET("m/farm/map/getFarmShareData")
    LiveData<ApiResponse<FarmShareBean>> getFarmShareData(@Query("farmId") String farmId);

    /**
     * Weather stations of one farm. If token is null, Retrofit sends no token header at all, and a
     * null farmId is left out of the URL. Neither case fails on the device; the server sees the
     * request without that value.
     */
    @GET("m/farm/map/listWeatherStation")
    LiveData<ApiResponse<List<WeatherStation>>> listWeatherStation(@Query("farmId") String farmId, @Header("token") String token);

    /**
     * Looks up one station by stationId alone; unlike the list calls, it sends no token header.
     */
    @GET("m/farm/map/getWeatherStationDetail")
    LiveData<ApiResponse<WeatherStationDetail>> getWeatherStationDetail(@Query("stationId") String stationId);

    /**
     * 气象站图片，分页
     */
    @GET("m/farm/map/listWeatherStationPictures")
    LiveData<ApiResponse<List<WeatherStationPic>>> listWeatherStationPictures(@Query("stationId") String stationId,
                                                                              @Query("date") String date,
                                                                              @Query("pageNum") int pageNum,
                                                                              @Query("pageSize") int pageSize);

    /**
     * Soil meters of one farm, with the same farmId query and token header as listWeatherStation.
     */
    @GET("m/farm/map/listSoilMeter")
    LiveData<ApiResponse<List<SoilMeter>>> listSoilMeter(@Query("farmId") String farmId, @Header("token") String token);

    /**
     * Detail for one soil meter, keyed by soilMeterId only, with no token header.
     */
    @GET("m/farm/map/getSoilMeterDetail")
    LiveData<ApiResponse<SoilMeterDetail>> getSoilMeterDetail(@Query("soilMeterId") String soilMeterId);

    /**
     * Sprinklers of one farm, with the same query and header as the other device lists.
     */
    @GET("m/farm/map/listSprinkler")
    LiveData<ApiResponse<List<Sprinkler>>> listSprinkler(@Query("farmId") String farmId, @Header("token") String token);

    /**
     * Patrol records as WatchLandRecord beans, the same type SampleFarmRepository reads through
     * SampleFarmService, but requested on this interface's path.
     */
    @GET("m/farm/map/listWatchLandRecord")
    LiveData<ApiResponse<List<WatchLandRecord>>> listWatchLandRecord(@Query("farmId") String farmId, @Header("token") String token);

    /**
     * 用户的农场、作物与地块
     */
    @GET("m/farm/map/queryFarmAndCropAndFieldByUser")
    LiveData<ApiResponse<List<FarmAndCropAndBean>>> queryFarmAndCropAndFieldByUser(@Query("farmId") String farmId);

    /**
     * 种植服务（土地档案）记录，分页
     */
    @POST("m/farm/map/plantingServicesList")
    LiveData<ApiResponse<SpecialConversionPageBean<PlantingServicesResponse>>> plantingServicesList(@Body PlantingServicesBody body);

    /**
     * 种植服务记录数量; body {"znFarmId": id}
     */
    @POST("m/farm/map/plantingServicesListCount")
    LiveData<ApiResponse<Long>> plantingServicesListCount(@Body Map<String, Object> body);

    /**
     * 农场的年度产量预测
     */
    @GET("m/farm/map/getYearlyProduction")
    LiveData<ApiResponse<Production>> getYearlyProduction(@Query("farmId") String farmId);

    /**
     * 农场某作物的年度产量预测
     */
    @GET("m/farm/map/getYearlyProduction")
    LiveData<ApiResponse<Production>> getYearlyProduction(@Query("farmId") String farmId,
                                                          @Query("cropName") String cropName,
                                                          @Query("cropCode") String cropCode);

    /**
     * This path differs from getYearlyProduction, and its payload is typed Object, so the body
     * reaches callers with no bean type and must be checked or cast there.
     */
    @GET("m/farm/map/yearlyProduction")
    LiveData<ApiResponse<Object>> yearlyProduction(@Query("farmId") String farmId);

    /**
     * Per-crop form of yearlyProduction; a null cropName or cropCode is dropped from the query
     * rather than sent empty.
     */
    @GET("m/farm/map/yearlyProductionByCropCode")
    LiveData<ApiResponse<Object>> yearlyProductionByCropCode(@Query("farmId") String farmId,
                                                             @Query("cropName") String cropName,
                                                             @Query("cropCode") String cropCode);
}
