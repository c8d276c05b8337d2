/*
 * Adds a client token as the Authorization header to requests aimed at the MapAISDK base URL, and
 * refreshes it when a response reports code "403". The token lives in Storage.authorization and is
 * shared by both hooks and all threads: beforeProceed fills it lazily, afterProceed clears it,
 * refetches it and re-sends the request on 403, and getToken fetches it under a class lock.
 */
package com.solviza.recognition.common.data.http

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.solviza.argc.http.ApiCenter
import com.solviza.argc.http.interceptor.IArgcInterceptor
import com.solviza.recognition.common.data.service.TokenService
import com.solviza.recognition.common.utils.Storage
import java.io.IOException
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class AiAuthInterceptor : IArgcInterceptor {

    override fun getOrder(): Short {
        return 1
    }

    @Throws(IOException::class)
    override fun afterProceed(chain: Interceptor.Chain, response: Response): Response {
        val url = response.request.url
        if (GlobalHeaderInterceptor.isArgcRequest(url)) {
            //验证是否成功
            if (response.isSuccessful) {
                //获取数据
                val body = response.body ?: return response
                // string() consumes the body stream, so the response is rebuilt below from this
                // same string; otherwise the caller would get an already-read body.
                val string = body.string()
                //返回403时清空token 重新获取后重试请求
                val code = try {
                    JSON.parseObject(string)?.getString("code")
                } catch (e: Exception) {
                    null
                }
                if (TextUtils.equals("403", code)) {
                    // Cleared first so getToken finds it empty and requests a new token instead of
                    // returning the stale one.
                    Storage.authorization = null
                    Storage.authorization = getToken()
                    if (!Storage.authorization.isNullOrEmpty()) {
                        val requestBuilder = chain.request().newBuilder()
                        // The retried response is returned here without this method checking it
                        // for 403 again.
                        return chain.proceed(
                            requestBuilder.addHeader(
                                GlobalHeaderInterceptor.AUTHORIZATION,
                                Storage.authorization ?: ""
                            ).build()
                        )
                    }
                }

                //封装成新的Response
                return response.newBuilder().body(
                    string.toResponseBody(body.contentType())
                ).build()
            }
        }
        return response
    }

    @Throws(IOException::class)
    private fun getToken(): String? {
        // Class-level lock. The emptiness check inside it lets a thread that waited reuse a token
        // another thread just stored, instead of fetching again.
        synchronized(AiAuthInterceptor::class.java) {
            return if (TextUtils.isEmpty(Storage.authorization)) {
                val tokenService: TokenService = ApiCenter.getInstance()
                    .getServiceByKey(TokenService::class.java, "MapAISDK", "MapAISDK") as TokenService
                val hashMap: HashMap<String, String> = HashMap()
                hashMap["clientId"] = Storage.clientId ?: ""
                hashMap["clientSecret"] = Storage.clientSecret ?: ""
                // Blocking call on the calling thread. Its URL contains CLIENT_TOKEN, so
                // isArgcRequest is false for it and neither hook handles it. Yields null when the
                // body or its data is missing.
                val execute = tokenService.getToken(hashMap).execute()
                execute.body()?.data?.token
            } else {
                Storage.authorization
            }
        }
    }

    @Throws(IOException::class)
    override fun beforeProceed(chain: Interceptor.Chain, request: Request): Request {
        val url = request.url
        //自定义拦截器 根据地址匹配 主要是为了给iarc的接口添加header
        if (!GlobalHeaderInterceptor.isArgcRequest(url)) {
            return request
        }
        var headerBuilder: Headers.Builder = request.headers.newBuilder()
        if (TextUtils.isEmpty(Storage.authorization)) {
            Storage.authorization = getToken()
        }
        // With no token the request still goes out, only without Authorization; set replaces any
        // existing value.
        if (!Storage.authorization.isNullOrEmpty()) {
            headerBuilder[GlobalHeaderInterceptor.AUTHORIZATION] = Storage.authorization ?: ""
        }
        return request.newBuilder().headers(headerBuilder.build()).build()
    }


}
