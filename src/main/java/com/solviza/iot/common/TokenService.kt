/*
 * Retrofit endpoint that posts the JSON credential body to the auth-token path and returns wrapped
 * AuthData.
 */
package com.solviza.iot.common

import com.solviza.argc.http.ApiResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface TokenService {

    @POST(IotAuthInterceptor.AUTH_TOKEN_URL)
    fun getToken(@Body body: RequestBody): Call<ApiResponse<AuthData>>

}
