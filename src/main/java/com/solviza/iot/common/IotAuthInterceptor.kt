/*
 * Adds version, platform, nonce, timestamp, signature and access-token headers to outgoing
 * requests, and manages the access token for irrigation paths. beforeProceed stamps the headers
 * and fetches a token when none is stored. For successful responses from the IoT host,
 * afterProceed reads the body's status field; on 104004 or 104003 it clears the token, requests a
 * new one through TokenService and sends the request once more with freshly signed headers. The
 * token is kept in the shared component manager, so both hooks and requestToken read and write the
 * same value.
 */
package com.solviza.iot.common

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.TimeUtils
import com.solviza.argc.common.AppConfigHolder
import com.solviza.argc.http.ApiCenter
import com.solviza.argc.http.annotation.HttpURL
import com.solviza.argc.http.interceptor.IArgcInterceptor
import com.solviza.center.header.HeaderCenter
import com.solviza.center.header.VersionConfig
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import java.util.Locale
import java.util.UUID

class IotAuthInterceptor : IArgcInterceptor {
    /**
     * URL-encoded app name, computed once in init and sent as MAP-Y-PROJECT.
     */
    private val appName: String

    override fun beforeProceed(chain: Interceptor.Chain, request: Request): Request {
        //重写request，添加公共参数，返回修改后的新的request
        val url: HttpUrl = request.url
        val headerBuilder = request.headers.newBuilder()
        // Version headers are added only when a VersionConfig is registered under CMP_NAME, which
        // IotComponentManagerImpl.init does.
        val versionConfig: VersionConfig? = HeaderCenter.getHeaderConfig(CMP_NAME)
        if (versionConfig != null) {
            headerBuilder["MAP-Y-VCODE"] = versionConfig.versionCode.toString()
            // A null versionName leaves MAP-Y-VNAME out.
            versionConfig.versionName?.let { headerBuilder["MAP-Y-VNAME"] = it }
            headerBuilder["MAP-Y-PLATFORM"] = "Android"
            headerBuilder["MAP-Y-PROJECT"] = appName
        }
        //MAP-Y-IOT-TIMESTAMP(long)：[时间戳]
        buildHeader(headerBuilder)
        // getToken reloads from preferences when the in-memory value is empty, so a persisted
        // token is sent after a restart.
        if (!TextUtils.isEmpty(IotComponentProvider.getComponentManager().token)) {
            headerBuilder["accessToken"] = IotComponentProvider.getComponentManager().token!!
        }
        // On irrigation paths with no token, a blocking token fetch runs here. The result is only
        // stored in the manager; this request keeps the headers built above.
        if (url.encodedPath.contains(IRRGATION_URL) && TextUtils.isEmpty(
                IotComponentProvider.getComponentManager().token
            )
        ) {
            IotComponentProvider.getComponentManager().token = requestToken()
        }
        // The builder started from the original headers, so they are kept unless a set call above
        // replaced one with the same name.
        return request.newBuilder().headers(headerBuilder.build())
            .build()
    }

    /**
     * Signature: sign = lowercase md5(lowercase md5(nonce) + time) + token. With a token, the
     * header is md5 of sign; without one, it is sign itself. For example, with no token and time
     * 1000, the header is md5hex(md5hex(nonce) + "1000").
     */
    fun buildHeader(headerBuilder: Headers.Builder) {
        val nonce = UUID.randomUUID().toString()
        val time: Long = TimeUtils.getNowMills()
        // Builder set replaces any existing value for these names instead of adding a duplicate.
        headerBuilder[IOT_UUID] = nonce
        headerBuilder[TIMESTAMP] = time.toString()
        val nonceEncodeToString = EncryptUtils.encryptMD5ToString(nonce).lowercase(
            Locale.ROOT
        )
        // A null token becomes "" so that the concatenation below does not append the text "null".
        val token = IotComponentProvider.getComponentManager().token ?: ""
        val sign = EncryptUtils.encryptMD5ToString(nonceEncodeToString + time).lowercase(
            Locale.ROOT
        ) + token
        if (TextUtils.isEmpty(IotComponentProvider.getComponentManager().token)) {
            headerBuilder[SIGNATURE] = sign
        } else {
            headerBuilder[SIGNATURE] =
                EncryptUtils.encryptMD5ToString(sign).lowercase(Locale.ROOT)
        }
    }

    override fun afterProceed(chain: Interceptor.Chain, response: Response): Response {
        val url = response.request.url
        // isIotRequest also rejects the token endpoint, so token responses pass through unchanged.
        if (!isIotRequest(url)) {
            return response
        }
        if (!url.encodedPath.contains(IRRGATION_URL)) {
            return response
        }
        if (response.isSuccessful) {
            val originBody = response.body ?: return response
            // string() consumes the body stream, so the same text must be wrapped in a new body
            // (below) before the response can be returned.
            val bodyString = originBody.string()
            // fastjson getIntValue returns 0 when the key is absent, so such bodies are treated as
            // normal responses.
            val status = JSON.parseObject(bodyString).getIntValue(STATUS)
            if (INT404 == status || INT403 == status) {
                // Clearing first is required: requestToken returns any non-empty stored token, so
                // without this the rejected token would come back.
                IotComponentProvider.getComponentManager().token = null
                IotComponentProvider.getComponentManager().token = requestToken()
                if (!TextUtils.isEmpty(IotComponentProvider.getComponentManager().token)) {
                    val request = chain.request()
                    val newBuilder = request.newBuilder()
                    // The retry repeats the nonce, timestamp and signature steps of buildHeader,
                    // this time using the new token.
                    val nonce = UUID.randomUUID().toString()
                    val time: Long = TimeUtils.getNowMills()
                    newBuilder.addHeader(IOT_UUID, nonce)
                    newBuilder.addHeader(TIMESTAMP, time.toString())
                    val nonceEncodeToString =
                        EncryptUtils.encryptMD5ToString(nonce).lowercase(
                            Locale.ROOT
                        )
                    val token = IotComponentProvider.getComponentManager().token ?: ""
                    val sign =
                        EncryptUtils.encryptMD5ToString(nonceEncodeToString + time)
                            .lowercase(
                                Locale.ROOT
                            ) + token
                    if (TextUtils.isEmpty(IotComponentProvider.getComponentManager().token)) {
                        newBuilder.addHeader(
                            SIGNATURE,
                            sign
                        )
                    } else {
                        newBuilder.addHeader(
                            SIGNATURE,
                            EncryptUtils.encryptMD5ToString(sign)
                                .lowercase(Locale.ROOT)
                        )
                    }
                    // addHeader appends, so headers with the same name already on chain.request()
                    // stay alongside these.
                    newBuilder.addHeader(
                        AUTHORIZATION,
                        IotComponentProvider.getComponentManager().token!!
                    )
                    // The retried response replaces the original one.
                    return chain.proceed(newBuilder.build())
                }
            }
            // Create a new response body.
            val body = ResponseBody.create(originBody.contentType(), bodyString)
            return response.newBuilder().body(body).build()
        }
        // Non-2xx responses are returned untouched, and their body is left unread.
        return response
    }

    init {
        appName = EncodeUtils.urlEncode(AppUtils.getAppName())
    }

    private fun isIotRequest(url: HttpUrl): Boolean {
        // With no configured iotHost, nothing counts as an IoT request. toHttpUrl throws
        // IllegalArgumentException if iotHost is not a valid http(s) URL.
        val iotHost = AppConfigHolder.getInstance().getConfig()?.iotHost ?: return false
        val iotUrl = iotHost.toHttpUrl()
        return url.host == iotUrl.host && !url.toString()
            .contains(AUTH_TOKEN_URL)
    }

    @Synchronized
    private fun requestToken(): String? {
        if (!TextUtils.isEmpty(
                IotComponentProvider.getComponentManager().token
            )
        ) {
            return IotComponentProvider.getComponentManager().token
        }
        val service =
            ApiCenter.getInstance().getService(TokenService::class.java, HttpURL.IOT, CMP_NAME)
        // Create call.
        val call = service.getToken(AuthBody.requestBody())
        // Retrofit execute() blocks the calling thread and throws IOException on network failure.
        // The result is null when the body or its data is missing.
        val response = call.execute()
        return response.body()?.data?.accessToken
    }

    companion object {
        /**
         * Shared with AuthBody for the token request body.
         */
        val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaTypeOrNull()
        const val TIMESTAMP = "map-y-iot-timestamp"
        const val IOT_UUID = "map-y-iot-uuid"
        const val SIGNATURE = "map-y-iot-signature"
        const val CMP_NAME = "irrigation"
        const val IRRGATION_URL = "gateway/open-irrigate/appiot/openapi/irrgation/"
        const val AUTH_TOKEN_URL = "gateway/open-irrigate/appiot/openapi/getAuthToken"
        const val STATUS = "status"
        /**
         * Status codes in the response body that trigger a token refresh in afterProceed.
         */
        const val INT404 = 104004
        const val INT403 = 104003
        const val AUTHORIZATION = "accessToken"
    }
}
