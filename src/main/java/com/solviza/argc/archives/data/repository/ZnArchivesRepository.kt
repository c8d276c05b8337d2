/*
 * Calls the zn archives service for detection results, service history, planting schemes and
 * service profiles. Query objects are flattened into HashMaps by convertBeanToHashMapExcludeNull,
 * while a few methods pass plain query values. getZnDetectionAnalysis sends an empty znUserId
 * whenever archivesId is non-empty, so archivesId takes precedence; with archivesId null or empty,
 * the given znUserId is sent. getPlantingSchemesPage also renames the id key before sending.
 */
package com.solviza.argc.archives.data.repository

import com.blankj.utilcode.util.ObjectUtils
import com.solviza.argc.archives.data.body.ZnPlantingServicesQuery
import com.solviza.argc.archives.data.service.ZnArchivesService
import com.solviza.argc.archives.data.service.response.ServicePlanResponse
import com.solviza.argc.archives.data.service.response.ZnConversionPageBean
import com.solviza.argc.archives.entity.ApiResponse
import com.solviza.argc.archives.utils.convertBeanToHashMapExcludeNull
import com.solviza.argc.common.AppConfigHolder
import com.solviza.argc.http.ApiCenter
import retrofit2.http.Query
import retrofit2.http.QueryMap

class ZnArchivesRepository {

    /**
     * Built once per instance from the configured zn host, in the same way as the other archives
     * repositories.
     */
    private val api: ZnArchivesService = ApiCenter.getInstance().getService(
        ZnArchivesService::class.java,
        AppConfigHolder.getInstance().config.znHost,
        "archives"
    )

    /**
     * 根据智农ID获取检测分析结果
     */
    suspend fun getZnDetectionAnalysis(
        @Query(value = "archivesId") archivesId: String?,
        @Query(value = "znUserId") znUserId: String?
    ) =
        api.getDetectionAnalysis(archivesId, if (ObjectUtils.isNotEmpty(archivesId)) "" else znUserId)

    /**
     * 根据智农ID获取服务历史（服务记录plus）
     */
    suspend fun getTechnicalServicePage(@QueryMap query: ZnPlantingServicesQuery) =
        api.getTechnicalServicePage(convertBeanToHashMapExcludeNull(query))

    /**
     * 根据智农ID获取服务历史（基础服务单）
     */
    suspend fun getServiceOrderByZnId(@QueryMap query: ZnPlantingServicesQuery) =
        api.getServiceOrderByZnId(convertBeanToHashMapExcludeNull(query))

    /**
     * 获取田块里已匹配的智农种植作物列表
     */
    suspend fun getTechnicalServiceCropList(query: ZnPlantingServicesQuery) =
        api.getTechnicalServiceCropList(convertBeanToHashMapExcludeNull(query))


    /**
     * 获取种植方案列表
     */
    suspend fun getPlantingSchemesPage(query: ZnPlantingServicesQuery) : ApiResponse<ZnConversionPageBean<ServicePlanResponse>>{
        // The converted map is changed in place below. For example, if it holds znId "a", the
        // block swaps that entry for znUserId "a" and leaves the other entries as they are.
        return convertBeanToHashMapExcludeNull(query).let {
            // When znId is null nothing is renamed, and the map is sent as it was converted.
            query.znId?.let { znUserId ->
                // 种植方案这一块接口是znUserId
                it.remove("znId")
                // Set after the removal, so only the znUserId key carries the id to the server.
                it["znUserId"] = znUserId
            }
            // This is the value of let, so the service response becomes this method's return
            // value.
            api.getPlantingSchemesPage(it)
        }
    }

    /**
     * 获取种植方案中已匹配的智农种植作物列表
     */
    suspend fun getPlantingSchemesCropList(@Query("znId") znId: String?) = api.getPlantingSchemesCropList(znId)

    /**
     * 获取服务档案列表
     */
    suspend fun getServiceProfileList(@Query("znUserId") znUserId: String?,
                                      @Query("page") page: Int,
                                      @Query("pageSize") pageSize: Int) = api.getServiceProfileList(znUserId, page, pageSize)

}
