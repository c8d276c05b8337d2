/*
 * Forwards planting-report operations to a PlantingReportService object obtained once from
 * MonitorCenter for HttpURL.RGM2. These cover creating, generating, listing, updating and deleting
 * reports, reading their patrols, plans, records and suggestions, and uploading images. Each
 * override returns the underlying ApiResponse untouched and adds no checks, so null maps or ids
 * pass straight through and failures propagate to the caller. Several calls take the report id
 * inside a nullable HashMap rather than as a String, matching the service's parameter shapes.
 */
package com.solviza.argc.monitoring.data.repository

import com.solviza.argc.http.annotation.HttpURL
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
import com.solviza.argc.monitoring.data.service.PlantingReportService
import com.solviza.core.bean.ApiResponse
import com.solviza.core.bean.PageBean
import com.solviza.monitoring.common.MonitorCenter
import com.solviza.monitoring.webview.ClientCode
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Query

class PlantingReportRepository : PlantingReportService {
    /**
     * Created together with the instance, and shared by every method below.
     */
    private val api = MonitorCenter.getInstance().getService(PlantingReportService::class.java,HttpURL.RGM2)

    /**
     * As with changePushStatus and generateNewReportAsync, the id arrives wrapped in a map, so the
     * caller must fill in the key the service reads.
     */
    override suspend fun autoGenerateReport(reportId: HashMap<String, String?>?): ApiResponse<PlantingReport> {
        return api.autoGenerateReport(reportId)
    }

    override suspend fun changePushStatus(reportId: HashMap<String, String?>?): ApiResponse<Boolean> {
       return api.changePushStatus(reportId)
    }

    override suspend fun clientCode(): ApiResponse<ClientCode> {
         return api.clientCode()
    }

    override suspend fun createPlantReport(body: CreatePlantingReport): ApiResponse<CreatePlantingReport> {
        return api.createPlantReport(body)
    }

    override suspend fun createReport(body: LandEvaluationBody): ApiResponse<PlantingReport> {
        return api.createReport(body)
    }

    /**
     * ApiResponse<Void> carries no payload, so only the wrapper's own fields tell the caller the
     * outcome.
     */
    override suspend fun delete(reportId: MutableMap<String, String?>?): ApiResponse<Void> {
        return api.delete(reportId)
    }

    override suspend fun downloadReport(reportId: String?): ApiResponse<PlantingReport> {
        return api.downloadReport(reportId)
    }

    override suspend fun findCropCodeList(): ApiResponse<MutableList<Crop>> {
         return api.findCropCodeList()
    }

    override suspend fun generateNewReportAsync(reportId: HashMap<String, String?>?): ApiResponse<PlantingReport> {
        return api.generateNewReportAsync(reportId)
    }

    override suspend fun getPatrolFromBd(reportId: String?): ApiResponse<MutableList<Patrol>> {
        return api.getPatrolFromBd(reportId)
    }

    override suspend fun getPlansFromBd(reportId: String?): ApiResponse<MutableList<PlantingReportTypeBean<PlantingPlanDataBean>>> {
          return api.getPlansFromBd(reportId)
    }

    override suspend fun getRecords(reportId: String?): ApiResponse<RecordsBean> {
        return api.getRecords(reportId)
    }

    override suspend fun plantReportList(body: PlantReportBody): ApiResponse<PageBean<PlantingReport>> {
         return api.plantReportList(body)
    }

    /**
     * Both arguments are Strings passed in order, so swapping reportId and reportFlag would still
     * compile but would send the wrong values.
     */
    override suspend fun queryReportGenerateStatus(reportId: String?, reportFlag: String?): ApiResponse<PlantingReport> {
         return api.queryReportGenerateStatus(reportId, reportFlag)
    }

    override suspend fun suggestionList(reportId: String?): ApiResponse<ProblemBean> {
         return api.suggestionList(reportId)
    }

    override suspend fun updateReport(body: PlantInfoReport): ApiResponse<Boolean> {
          return api.updateReport(body)
    }

    /**
     * The caller builds the description parts and the file part as multipart pieces, and they are
     * sent together in one call. The result comes back as a Patrol.
     */
    override suspend fun uploadImage(descriptions: Map<String, RequestBody>, body: MultipartBody.Part): ApiResponse<Patrol> {
         return api.uploadImage(descriptions, body)
    }


}
