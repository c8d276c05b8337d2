/*
 * Declares the Retrofit calls behind field monitoring: crop, variety and phenology dictionaries;
 * creating and editing monitoring tasks; IoT device lookup, binding and sensor history; soil,
 * fertilizer, irrigation, pest-prediction and whole-crop solution calculations; weather data; and
 * a per-field client cache. Bodies come in three forms. A prebuilt OkHttp RequestBody is passed
 * through by Retrofit unchanged. Typed beans and maps are converted by the Retrofit instance's
 * converter. Every method is a suspend function: it returns the parsed body on a 2xx status and
 * otherwise throws HttpException, or IOException on network failure.
 */
package com.solviza.argc.monitoring.data.service

import com.alibaba.fastjson.JSONObject
import com.solviza.argc.monitoring.bean.Crop
import com.solviza.argc.monitoring.bean.CropCategory
import com.solviza.argc.monitoring.bean.Device
import com.solviza.argc.monitoring.bean.FarmingSolution
import com.solviza.argc.monitoring.bean.FieldCache
import com.solviza.argc.monitoring.bean.FieldTask
import com.solviza.argc.monitoring.bean.FuturePlanWater
import com.solviza.argc.monitoring.bean.InsectSituationPrediction
import com.solviza.argc.monitoring.bean.MixData
import com.solviza.argc.monitoring.bean.PhenologyData
import com.solviza.argc.monitoring.bean.Variety
import com.solviza.argc.monitoring.bean.analyse.ImageListExplain
import com.solviza.argc.monitoring.bean.body.DeviceBody
import com.solviza.argc.monitoring.bean.body.FertilizerBody
import com.solviza.argc.monitoring.bean.body.FuturePlanWaterBody
import com.solviza.argc.monitoring.bean.body.HarvestDateBody
import com.solviza.argc.monitoring.bean.body.QueryFarmInfoListBody
import com.solviza.argc.monitoring.bean.body.QueryLandInfoBody
import com.solviza.argc.monitoring.bean.body.QueryLandInfoBodyErr
import com.solviza.argc.monitoring.bean.fertilizer.FertilizerBean
import com.solviza.argc.monitoring.bean.monitorinfo.FarmDashboardBean
import com.solviza.argc.monitoring.bean.monitorinfo.MonitorDiagnosisLandInfo
import com.solviza.argc.monitoring.bean.soil.Soil
import com.solviza.argc.monitoring.bean.soil.SoilFertility
import com.solviza.argc.monitoring.bean.soil.SoilValue
import com.solviza.argc.weather.bean.TempRainInfo
import com.solviza.core.bean.ApiResponse
import com.solviza.core.bean.PageBean

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MonitoringTaskService {

    /**
     * 获取作物品类
     */
    @GET("akat/monitor/dictionary/dcp_crop/find_crop_code_list")
    suspend fun findCropCodeList(): ApiResponse<List<Crop>>

    /**
     * 获取播种方式
     */
    @GET("akat/monitor/dictionary/dcp_phenology/seeding_type_list")
    suspend fun seedingTypeList(@Query("cropCode") cropCode: String?): ApiResponse<MutableList<Crop>>

    /**
     * 种植日监测创建
     */
    @POST("akat/monitor/monitorTask")
    suspend fun createMonitorTask(@Body body: RequestBody): ApiResponse<Device>

    /**
     * 种植日监测编辑
     */
    @PUT("akat/monitor/monitorTask")
    suspend fun editMonitorTask(@Body body: RequestBody): ApiResponse<Device>

    /**
     * 获取苗期/作物监测时期
     */
    @GET("akat/monitor/monitorTask/findFieldInfoByFieldGisId")
    suspend fun fieldTaskDetail(@QueryMap map: HashMap<String, String?>?): ApiResponse<FieldTask>

    /**
     * 历史传感器数据
     */
    @POST("akat/monitor/iot/historyData")
    suspend fun historyData(@Body map: MutableMap<String, Any?>): ApiResponse<PageBean<SoilValue>>

    /**
     * 经纬度区域内平均土壤墒情
     */
    @POST("akat/monitor/remote_sensing/soilFertility/soil_union_fertility_location")
    suspend fun soilFertilityByLocation(@Body body: RequestBody): ApiResponse<SoilFertility>

    /**
     * The reply payload is a plain String. The same HarvestDateBody type is also posted by
     * queryPrediction and getMonitorTimeOfCrop.
     */
    @POST("akat/monitor/monitorTask/harvestDate")
    suspend fun harvestDate(@Body body: HarvestDateBody): ApiResponse<String>

    /**
     * A null iotUuid is dropped from the query string, so the request then carries no device id.
     */
    @GET("akat/monitor/iot/equipmentDetail")
    suspend fun equipmentDetail(@Query("iotUuid") iotUuid: String?): ApiResponse<Device>

    /**
     * Unlike the maps taken by historyData and findVarietyCodeList, this map's value type is
     * non-null Any, so callers cannot put null values in it.
     */
    @POST("akat/monitor/iot/findEquipment")
    suspend fun findEquipment(@Body map: MutableMap<String, Any>): ApiResponse<Device>

    /**
     * Returns one PhenologyData object for the posted criteria, not a list.
     */
    @POST("akat/monitor/dictionary/dcp_phenology/find_complete_phenology_data")
    suspend fun findCompletePhenologyData(@Body body: HashMap<String, Any?>): ApiResponse<PhenologyData>

    /**
     * Varieties come back as a MutableList, while findCropCodeList returns a read-only List.
     */
    @POST("akat/monitor/dictionary/dcp_variety/find_variety_code_list")
    suspend fun findVarietyCodeList(@Body map: MutableMap<String, Any?>): ApiResponse<MutableList<Variety>>

    /**
     * 作物肥料减量
     */
    @POST("akat/monitor/nutrition/fertilizer/calc_plan_fertilizer")
    suspend fun calcPlanFertilizer(@Body body: FertilizerBody): ApiResponse<List<FertilizerBean>>

    /**
     * 作物灌水
     */
    @POST("akat/monitor/nutrition/planwater/waterDemand")
    suspend fun waterDemand(@Body body: FuturePlanWaterBody): ApiResponse<List<FuturePlanWater>>

    /**
     * 病虫害预测
     */
    @POST("akat/monitor/cottonPestPrediction/queryPredictionCalendar")
    suspend fun queryPrediction(@Body body: HarvestDateBody): ApiResponse<InsectSituationPrediction>


    /**
     * queryLandInfoList and queryErrLandInfoList post to the same queryFieldList path. This one
     * parses the data as a PageBean page, while the other expects a bare list. The server's reply
     * must match the shape of the method that was called, or conversion fails.
     */
    @POST("akat/monitor/cottonPestPrediction/queryFieldList")
    suspend fun queryLandInfoList(@Body body: QueryLandInfoBody?): ApiResponse<PageBean<MonitorDiagnosisLandInfo>>

    /**
     * Takes QueryLandInfoBodyErr and reads the same endpoint's data as a plain MutableList instead
     * of a page.
     */
    @POST("akat/monitor/cottonPestPrediction/queryFieldList")
    suspend fun queryErrLandInfoList(@Body body: QueryLandInfoBodyErr?): ApiResponse<MutableList<MonitorDiagnosisLandInfo>>

    /**
     * 根据经纬度查询土壤墒情
     */
    @POST("akat/monitor/remote_sensing/image/soil_fertility_by_location")
    suspend fun querySoilFertilityByLocation(@Body map: Map<String, @JvmSuppressWildcards Any>): ApiResponse<List<JSONObject>>

    /**
     * A null fieldId is omitted from the URL.
     */
    @GET("akat/monitor/remote_sensing/image/soil_info_by_fieldId")
    suspend fun soilInfoByFieldId(@Query("fieldId") fieldId: String?): ApiResponse<Soil>

    /**
     * Returns the categories as a read-only List, with no query parameters.
     */
    @GET("akat/monitor/monitorTask/queryAllCategory")
    suspend fun queryAllCategory(): ApiResponse<List<CropCategory>>

    /**
     * categoryId filters the crop list. When it is null, Retrofit sends the GET without that
     * parameter.
     */
    @GET("akat/monitor/monitorTask/queryAllCrop")
    suspend fun queryAllCrop(@Query("categoryId") categoryId: String?): ApiResponse<List<Crop>>

    /**
     * Despite the name, this posts to queryMonitorDashboard and returns a page of
     * FarmDashboardBean entries.
     */
    @POST("akat/monitor/monitorTask/queryMonitorDashboard")
    suspend fun queryFarmInfoList(@Body body: QueryFarmInfoListBody): ApiResponse<PageBean<FarmDashboardBean>>

    /**
     * getClientFieldGisId reads the FieldCache that setClientFieldGisId writes, keyed here by the
     * fieldGisId query parameter.
     */
    @GET("akat/monitor/monitorTask/getClientFieldGisId")
    suspend fun getClientFieldGisId(@Query("fieldGisId") fieldGisId: String?):ApiResponse<FieldCache>

    /**
     * The response payload is typed as Any, so nothing in the reply is interpreted beyond the
     * ApiResponse wrapper.
     */
    @POST("akat/monitor/monitorTask/setClientFieldGisId")
    suspend fun setClientFieldGisId(@Body body : FieldCache):ApiResponse<Any>

    /**
     * Takes a prebuilt RequestBody, so the caller decides the content type and encoding of what is
     * posted.
     */
    @POST("akat/monitor/remote_sensing/image/prepared_image_list_explain")
    suspend fun preparedImageListExplain(@Body body: RequestBody?): ApiResponse<ImageListExplain>

    /**
     * 全作物方案生成器
     */
    @POST("akat/monitor/precise_farming/whole_farming_solution_project")
    suspend fun wholeFarmingSolutionProject(@Body map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<FarmingSolution>

    /**
     * 天气实况
     */
    @POST("akat/monitor/meteorology/realtime/mix_data")
    suspend fun mixData(@Body body: HashMap<String, Any?>): ApiResponse<MixData>

    /**
     * 积温
     */
    @POST("akat/monitor/meteorology/history/accu_temperature_list")
    suspend fun accuTemperatureList(@Body map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<MutableList<TempRainInfo>>

    /**
     * 获取地块下所有设备
     */
    @GET("akat/monitor/iot/getEquipmentByFieldGisIdType")
    suspend fun getEquipmentByType(
        @Query("fieldGisId") fieldGisId: String?, @Query("equTypeId") equTypeId: String?
    ): ApiResponse<MutableList<Device>>

    /**
     * 绑定实时图像
     */
    @POST("akat/monitor/iot")
    suspend fun bindIot(@Body body: DeviceBody): ApiResponse<Device>

    /**
     * 获取当前监测时间和播种日期
     */
    @POST("akat/monitor/monitorTask/getMonitorTimeOfCrop")
    suspend fun getMonitorTimeOfCrop(@Body body: HarvestDateBody): ApiResponse<HashMap<String, String?>>
}
