/*
 * Runs at process start: it initializes shared utilities, MMKV storage, the environment config and
 * the map privacy flags, then registers an extra HTTP client factory. Utils.init must come first
 * because the later steps call Utils.getApp. The factory's client adds an interceptor that
 * rewrites headers and appends a query parameter. It reads the component config on each call, so a
 * token set after startup is still picked up.
 */
package com.solviza.argc.archives

import android.app.Application
import android.content.Context
import com.amap.api.maps.MapsInitializer
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.solviza.argc.archives.utils.OkHttpClientFactory
import com.solviza.argc.common.AppConfigHolder
import com.solviza.argc.common.interceptor.CommonParamsInterceptor
import com.solviza.argc.http.ApiCenter
import com.tencent.mmkv.MMKV
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        MMKV.initialize(Utils.getApp())
        //开发模式 用来配置环境接口
        AppConfigHolder.setDebug(false)
        val component = AppConfigHolder.getComponentManager()
        component.init(Utils.getApp())
        component.setCurrentEnvironment("formal")

        // Marks the map privacy notice as shown and agreed, unconditionally.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)

        // Registered under the ARCHIVES key; it extends the default builder instead of replacing
        // it.
        ApiCenter.getInstance().addAlternateOkHttpClientFactory(object : OkHttpClientFactory(
                this, ARCHIVES
        ) {
            override fun createDefaultOkHttpClientBuilder(context: Context?): OkHttpClient.Builder {
                return super.createDefaultOkHttpClientBuilder(context)
                        .addInterceptor(object : CommonParamsInterceptor() {
                            public override fun beforeProceed(chain: Interceptor.Chain, request: Request): Request {
                                //path 中添加公共参数
                                val headerBuilder = request.headers.newBuilder()
                                val config =
                                    AppConfigHolder.getComponentManager().getConfig()
                                // set replaces any existing header of the same name, so these
                                // values override what the caller supplied.
                                headerBuilder.set("X-Requested-With", "XMLHttpRequest") //公共域名添加头
                                    .set("Connection", "close")
                                    .set("isTianMap", "1")
                                    .set("version", AppUtils.getAppVersionName())
                                    .set("from", "Android")
                                val urlBuilder = request.url.newBuilder()
                                // addQueryParameter appends, so a URL that already has isTianMap
                                // ends up with it twice.
                                urlBuilder.addQueryParameter("isTianMap", "1")
                                val ts = config.znToken
                                // The gt header is set only when a token exists; a null token
                                // leaves any caller-supplied gt untouched.
                                ts?.let {
                                    headerBuilder["gt"] = ts
                                }
                                val httpUrl = urlBuilder.build()
                                return request.newBuilder()
                                        .headers(headerBuilder.build())
                                        .url(httpUrl)
                                        .build()
                            }
                        }.asOkHttpInterceptor())
            }
        })
    }
}
