/*
 * Wraps the recognition and crop-config network services for callers running in coroutines. Each
 * method forwards to one service call. The user id and SDK number come from the shared Storage,
 * not from the caller. Because of this, jumpAiSDK must have stored them before these requests run.
 */
package com.solviza.argc.recognition.data.repository

import com.solviza.argc.http.ApiCenter
import com.solviza.argc.recognition.data.entity.DetailsOfPestsAndDiseases
import com.solviza.argc.recognition.data.entity.DiseasesResultsBean
import com.solviza.argc.recognition.data.entity.IdentificationResultsBean
import com.solviza.argc.recognition.data.entity.NavigationConfig
import com.solviza.argc.recognition.data.service.RecognitionService
import com.solviza.core.bean.PageBean
import com.solviza.recognition.common.data.AiResponse
import com.solviza.recognition.common.data.entity.CropConfig
import com.solviza.recognition.common.data.service.CropConfigService
import com.solviza.recognition.common.utils.Storage

import okhttp3.MultipartBody

import retrofit2.http.Part
import retrofit2.http.Query

class RecognitionRepository{

    private val api: RecognitionService
    private val cropConfigService: CropConfigService

    init {
        // Both services are built from ApiCenter under the same "MapAISDK" key when the repository
        // is created, so one instance reuses them for every call.
        api = ApiCenter.getInstance().getServiceByKey(RecognitionService::class.java, "MapAISDK", "MapAISDK")
        cropConfigService = ApiCenter.getInstance().getServiceByKey(CropConfigService::class.java, "MapAISDK", "MapAISDK")
    }

    suspend fun detail(code: String?, wisdomId: String?): AiResponse<DetailsOfPestsAndDiseases>? =
        api.detail(code, wisdomId)

    /**
     * Requests the configuration for whichever SDK number jumpAiSDK last stored.
     */
    suspend fun getSdkConfig(): AiResponse<NavigationConfig> =
            api.getSdkConfig(Storage.sdkNumber)

    suspend fun getSdkImagesConfig(): AiResponse<CropConfig>? =
            cropConfigService.getSdkImagesConfig()

    /**
     * current and size pass straight through as the page position and page size. Results are
     * scoped to the stored user id.
     */
    suspend fun history(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): AiResponse<PageBean<IdentificationResultsBean>>? =
            api.history(Storage.userId, current, size)

    /**
     * The multipart image is sent together with the stored user id. location and cropConfigId may
     * be null and are forwarded unchanged.
     */
    suspend fun uploadImageAndIdentify(
            @Part body: MultipartBody.Part,
            @Query("location") location: String?,
            @Query("cropConfigId") cropConfigId: String?): AiResponse<DiseasesResultsBean>? =
            api.uploadImageAndIdentify(body, Storage.userId, location, cropConfigId)
}
