/*
 * Retrofit interface for the monitoring endpoints. Each function is a suspend call whose result is
 * wrapped in ApiResponse, and all paths are relative to the base URL the service was created with.
 */
package com.solviza.argc.monitor.data.service

import com.solviza.argc.monitor.data.service.body.PhenologyFeedbackBody
import com.solviza.argc.monitor.data.service.body.Task
import com.solviza.argc.monitor.data.service.response.AccumulatedTemperatureAndRain
import com.solviza.argc.monitor.data.service.response.ComprehensiveInfo
import com.solviza.argc.monitor.data.service.response.Disaster
import com.solviza.argc.monitor.data.service.response.ImageListExplain
import com.solviza.argc.monitor.data.service.response.MixData
import com.solviza.argc.monitor.data.service.response.MonitorTaskResponse
import com.solviza.core.bean.ApiResponse
import java.util.HashMap
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MonitorService {

    @POST("akat/monitor/sdk/v3/getTask")
    suspend fun getTask(@Body body: MonitorTaskResponse): ApiResponse<MonitorTaskResponse>

    /**
     * mixData, disaster, diseaseWarning, pestWarning and updatePlantingTime all take the same Task
     * body and differ only in path and response type.
     */
    @POST("akat/monitor/sdk/v3/realtime/mix_data")
    suspend fun mixData(@Body body: Task): ApiResponse<MixData>

    @POST("akat/monitor/sdk/v3/agricultural/disaster")
    suspend fun disaster(@Body body: Task): ApiResponse<Disaster>

    /**
     * diseaseWarning and pestWarning reuse the Disaster response type, so they are parsed with the
     * same fields as disaster.
     */
    @POST("akat/monitor/sdk/v3/disease_warning")
    suspend fun diseaseWarning(@Body body: Task): ApiResponse<Disaster>

    @POST("akat/monitor/sdk/v3/pest_warning")
    suspend fun pestWarning(@Body body: Task): ApiResponse<Disaster>

    /**
     * This is the only GET here. Retrofit leaves a null query argument out of the URL, so taskId
     * or withCharts may be omitted.
     */
    @GET("akat/monitor/sdk/v3/getAccumulatedTemperatureAndRain")
    suspend fun getAccumulatedTemperatureAndRain(@Query("taskId") taskId: String?,@Query("withCharts") withCharts: Boolean?): ApiResponse<AccumulatedTemperatureAndRain>

    @POST("akat/monitor/sdk/v3/phenologyFeedback")
    suspend fun phenologyFeedback(@Body body: PhenologyFeedbackBody): ApiResponse<Boolean>

    /**
     * This path lies under soil_platform instead of monitor, yet it is still resolved against the
     * same base URL.
     */
    @POST("akat/soil_platform/soilFertility/sdk/v3/soilFertility")
    suspend fun soilFertility(@Body body: HashMap<String, Any?>): ApiResponse<ComprehensiveInfo>

    /**
     * A raw RequestBody is taken here, so the caller builds both the content and its media type.
     */
    @POST("akat/monitor/sdk/v3/prepared_image_list_explain")
    suspend fun preparedImageListExplain(@Body body: RequestBody?): ApiResponse<ImageListExplain>

    /**
     * updatePlantingTime answers with a full MonitorTaskResponse, the same type that getTask
     * returns.
     */
    @POST("akat/monitor/sdk/v3/updatePlantingTime")
    suspend fun updatePlantingTime(@Body body: Task): ApiResponse<MonitorTaskResponse>

}
