/*
 * Builds the JSON credential payload for the token request, reading the client key and secret from
 * the shared component manager each time body() is called.
 */
package com.solviza.iot.common

import com.alibaba.fastjson.JSON
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class AuthBody {
    var clientId: String? = null
    var secretKey: String? = null

    companion object {
        @JvmStatic
        fun body(): AuthBody {
            return AuthBody().apply {
                clientId = IotComponentProvider.getComponentManager().clientKey
                secretKey = IotComponentProvider.getComponentManager().clientSecret
            }
        }

        @JvmStatic
        fun requestBody(): RequestBody {
            // Serialized with fastjson and sent as the JSON media type defined by
            // IotAuthInterceptor.
            return JSON.toJSONString(body())
                .toRequestBody(IotAuthInterceptor.MEDIA_TYPE)
        }
    }
}
