/*
 * Forwards analysis-report and farm requests to a network service that each repository instance
 * fetches once, when it is constructed, from the monitoring center with the RGM2 key.
 */
package com.solviza.argc.monitoring.data.repository

import com.solviza.argc.http.annotation.HttpURL
import com.solviza.argc.monitoring.bean.analyse.EditDetailConfigBean
import com.solviza.argc.monitoring.data.service.AnalyseReportService
import com.solviza.monitoring.common.MonitorCenter

import java.util.HashMap

/**
 * Every override passes its arguments straight to the service and returns its result, with no
 * caching or error handling here.
 */
class AnalyseReportRepository : AnalyseReportService {
    //生成报告
    private val api: AnalyseReportService =
        MonitorCenter.getInstance().getService(AnalyseReportService::class.java, HttpURL.RGM2)

    override suspend fun analysisBeforeSowingList(body: HashMap<String, Any?>) =
        api.analysisBeforeSowingList(body)

    override suspend fun changePushStatus(body: HashMap<String, Any?>) = api.changePushStatus(body)

    /**
     * The report id may be null here, unlike in getReportDetail and getShareParams, and a null is
     * passed on as it is.
     */
    override suspend fun downloadReport(reportId: String?) = api.downloadReport(reportId)

    override suspend fun getFarmInfo(farmId: String) = api.getFarmInfo(farmId)

    override suspend fun getReportDetail(reportId: String) = api.getReportDetail(reportId)

    override suspend fun getShareParams(reportId: String) = api.getShareParams(reportId)

    override suspend fun queryFarmsFromMaster(body: HashMap<String, Any?>) =
        api.queryFarmsFromMaster(body)

    override suspend fun saveReport(body: EditDetailConfigBean) =
        api.saveReport(body)
}
