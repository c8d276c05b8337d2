package com.solviza.argc.monitoring.data.service

import com.solviza.argc.monitoring.bean.YsyResponse

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * des:萤石云摄像头
 */
interface MonitorService {
    /**
     * 开始云台控制
     */
    @FormUrlEncoded
    @POST("api/lapp/device/ptz/start")
    suspend fun start(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): YsyResponse<Any>


    /**
     * 停止云台控制
     */
    @FormUrlEncoded
    @POST("api/lapp/device/ptz/stop")
    suspend fun stop(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): YsyResponse<Any>
}
