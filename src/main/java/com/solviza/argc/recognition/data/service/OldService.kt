/*
 * Declares Retrofit upload calls that each send one multipart image part to a different crop or
 * pest analysis endpoint, with userId and location as query parameters. All five share the same
 * signature and the same nullable AiResponse<AisdkIdentificationResultsBean> result. A caller
 * picks the endpoint and handles a null or failed response the same way for every call.
 */
package com.solviza.argc.recognition.data.service

import com.solviza.argc.recognition.data.entity.AisdkIdentificationResultsBean
import com.solviza.recognition.common.data.AiResponse
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit builds the implementation. Each method is a suspend function, so it must be called from
 * a coroutine.
 */
interface OldService {

    /**
     * Retrofit leaves a query parameter out of the URL when its value is null. A null userid or
     * location still sends the upload, just without that parameter.
     */
    @POST("api/v1/outService/yunYan/seed/count")
    @Multipart
    suspend fun postUpLoadSeedCount(
        @Query("userId") userid: String?,
        @Query("location") location: String?,
        @Part body: MultipartBody.Part
    ): AiResponse<AisdkIdentificationResultsBean>?

    @POST("api/v1/outService/yunYan/seed/typeCount")
    @Multipart
    suspend fun postUpLoadSeedTypeCount(
        @Query("userId") userid: String?,
        @Query("location") location: String?,
        @Part body: MultipartBody.Part
    ): AiResponse<AisdkIdentificationResultsBean>?

    @POST("api/v1/outService/yunYan/citrus/yield")
    @Multipart
    suspend fun postUpLoadTangerine(
        @Query("userId") userid: String?,
        @Query("location") location: String?,
        @Part body: MultipartBody.Part
    ): AiResponse<AisdkIdentificationResultsBean>?

    @POST("api/v1/outService/yunYan/pest/count")
    @Multipart
    suspend fun postUpLoadPestCount(
        @Query("userId") userid: String?,
        @Query("location") location: String?,
        @Part body: MultipartBody.Part
    ): AiResponse<AisdkIdentificationResultsBean>?

    @POST("api/v1/outService/yunYan/grape/phenology")
    @Multipart
    suspend fun postUpLoadGrape(
        @Query("userId") userid: String?,
        @Query("location") location: String?,
        @Part body: MultipartBody.Part
    ): AiResponse<AisdkIdentificationResultsBean>?

}
