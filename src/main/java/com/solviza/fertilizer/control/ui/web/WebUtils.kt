/*
 * Helpers that build web URLs and open them in web screens, and that set up the bridge handlers
 * every web view shares. URLs are built from a route or full address plus query values from
 * coreHash. The jump functions put the URL and app bar flag into a bundle and open a fragment on
 * the top activity. registerHandler wires JUMP_URL back into jumpWebNotHost and only gives the
 * token to pages on the configured web host.
 */
package com.solviza.fertilizer.control.ui.web

import android.net.Uri
import android.text.TextUtils
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.solviza.argc.bridge.BridgeHandler
import com.solviza.argc.http.ApiCenter
import com.solviza.argc.webview.ArgcBridgeWebView
import com.solviza.core.utils.IntentManager
import com.solviza.fertilizer.control.ControlInitialize
import com.solviza.fertilizer.control.ui.fragment.TaskWebFragment
import com.solviza.iot.common.IotComponentProvider
import com.solviza.jinnong.PropertyUtils

/**
 * 把参数拼接到URL上，值为空的参数跳过
 * @param url
 * @param param
 * @return 拼接后的URL
 */
fun appendWebUrl(url: String, param: HashMap<String, Any?>): String {
    // Example: url "taskList" with {farmType=1, mobile=null} gives "taskList?farmType=1". A URL
    // that already has "?" gets "&" instead. Order follows the HashMap's iteration order.
    val builder = StringBuilder(url)
    param.forEach {
        if (it.value != null) {
            if (builder.contains("?")) {
                builder.append("&")
            } else {
                builder.append("?")
            }
            builder.append("${it.key}=${it.value}")
        }
    }
    return builder.toString()
}

/**
 * Returns a new map on each call, so callers may add keys; null values stay as keys but
 * appendWebUrl drops them.
 */
fun coreHash(): HashMap<String, Any?> {
    with(ControlInitialize) {
        return hashMapOf(
            "businessType" to businessType,
            "extFarmId" to extFarmId,
            "farmType" to farmType,
            "mobile" to mobile
        )
    }
}

/**
 * Adds systemId to a fresh coreHash map, so no other caller's map is changed.
 */
fun coreHashPushSystemId(systemId: String?): HashMap<String, Any?> {
    with(coreHash()) {
        put("systemId", systemId)
        return this
    }
}

/**
 * 获取URL参数，没有时为空容器
 * @param param
 * @return HashMap<String Object>
 */
fun getUrlParams(param: String): HashMap<String, Any?> {
    val map = HashMap<String, Any?>(0)
    if (TextUtils.isEmpty(param))
        return map
    // Empty pieces are dropped, so "a=1&&b=2" yields a and b.
    val params: Array<String> = param.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    for (item in params) {
        val keyAndValue: Array<String> = item.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Only exact key=value pairs are kept: "a=" splits to ["a"] and "a=b=c" to three parts, so
        // both are skipped. A repeated key keeps its last value.
        if (keyAndValue.size == 2)
            map.put(keyAndValue[0], keyAndValue[1])
    }
    return map
}

fun jumpWeb(url: String, showAppBar: Boolean = false) {
    // The route follows the host and the "irrigation/#/" hash prefix; the app bar is hidden by
    // default.
    val bundle = bundleOf(URL_PATH to (webHost() + "irrigation/#/" + url), SHOW_APPBAR to showAppBar)
    IntentManager.goFragment(ActivityUtils.getTopActivity(), WebFragment::class.java, bundle)
}

/**
 * Takes a complete URL as is, with no host prefix.
 */
fun jumpWebNotHost(url: String, showAppBar: Boolean = false) {
    val bundle = bundleOf(URL_PATH to url, SHOW_APPBAR to showAppBar)
    IntentManager.goFragment(ActivityUtils.getTopActivity(), WebFragment::class.java, bundle)
}

fun jumpWebTask(url: String, showAppBar: Boolean = false) {
    val bundle = bundleOf(URL_PATH to (webHost() + "irrigation/#/" + url), SHOW_APPBAR to showAppBar)
    // Same URL building as jumpWeb, but it opens TaskWebFragment.
    IntentManager.goFragment(ActivityUtils.getTopActivity(), TaskWebFragment::class.java, bundle)
}

fun maskReplication(webView: ArgcBridgeWebView) {
    // Returning true consumes long presses, so the web view's own long-press handling does not
    // run.
    webView.setOnLongClickListener { true }
    webView.isLongClickable = false
}

/**
 * The long-click listener set here is replaced by maskReplication at the end, so the consuming
 * listener is the one left in place.
 */
fun registerHandler(webView: ArgcBridgeWebView) {
    webView.setOnLongClickListener { false }
    webView.isLongClickable = false
    webView.registerHandler(JUMP_URL, String::class.java, object : BridgeHandler<String> {
        override fun hand(data: String?, onFeedBack: Function1<Any?, Unit>?) {
            data?.run { jumpWebNotHost(this, true) }
        }
    })

    webView.registerHandler(GET_TOKEN, String::class.java, object : BridgeHandler<String> {
        override fun hand(data: String?, onFeedBack: Function1<Any?, Unit>?) {
            // The token is sent only while the current page is on the configured web host; any
            // other page gets null.
            if (isWebHostPage(webView)) {
                onFeedBack?.invoke(IotComponentProvider.getComponentManager().token)
            } else {
                onFeedBack?.invoke(null)
            }
        }
    })
    maskReplication(webView)

}

private fun isWebHostPage(webView: ArgcBridgeWebView): Boolean {
    // A web view with no URL is never treated as the host page. Only scheme and host are compared,
    // ignoring case, so port and path do not matter.
    val current = webView.url?.let { Uri.parse(it) } ?: return false
    val host = Uri.parse(webHost())
    return current.scheme.equals(host.scheme, ignoreCase = true) &&
            current.host.equals(host.host, ignoreCase = true)
}


/**
 * Bundle keys that WebFragment reads in initView.
 */
const val URL_PATH = "url"
const val SHOW_APPBAR = "show_appbar"

private const val FORMAL_IOT = "https://iot-prod.example/"
private const val UAT_IOT = "https://iot-uat.example/"

fun webHost(): String {
    // The host of the app's settings (config/env_release.properties, key iotWebHost); without one
    // the debug flag picks the UAT host, otherwise the production host is used.
    val host = PropertyUtils.loadProperties(Utils.getApp(), "config/env_release.properties")?.getProperty("iotWebHost")
    if (!host.isNullOrEmpty()) {
        return host
    }
    return if (ApiCenter.debug) {
        UAT_IOT
    } else {
        FORMAL_IOT
    }
}
