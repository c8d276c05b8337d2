/*
 * Declares the Retrofit calls for weather disasters and pests: forecasts and history, current
 * alerts, pest details, medication advice, and looking up a district from a location. Map bodies
 * are serialized by the converter set on the Retrofit instance, so the map keys become the field
 * names of the posted body.
 */
package com.solviza.argc.monitoring.data.service

import com.solviza.argc.monitoring.bean.disaster.DisasterPrediction
import com.solviza.argc.monitoring.bean.disaster.EarlyWarning
import com.solviza.argc.monitoring.bean.disaster.PestDetail
import com.solviza.argc.monitoring.bean.disaster.PreciseMedication
import com.solviza.argc.weather.bean.DistrictLocal
import com.solviza.argc.weather.bean.WeatherHistDisaster
import com.solviza.core.bean.ApiResponse

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DisasterService {

    /**
     * 获取灾害预测
     */
    @POST("akat/monitor/meteorology/disaster_prediction")
    suspend fun disasterPrediction(@Body body: HashMap<String, Any?>): ApiResponse<List<DisasterPrediction>>


    /**
     * 灾害列表
     */
    @POST("akat/monitor/meteorology/history/disaster_list")
    suspend fun disasterList(@Body body: HashMap<String, Any?>): ApiResponse<List<WeatherHistDisaster>>

    //    预警
    @GET("akat/monitor/meteorology/alert/current_data_detail")
    suspend fun currentDataDetail(@Query("code") code: String?): ApiResponse<EarlyWarning>

    /**
     * districtCode is non-null, so this query parameter is always sent. The nullable code and
     * pestCode arguments are different: Retrofit drops them from the URL when they are null.
     */
    @GET("akat/monitor/meteorology/alert/current_data_list")
    suspend fun getWeatherAlertList(@Query("districtCode") districtCode: String): ApiResponse<List<EarlyWarning>>


    /**
     * When pestCode is null, the GET goes out with no pestCode parameter at all.
     */
    @GET("akat/monitor/pest/get_pest_detail_by_code")
    suspend fun cropPestDetailByCode(@Query("pestCode") pestCode: String?): ApiResponse<PestDetail>

    /**
     * Despite its name, this posts to the precise-medication endpoint and parses one
     * PreciseMedication object rather than a list.
     */
    @POST("akat/monitor/precise_farming/precise_medication")
    suspend fun cropPestProbabilityList(@Body body: HashMap<String, Any?>): ApiResponse<PreciseMedication>


    //通过定位获取行政区域信息
    @POST("akat/monitor/gis/district/district_by_location")
    suspend fun districtByLocation(@Body body: HashMap<String, Any?>): ApiResponse<DistrictLocal>
}
