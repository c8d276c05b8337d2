/*
 * Declares the Retrofit API for image identification. It uploads a photo for disease results,
 * fetches detail for a result code, pages through merged history, and loads the navigation config.
 * Every result is wrapped in AiResponse, and only getSdkConfig declares a non-null return.
 */
package com.solviza.argc.recognition.data.service

import com.solviza.argc.recognition.data.entity.DetailsOfPestsAndDiseases
import com.solviza.argc.recognition.data.entity.DiseasesResultsBean
import com.solviza.argc.recognition.data.entity.IdentificationResultsBean
import com.solviza.argc.recognition.data.entity.NavigationConfig
import com.solviza.core.bean.PageBean
import com.solviza.recognition.common.data.AiResponse
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * In history, current and size are non-null Ints and are always sent. The other query values here
 * are nullable and are dropped from the URL when null.
 */
interface RecognitionService {

    /**
     * The image part goes in the body, and userId, location and cropConfigId go as optional query
     * values.
     */
    @Multipart
    @POST("api/v1/identifySdk/identify/uploadImageAndIdentify")
    suspend fun uploadImageAndIdentify(
        @Part body: MultipartBody.Part,
        @Query("userId") userid: String?,
        @Query("location") location: String?,
        @Query("cropConfigId") cropConfigId: String?,
    ): AiResponse<DiseasesResultsBean>?

    @GET("api/v1/identifySdk/identify/detail")
    suspend fun detail(
        @Query("code") code: String?,//病虫害code
        @Query("wisdomId") wisdomId: String?,//农技专家id
    ): AiResponse<DetailsOfPestsAndDiseases>?

    @GET("api/v1/identifySdk/identify/mergeHis")
    suspend fun history(
        @Query("userId") userid: String?,//用户id
        @Query("current") current: Int,
        @Query("size") size: Int,
    ): AiResponse<PageBean<IdentificationResultsBean>>?

    @GET("api/v1/identifySdk/sdkNva/getSdkConfig")
    suspend fun getSdkConfig(
        @Query("sdkNumber") sdkNumber: Int?
    ): AiResponse<NavigationConfig>

}
