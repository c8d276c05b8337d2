/*
 * Retrofit endpoint that sends a clientId/clientSecret map as the request body and gets back a
 * token. AiAuthInterceptor calls it synchronously.
 */
package com.solviza.recognition.common.data.service

import com.solviza.recognition.common.AisdkTokenBean
import com.solviza.recognition.common.data.AiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface TokenService {
    @POST(CLIENT_TOKEN)
    fun getToken(@Body hashMap: HashMap<String, String>): Call<AiResponse<AisdkTokenBean>>
}

/**
 * isArgcRequest also uses this path to exclude this call from header injection.
 */
const val CLIENT_TOKEN = "api/v1/admin/auth/clientToken"
