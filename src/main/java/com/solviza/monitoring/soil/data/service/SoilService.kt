package com.solviza.monitoring.soil.data.service

import com.solviza.argc.http.ApiResponse
import com.solviza.monitoring.entity.ComprehensiveInfo
import com.solviza.monitoring.soil.bean.Soil
import com.solviza.monitoring.soil.bean.body.MapTestMethod
import com.solviza.monitoring.soil.bean.body.TestSoilBody

import retrofit2.http.Body
import retrofit2.http.POST

/**  土壤服务  */
interface SoilService {

    /**
     * 获取地图上展示的选定元素下的采样点
     */
    @POST("akat/soil_platform/soilFertility/querySoilPointData")
    suspend fun querySoilPointData(@Body body: MapTestMethod): ApiResponse<List<Soil>>

    /**
     * 综合肥力 通过用户的经纬度信息去服务器匹配，返回批复结果的地形地貌
     */
    @POST("akat/soil_platform/soilFertility/comprehensiveInfo")
    suspend fun querySoilInfoByLandInfo(@Body body: TestSoilBody): ApiResponse<ComprehensiveInfo>

}
