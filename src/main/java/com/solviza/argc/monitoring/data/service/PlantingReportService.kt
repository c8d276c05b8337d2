/*
 * Declares the Retrofit calls for planting reports. They cover listing, creating, updating,
 * deleting and pushing reports; starting asynchronous or automatic generation and checking
 * generation status by report id and flag; reading a report's records, diagnosis suggestions,
 * patrols and plans; and image upload. Reports can be created through two paths:
 * fieldValueReport/createReport with a LandEvaluationBody, or plantReport/create with a
 * CreatePlantingReport. The upload is multipart: each PartMap entry becomes a named part, and the
 * MultipartBody.Part is sent as its own part. Nullable query arguments are left out of the URL
 * when null.
 */
package com.solviza.argc.monitoring.data.service

import com.solviza.argc.monitoring.bean.CreatePlantingReport
import com.solviza.argc.monitoring.bean.Crop
import com.solviza.argc.monitoring.bean.LandEvaluationBody
import com.solviza.argc.monitoring.bean.Patrol
import com.solviza.argc.monitoring.bean.PlantingPlanDataBean
import com.solviza.argc.monitoring.bean.PlantingReport
import com.solviza.argc.monitoring.bean.PlantingReportTypeBean
import com.solviza.argc.monitoring.bean.ProblemBean
import com.solviza.argc.monitoring.bean.RecordsBean
import com.solviza.argc.monitoring.bean.body.PlantInfoReport
import com.solviza.argc.monitoring.bean.body.PlantReportBody
import com.solviza.core.bean.ApiResponse
import com.solviza.core.bean.PageBean
import com.solviza.monitoring.webview.ClientCode

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * des:种植报告
 */
interface PlantingReportService {

    /**
     * 报告列表
     */
    @POST("akat/monitor/plantReport/list4Android")
    suspend fun plantReportList(@Body body: PlantReportBody): ApiResponse<PageBean<PlantingReport>>

    /**
     * 创建报告
     */
    @POST("akat/monitor/fieldValueReport/createReport")
    suspend fun createReport(@Body body: LandEvaluationBody): ApiResponse<PlantingReport>

    /**
     * 历史报告查询报告生成状态
     */
    @GET("akat/monitor/reportSc/queryReportGenerateStatus")
    suspend fun queryReportGenerateStatus(@Query("reportId") reportId: String?, @Query("reportFlag") reportFlag: String?): ApiResponse<PlantingReport>

    /**
     * 报告删除
     */
    @POST("akat/monitor/plantReport/delete")
    suspend fun delete(@Body reportId: MutableMap<String, String?>?): ApiResponse<Void>

    /**
     * 创建报告
     */
    @POST("akat/monitor/plantReport/create")
    suspend fun createPlantReport(@Body body: CreatePlantingReport): ApiResponse<CreatePlantingReport>

    /**
     * 确认(重新)生成报告
     */
    @POST("akat/monitor/plantReport/generateNewReportAsync")
    suspend fun generateNewReportAsync(@Body reportId: HashMap<String, String?>?): ApiResponse<PlantingReport>

    /**
     * 更新报告
     */
    @POST("akat/monitor/plantReport/updateReport")
    suspend fun updateReport(@Body body: PlantInfoReport): ApiResponse<Boolean>

    /**
     * 自动生成报告
     */
    @POST("akat/monitor/plantReport/autoGenerateReport")
    suspend fun autoGenerateReport(@Body reportId: HashMap<String, String?>?): ApiResponse<PlantingReport>

    /**
     * 上传图片
     */
    @Multipart
    @POST("akat/monitor/plantReport/uploadImage")
    suspend fun uploadImage(
        @PartMap descriptions: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part body: MultipartBody.Part
    ): ApiResponse<Patrol>

    /**
     * 报告数据
     */
    @GET("akat/monitor/plantReport/serviceRecords/getRecords")
    suspend fun getRecords(@Query("reportId") reportId: String?): ApiResponse<RecordsBean>

    /**
     * 农情诊断
     */
    @GET("akat/monitor/plantReport/suggestion/getList")
    suspend fun suggestionList(@Query("reportId") reportId: String?): ApiResponse<ProblemBean>

    /**
     * 田间巡查
     */
    @GET("akat/monitor/plantReport/serviceRecords/getPatrolFromBd")
    suspend fun getPatrolFromBd(@Query("reportId") reportId: String?): ApiResponse<MutableList<Patrol>>

    /**
     * 种植计划
     */
    @GET("akat/monitor/plantReport/plans/getPlansFromBd")
    suspend fun getPlansFromBd(@Query("reportId") reportId: String?):
            ApiResponse<MutableList<PlantingReportTypeBean<PlantingPlanDataBean>>>

    /**
     * 报告审核
     */
    @POST("akat/monitor/plantReport/changePushStatus")
    suspend fun changePushStatus(@Body body: HashMap<String, String?>?): ApiResponse<Boolean>

    /**
     * 客户端制种编码
     */
    @POST("akat/monitor/client/code")
    suspend fun clientCode(): ApiResponse<ClientCode>

    /**
     * 课程中心品种
     */
    @GET("akat/monitor/dictionary/dcp_crop/find_crop_code_list_by_type")
    suspend fun findCropCodeList(): ApiResponse<MutableList<Crop>>

    /**
     * This repeats AnalyseReportService.downloadReport: same path, nullable reportId and
     * PlantingReport result, so both parse the same reply. When reportId is null, Retrofit omits
     * the query parameter and sends the GET without it. As a suspend call, it returns the
     * converted body on a 2xx status. It throws HttpException for other statuses and IOException
     * when the network call fails, so callers must catch these rather than expect a null result.
     */
    @GET("akat/monitor/fieldValueReport/downloadReport")
    suspend fun downloadReport(@Query("reportId") reportId: String?): ApiResponse<PlantingReport>
}
