/*
 * Declares the Retrofit calls for pre-sowing field analysis reports: finding farm records to link,
 * saving a report, and then listing, reading and sharing saved reports. Each method is a suspend
 * function, so it must run inside a coroutine. Retrofit resolves each relative path against its
 * base URL and sends one HTTP request. A non-2xx status surfaces as an HttpException and a network
 * failure as an IOException.
 */
package com.solviza.argc.monitoring.data.service

import com.solviza.argc.monitoring.bean.PlantingReport
import com.solviza.argc.monitoring.bean.analyse.AnalyseReportBean
import com.solviza.argc.monitoring.bean.analyse.EditDetailConfigBean
import com.solviza.argc.monitoring.bean.analyse.FarmDetail
import com.solviza.argc.monitoring.bean.analyse.FarmItemBean
import com.solviza.argc.monitoring.bean.analyse.FarmPageBean
import com.solviza.core.bean.ApiResponse
import com.solviza.core.bean.PageBean

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AnalyseReportService {

    /**
     * 搜索关联农事（云端数据）
     */
    @POST("akat/monitor/analysisBeforeSowing/queryFarmsFromMaster")
    suspend fun queryFarmsFromMaster(@Body body: HashMap<String, Any?>): ApiResponse<FarmPageBean<FarmItemBean>>

    /**
     * 创建/编辑种前地块检测报告
     */
    @POST("akat/monitor/analysisBeforeSowing/saveReport")
    suspend fun saveReport(@Body body: EditDetailConfigBean): ApiResponse<Boolean>

    /**
     * 种前列表
     */
    @POST("akat/monitor/analysisBeforeSowing/list")
    suspend fun analysisBeforeSowingList(@Body body: HashMap<String, Any?>): ApiResponse<PageBean<AnalyseReportBean>>

    /**
     * 种前报告详情
     */
    @GET("akat/monitor/analysisBeforeSowing/getReportDetail")
    suspend fun getReportDetail(@Query("reportId") reportId: String): ApiResponse<EditDetailConfigBean>

    /**
     * 关联农事详情（云 || 表）
     */
    @GET("akat/monitor/analysisBeforeSowing/getFarmInfo")
    suspend fun getFarmInfo(@Query("farmId") farmId: String): ApiResponse<FarmDetail>

    /**
     * This has the same path and signature as PlantingReportService.downloadReport, so both parse
     * the same reply into PlantingReport. A null reportId is left out of the query string.
     */
    @GET("akat/monitor/fieldValueReport/downloadReport")
    suspend fun downloadReport(@Query("reportId") reportId: String?): ApiResponse<PlantingReport>


    /**
     * This posts to the plantReport path, not analysisBeforeSowing, which is the same endpoint
     * PlantingReportService.changePushStatus uses. This version accepts map values of any type.
     */
    @POST("akat/monitor/plantReport/changePushStatus")
    suspend fun changePushStatus(@Body body: HashMap<String, Any?>): ApiResponse<Boolean>


    /**
     * The share parameters come back as a single String inside ApiResponse, not as a parsed
     * object.
     */
    @GET("akat/monitor/analysisBeforeSowing/shareParams")
    suspend fun getShareParams(@Query("reportId") reportId: String): ApiResponse<String>
}
