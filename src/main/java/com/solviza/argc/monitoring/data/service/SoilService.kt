package com.solviza.argc.monitoring.data.service

import com.solviza.argc.http.ApiResponse
import com.solviza.argc.monitoring.bean.analyse.LandAnalysis
import com.solviza.monitoring.entity.ComprehensiveInfo
import com.solviza.monitoring.soil.bean.body.TestSoilBody

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Returns com.solviza.argc.http.ApiResponse, a different type from the core ApiResponse used by
 * SelectDataService.
 */
interface SoilService {
    /**
     * 圈地分析
     */
    @GET("akat/monitor/fieldValueReport/getFieldEvaluation4Monitor")
    suspend fun getFieldEvaluation4Monitor(@QueryMap body: HashMap<String, String?>): ApiResponse<LandAnalysis>

    /**
     * 地块取土记录
     */
    @POST("akat/soil_platform/soilFertility/comprehensiveInfoByField")
    suspend fun querySoilInfoByLandInfo(@Body body: TestSoilBody): ApiResponse<ComprehensiveInfo>
}
