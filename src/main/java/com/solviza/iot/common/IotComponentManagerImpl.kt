/*
 * Holds the IoT component's shared state in a process-wide singleton: client credentials, business
 * type and the access token. The token is also written to the ControlCore preferences so it
 * survives restarts. init registers version headers and an alternate OkHttp client factory under
 * the irrigation component name, which the interceptor's version headers depend on.
 */
package com.solviza.iot.common

import android.app.Application
import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.solviza.argc.http.ApiCenter
import com.solviza.center.header.HeaderCenter
import com.solviza.center.header.VersionConfig
import com.solviza.iot.common.IotAuthInterceptor.Companion.CMP_NAME

class IotComponentManagerImpl : IotComponentManager {
    private val sp = SPUtils.getInstance("ControlCore")

    override fun init(context: Application) {
        HeaderCenter.setHeaderConfig(CMP_NAME, VersionConfig(VERSION_CODE, VERSION_NAME))
        val okHttpClientFactory = IrrigationOkHttpClientFactory(context, CMP_NAME)
        ApiCenter.getInstance()
            .addAlternateOkHttpClientFactory(okHttpClientFactory)
    }

    private var businessType: Int = 3

    override fun setBusinessType(businessType: Int) {
        this.businessType = businessType
    }

    override fun getBusinessType(): Int = businessType

    private var token: String? = null

    override fun getToken(): String? {
        // An empty in-memory token triggers a reload from preferences. Passing the current value
        // as the default keeps it when no key is stored.
        if (TextUtils.isEmpty(token)) {
            token = sp.getString(TOKEN, token)
        }
        return token
    }

    override fun setToken(token: String?) {
        this.token = token
        // Written through to preferences so that getToken can reload it once the field is empty.
        sp.put(TOKEN, token)
    }

    private var clientKey: String? = null
    private var clientSecret: String? = null

    override fun getClientKey(): String? = clientKey

    override fun getClientSecret(): String? = clientSecret

    override fun setAuthParams(key: String?, secret: String?) {
        this.clientKey = key
        this.clientSecret = secret
    }

    companion object {
        @JvmStatic
        fun getInstance(): IotComponentManager {
            return InstanceHolder.INSTANCE
        }

        const val VERSION_NAME = "1.0"
        const val VERSION_CODE = 1
        const val TOKEN = "token"
    }

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call through JVM class
     * initialization.
     */
    private object InstanceHolder {
        val INSTANCE: IotComponentManager = IotComponentManagerImpl()
    }
}
