/*
 * Builds web addresses and opens them in WebFragment. getWebUrl chooses a host and adds the airsdk
 * hash route, and appendWebUrl adds query parameters. jumpWeb stores the address and display
 * options in a Bundle under the keys url_path, show_appbar, url_title and url_code.
 */
package com.solviza.monitoring.webview

import android.os.Bundle

import androidx.core.os.bundleOf

import com.blankj.utilcode.util.ActivityUtils
import com.solviza.argc.common.AppConfigHolder
import com.solviza.argc.http.ApiCenter
import com.solviza.core.utils.IntentManager

/**
 * url:地址
 * urlCode:是否需要额外携带code = "XXXX"
 * showAppBar：是否展示标题栏
 * urlTitle:标题的名字
 */
fun jumpWeb(
    url: String,
    showAppBar: Boolean = false,
    urlTitle: String? = null,
    urlCode: Boolean? = null
) {
    // A null urlTitle or urlCode is still stored, as a null value under its key.
    val bundle: Bundle = bundleOf(
        url_path to url,
        show_appbar to showAppBar,
        url_title to urlTitle,
        url_code to urlCode
    )
    // The fragment is opened from the activity that ActivityUtils reports as topmost.
    IntentManager.goFragment(ActivityUtils.getTopActivity(), WebFragment::class.java, bundle)
}

/***
 *
 * url:webView地址
 * param:是否携带参数到webView
 */
fun appendWebUrl(url: String, param: HashMap<String, Any?>): String {
    val stringBuffer = StringBuilder(url)
    // Entries follow HashMap order, and null values are skipped. For example, "a" with b=2 gives
    // "a?b=2", while "a?x=1" gives "a?x=1&b=2".
    param.forEach {
        if (it.value != null) {
            if (stringBuffer.contains("?")) {
                // 说明本身就携带有参数,直接拼接
                stringBuffer.append("&")
            } else {
                stringBuffer.append("?")
            }
            stringBuffer.append("${it.key}=${it.value}")
        }
    }
    return stringBuffer.toString()
}

/**
 * 根据地址拼接，返回完整地址
 */
fun getWebUrl(url: String): String {
    val stringBuffer = StringBuilder()
    // The settings' rgmHost (argccfg/env_*.properties) when it names one; else debug builds point at the UAT host.
    val rgmHost = AppConfigHolder.getInstance().config?.rgmHost
    if (!rgmHost.isNullOrEmpty()) {
        stringBuffer.append(rgmHost)
    } else if (ApiCenter.debug) {
        stringBuffer.append(UAT_RGM)
    } else {
        stringBuffer.append(FORMAL_RGM)
    }
    // No slash is added after the host, so "report" gives host + "airsdk/#/report".
    stringBuffer.append("airsdk/#/$url")
    return stringBuffer.toString()
}

private const val UAT_RGM = "https://uat-portal.example/"
private const val FORMAL_RGM = "https://portal.example/"

/**
 * 需要加载的url地址
 */
const val url_path = "url"

/**
 * 标题
 */
const val url_title = "url_title"

/**
 * 需要展示标题
 */
const val show_appbar = "show_appbar"

/**
 * 需要查询的code
 */
const val url_code = "url_code"
const val isMeasure = "isMeasure"
