package com.solviza.argc.archives.data.service

import com.solviza.argc.archives.data.service.response.DetectionAnalysisBean
import com.solviza.argc.archives.data.service.response.ServRecordInfo
import com.solviza.argc.archives.data.service.response.ServicePlanResponse
import com.solviza.argc.archives.data.service.response.ServiceProfileResponse
import com.solviza.argc.archives.data.service.response.ZnConversionPageBean
import com.solviza.argc.archives.data.service.response.ZnCropResponse
import com.solviza.argc.archives.entity.ApiResponse

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 智农服务档案的接口（znHost）：检测分析、服务记录、种植方案与服务档案。
 * 查询条件由 ZnPlantingServicesQuery 转成 map（去掉空值）后作为 query 参数发送；分页结果为 ZnConversionPageBean。
 */
interface ZnArchivesService {

    /**
     * 检测分析结果：有档案 id 时按档案查（znUserId 为空串），否则按智农用户 id 查
     */
    @GET("archives/zn/detectionAnalysis")
    suspend fun getDetectionAnalysis(
        @Query("archivesId") archivesId: String?,
        @Query("znUserId") znUserId: String?
    ): ApiResponse<DetectionAnalysisBean>

    /**
     * 服务历史（服务记录 plus）
     */
    @GET("archives/zn/technicalServicePage")
    suspend fun getTechnicalServicePage(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): ApiResponse<ZnConversionPageBean<ServRecordInfo>>

    /**
     * 服务历史（基础服务单）
     */
    @GET("archives/zn/serviceOrderByZnId")
    suspend fun getServiceOrderByZnId(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): ApiResponse<ZnConversionPageBean<ServRecordInfo>>

    /**
     * 田块里已匹配的智农种植作物
     */
    @GET("archives/zn/technicalServiceCropList")
    suspend fun getTechnicalServiceCropList(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): ApiResponse<MutableList<ZnCropResponse>>

    /**
     * 种植方案列表（按 znUserId 查询）
     */
    @GET("archives/zn/plantingSchemesPage")
    suspend fun getPlantingSchemesPage(@QueryMap query: Map<String, @JvmSuppressWildcards Any>): ApiResponse<ZnConversionPageBean<ServicePlanResponse>>

    /**
     * 种植方案中已匹配的智农种植作物
     */
    @GET("archives/zn/plantingSchemesCropList")
    suspend fun getPlantingSchemesCropList(@Query("znId") znId: String?): ApiResponse<MutableList<ZnCropResponse>>

    /**
     * 服务档案（土地信息以及作物信息）
     */
    @GET("archives/zn/serviceProfileList")
    suspend fun getServiceProfileList(
        @Query("znUserId") znUserId: String?,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): ApiResponse<ZnConversionPageBean<ServiceProfileResponse>>
}
