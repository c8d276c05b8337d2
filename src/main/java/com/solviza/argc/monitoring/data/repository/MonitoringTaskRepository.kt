/*
 * Exposes monitoring backend calls (temperature lists, device binding and lookup, fertilizer and
 * water plans, monitor tasks, land, soil and crop queries) through MonitoringTaskService by
 * forwarding each call to a service object obtained once from MonitorCenter for HttpURL.RGM2.
 * Every override passes its arguments through unchanged and returns the ApiResponse it gets back.
 * Nothing in between caches, checks or catches, so any exception from the underlying call reaches
 * the caller. The class implements the same interface it delegates to, so callers can depend on
 * MonitoringTaskService and use either this repository or the service itself. All methods are
 * suspend and must run inside a coroutine.
 */
package com.solviza.argc.monitoring.data.repository

import com.alibaba.fastjson.JSONObject
import com.solviza.argc.http.annotation.HttpURL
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
import com.solviza.argc.monitoring.data.service.MonitoringTaskService
import com.solviza.argc.weather.bean.TempRainInfo
import com.solviza.core.bean.ApiResponse
import com.solviza.core.bean.PageBean
import com.solviza.monitoring.common.MonitorCenter
import okhttp3.RequestBody
import retrofit2.http.QueryMap

class MonitoringTaskRepository : MonitoringTaskService {
    /**
     * Resolved once when the repository is constructed, and every method below shares it. Whether
     * repeated getService calls for the same class and HttpURL return the same object is decided
     * by MonitorCenter, not here.
     */
    private val api = MonitorCenter.getInstance().getService(MonitoringTaskService::class.java ,HttpURL.RGM2)

    /**
     * The read-only map of nullable values goes over as is, with no keys added or removed, so the
     * caller alone decides the request parameters.
     */
    override suspend fun accuTemperatureList(map: Map<String, Any?>): ApiResponse<MutableList<TempRainInfo>> {
        return api.accuTemperatureList(map)
    }

    override suspend fun bindIot(body: DeviceBody): ApiResponse<Device> {
        return api.bindIot(body)
    }

    override suspend fun calcPlanFertilizer(body: FertilizerBody): ApiResponse<List<FertilizerBean>> {
        return api.calcPlanFertilizer(body)
    }

    /**
     * The caller builds the raw RequestBody, including its content type. createMonitorTask and
     * editMonitorTask share this shape, and both yield a Device.
     */
    override suspend fun createMonitorTask(body: RequestBody): ApiResponse<Device> {
        return api.createMonitorTask(body)
    }

    override suspend fun editMonitorTask(body: RequestBody): ApiResponse<Device> {
        return api.editMonitorTask(body)
    }

    /**
     * A null iotUuid is not rejected here and goes to the service unchanged.
     */
    override suspend fun equipmentDetail(iotUuid: String?): ApiResponse<Device> {
        return api.equipmentDetail(iotUuid)
    }

    /**
     * Both the map and its values may be null, and they are forwarded without a check.
     */
    override suspend fun fieldTaskDetail(map: HashMap<String, String?>?): ApiResponse<FieldTask> {
        return api.fieldTaskDetail(map)

    }

    override suspend fun findCompletePhenologyData(body: HashMap<String, Any?>): ApiResponse<PhenologyData> {
        return api.findCompletePhenologyData(body)
    }

    override suspend fun findCropCodeList(): ApiResponse<List<Crop>> {
        return api.findCropCodeList()
    }

    override suspend fun findEquipment(map: MutableMap<String, Any>): ApiResponse<Device> {
        return api.findEquipment(map)
    }

    override suspend fun findVarietyCodeList(map: MutableMap<String, Any?>): ApiResponse<MutableList<Variety>> {
        return api.findVarietyCodeList(map)
    }

    override suspend fun getClientFieldGisId(fieldGisId: String?): ApiResponse<FieldCache> {
        return api.getClientFieldGisId(fieldGisId)
    }

    override suspend fun getEquipmentByType(fieldGisId: String?, equTypeId: String?): ApiResponse<MutableList<Device>> {
        return api.getEquipmentByType(fieldGisId, equTypeId)
    }

    override suspend fun getMonitorTimeOfCrop(body: HarvestDateBody): ApiResponse<HashMap<String, String?>> {
        return api.getMonitorTimeOfCrop(body)
    }

    override suspend fun harvestDate(body: HarvestDateBody): ApiResponse<String> {
        return api.harvestDate(body)
    }

    override suspend fun historyData(map: MutableMap<String, Any?>): ApiResponse<PageBean<SoilValue>> {
        return api.historyData(map)
    }

    override suspend fun mixData(body: HashMap<String, Any?>): ApiResponse<MixData> {
        return api.mixData(body)
    }

    override suspend fun preparedImageListExplain(body: RequestBody?): ApiResponse<ImageListExplain> {
        return api.preparedImageListExplain(body)
    }

    override suspend fun queryAllCategory(): ApiResponse<List<CropCategory>> {
        return api.queryAllCategory()
    }

    override suspend fun queryAllCrop(categoryId: String?): ApiResponse<List<Crop>> {
        return api.queryAllCrop(categoryId)
    }

    /**
     * Returns a plain list, while queryLandInfoList with QueryLandInfoBody returns a paged
     * PageBean.
     */
    override suspend fun queryErrLandInfoList(body: QueryLandInfoBodyErr?): ApiResponse<MutableList<MonitorDiagnosisLandInfo>> {
        return api.queryErrLandInfoList(body)
    }

    override suspend fun queryFarmInfoList(body: QueryFarmInfoListBody): ApiResponse<PageBean<FarmDashboardBean>> {
        return api.queryFarmInfoList(body)
    }

    override suspend fun queryLandInfoList(body: QueryLandInfoBody?): ApiResponse<PageBean<MonitorDiagnosisLandInfo>> {
        return api.queryLandInfoList(body)
    }

    override suspend fun queryPrediction(body: HarvestDateBody): ApiResponse<InsectSituationPrediction> {
        return api.queryPrediction(body)
    }

    /**
     * Items come back as untyped fastjson JSONObject values, so callers must read fields by key.
     * Compare soilFertilityByLocation, which returns a typed SoilFertility from a RequestBody.
     */
    override suspend fun querySoilFertilityByLocation(map: Map<String, Any>): ApiResponse<List<JSONObject>> {
        return api.querySoilFertilityByLocation(map)
    }

    override suspend fun seedingTypeList(cropCode: String?): ApiResponse<MutableList<Crop>> {
        return api.seedingTypeList(cropCode)
    }

    /**
     * The payload is typed Any, so callers can rely only on the ApiResponse wrapper, not on a
     * particular result type.
     */
    override suspend fun setClientFieldGisId(body: FieldCache): ApiResponse<Any> {
        return api.setClientFieldGisId(body)
    }

    override suspend fun soilFertilityByLocation(body: RequestBody): ApiResponse<SoilFertility> {
        return api.soilFertilityByLocation(body)
    }

    override suspend fun soilInfoByFieldId(fieldId: String?): ApiResponse<Soil> {
        return api.soilInfoByFieldId(fieldId)
    }

    override suspend fun waterDemand(body: FuturePlanWaterBody): ApiResponse<List<FuturePlanWater>> {
        return api.waterDemand(body)
    }

    override suspend fun wholeFarmingSolutionProject(map: Map<String, Any?>): ApiResponse<FarmingSolution> {
        return api.wholeFarmingSolutionProject(map)
    }


}
