package com.solviza.argc.monitoring.data.repository

import com.solviza.argc.http.ApiResponse
import com.solviza.argc.http.annotation.HttpURL
import com.solviza.argc.monitoring.bean.analyse.LandAnalysis
import com.solviza.argc.monitoring.data.service.SoilService
import com.solviza.monitoring.common.MonitorCenter
import com.solviza.monitoring.entity.ComprehensiveInfo
import com.solviza.monitoring.soil.bean.body.TestSoilBody
import retrofit2.http.Body

/**
 * Unlike the other repositories, this class does not implement SoilService, so it exposes only
 * these two calls. Its ApiResponse comes from com.solviza.argc.http, not com.solviza.core.bean.
 */
class SoilRepository {
    private val api = MonitorCenter.getInstance().getService(SoilService::class.java,HttpURL.RGM2)

    suspend fun getFieldEvaluation4Monitor(body: HashMap<String, String?>): ApiResponse<LandAnalysis> {
        return api.getFieldEvaluation4Monitor(body)
    }

    /**
     * The body is forwarded unchanged to the proxy.
     */
    suspend fun querySoilInfoByLandInfo(@Body body: TestSoilBody): ApiResponse<ComprehensiveInfo> {
        return api.querySoilInfoByLandInfo(body)
    }

}
