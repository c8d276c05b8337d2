/*
 * Puts identifying headers on requests whose URL begins with the MapAISDK base URL: the OS, the
 * app name, and version details from HeaderCenter. isArgcRequest is the shared test that
 * AiAuthInterceptor also uses to pick which requests get a token.
 */
package com.solviza.recognition.common.data.http

import android.util.Base64
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncodeUtils
import com.solviza.argc.http.ApiCenter
import com.solviza.argc.http.interceptor.IArgcInterceptor
import com.solviza.center.header.HeaderCenter
import com.solviza.recognition.common.data.service.CLIENT_TOKEN
import java.io.IOException
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request

class GlobalHeaderInterceptor : IArgcInterceptor {

    @Throws(IOException::class)
    override fun beforeProceed(chain: Interceptor.Chain, request: Request): Request {
        val url = request.url
        //自定义拦截器 根据地址匹配 主要是为了给iarc的接口添加header
        if (!isArgcRequest(url)) {
            return request
        }
        var headerBuilder: Headers.Builder = request.headers.newBuilder()
        headerBuilder[OS_NAME] = ANDROID
        // Base64 with NO_WRAP keeps the value ASCII and free of line breaks, which OkHttp rejects
        // in header values.
        headerBuilder[CLIENT_NAME] = base64Name
        var headerConfig = HeaderCenter.getHeaderConfig("MapAISDK")
        // The four MAP-Y headers are added only when a header config is registered under MapAISDK.
        if (headerConfig != null) {
            headerBuilder["MAP-Y-VCODE"] = headerConfig!!.versionCode.toString()
            headerBuilder["MAP-Y-VNAME"] = headerConfig!!.versionName ?: ""
            headerBuilder["MAP-Y-PLATFORM"] = ANDROID
            headerBuilder["MAP-Y-PROJECT"] = appName
        }
        return request.newBuilder().headers(headerBuilder.build()).build()
    }

    /**
     * URL-encoded so non-ASCII app names stay valid header text. Both names are computed once,
     * when the interceptor is created.
     */
    private val appName = EncodeUtils.urlEncode(AppUtils.getAppName())

    private val base64Name = encodeHeadInfo(AppUtils.getAppName())

    companion object {
        @JvmStatic
        fun isArgcRequest(url: HttpUrl): Boolean {
            val aiHost = ApiCenter.getInstance().getUrl("MapAISDK") ?: return false
            // Token-endpoint requests get neither these headers nor the auth interceptor's token
            // lookup.
            if (url.toString().contains(CLIENT_TOKEN)) {
                return false
            }
            // A plain string prefix match on the full URL, query included.
            return url.toString().startsWith(aiHost)
        }

        const val OS_NAME = "osName"
        const val ANDROID = "Android"
        const val CLIENT_NAME = "clientName"
        const val CODE = "code"
        const val AUTHORIZATION = "Authorization"
        const val STR403 = "403"
    }

    fun encodeHeadInfo(headInfo: String): String {
        return Base64.encodeToString(headInfo.toByteArray(), Base64.NO_WRAP)
    }
}
