/*
 * Thin pass-through over MonitorService. Each suspend method forwards its argument unchanged to
 * the matching Retrofit call and returns that call's ApiResponse. No caching, mapping or error
 * handling happens here, so failures surface to the caller.
 */
package com.solviza.argc.monitor.data.repository

import com.solviza.argc.http.annotation.HttpURL
import com.solviza.argc.monitor.data.service.MonitorService
import com.solviza.argc.monitor.data.service.body.PhenologyFeedbackBody
import com.solviza.argc.monitor.data.service.body.Task
import com.solviza.argc.monitor.data.service.response.MonitorTaskResponse
import com.solviza.monitoring.common.MonitorCenter
import java.util.HashMap
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Query

class MonitorRepository {
    /**
     * The service is built once per repository instance from MonitorCenter with the HttpURL.RGM2
     * base, so every call made through this instance uses that base.
     */
    private val api: MonitorService =
        MonitorCenter.getInstance().getService(MonitorService::class.java, HttpURL.RGM2)

    /**
     * getTask posts a MonitorTaskResponse as its body and gets the same type back.
     */
    suspend fun getTask(@Body body: MonitorTaskResponse) = api.getTask(body)

    suspend fun mixData(@Body body: Task) =
        api.mixData(body)

    suspend fun disaster(@Body body: Task) =
        api.disaster(body)

    suspend fun diseaseWarning(@Body body: Task) =
        api.diseaseWarning(body)

    suspend fun pestWarning(@Body body: Task) =
        api.pestWarning(body)


    suspend fun getAccumulatedTemperatureAndRain(@Query("taskId") taskId: String?,@Query("withCharts") withCharts: Boolean?) =
        api.getAccumulatedTemperatureAndRain(taskId,withCharts)

    suspend fun phenologyFeedback(@Body body: PhenologyFeedbackBody) =
        api.phenologyFeedback(body)

    /**
     * soilFertility sends a free-form map as its body, so its keys are not checked at compile
     * time.
     */
    suspend fun soilFertility(body: HashMap<String, Any?>) =
        api.soilFertility(body)

    suspend fun preparedImageListExplain(@Body body: RequestBody?) =
        api.preparedImageListExplain(body)

    suspend fun updatePlantingTime(@Body body: Task) =
        api.updatePlantingTime(body)
}
