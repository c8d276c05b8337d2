/*
 * A web page fragment whose X5 WebView client sends every navigation to shouldOverrideUrlLoading.
 * A URL starting with one of three map app schemes is opened through an ACTION_VIEW intent if that
 * map's package is installed; otherwise a toast names the missing map. initView also resets the
 * immersion bars to white, with dark status text and keyboard handling enabled.
 */
package com.solviza.argc.monitoring.ui.web

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.solviza.argc.webview.base.ArgcX5WebViewClient
import com.solviza.monitoring.webview.WebFragment
import com.tencent.smtt.sdk.WebView

class IotWebFragment : WebFragment() {

    /**
     * Each key is a URL scheme prefix. Its pair holds the map name shown in toasts and the package
     * checked for installation.
     */
    private val router = hashMapOf(
        "qqmap://" to ("腾讯" to "com.tencent.map"),
        "amapuri://" to ("高德" to "com.autonavi.minimap"),
        "bdapp://" to ("百度" to "com.baidu.BaiduMap"),
    )

    private fun startTripartite(
        path: String,
        mapInfo: Pair<String, String>,
    ) {
        // Any exception from the install check or the activity start also ends in the
        // not-installed toast.
        try {
            if (MapKindUtil.isAppInstalled(requireContext(), mapInfo.second)) {
                ActivityUtils.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(path))
                )
            } else ToastUtils.showShort("未安装${mapInfo.first}地图")
        } catch (e: Exception) {
            ToastUtils.showShort("未安装${mapInfo.first}地图")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(requireActivity())
            .reset()
            .fitsSystemWindows(true)
            .statusBarDarkFont(true, 0.2f)
            .statusBarColor(android.R.color.white)
            .navigationBarColor(android.R.color.white)
            .keyboardEnable(true)
            .init()
        binding.webView.apply {
            webViewClient = object : ArgcX5WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(binding.webView, url)
                }

                override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                    return this@IotWebFragment.shouldOverrideUrlLoading(url)
                }
            }
        }
    }

    fun shouldOverrideUrlLoading(url: String): Boolean {
        // Every entry is checked, not only the first match. A URL matching no scheme is neither
        // started nor loaded.
        router.forEach {
            if (url.startsWith(it.key)) startTripartite(
                url,
                it.value
            )
        }
        // 所有链接都由本页拦截处理，不交给WebView加载
        return true
    }
}
