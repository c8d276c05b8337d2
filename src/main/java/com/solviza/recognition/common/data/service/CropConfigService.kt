/*
 * Retrofit suspend endpoint that loads the SDK image settings as a CropConfig inside AiResponse;
 * the result may be null.
 */
package com.solviza.recognition.common.data.service

import com.solviza.recognition.common.data.AiResponse
import com.solviza.recognition.common.data.entity.CropConfig
import retrofit2.http.GET

interface CropConfigService {

    /**
     * 获取SDK图片配置
     */
    @GET("/api/v1/identifySdk/sdkManage/getSdkImagesConfig")
    suspend fun getSdkImagesConfig(): AiResponse<CropConfig>?
}
