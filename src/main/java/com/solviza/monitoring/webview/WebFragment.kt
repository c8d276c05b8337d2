/*
 * Shows a page in the bridge WebView, reading its address, title and options from the fragment
 * arguments, and registers native handlers the page can call by name. initView registers every
 * handler and the back-press callback before loading the address, so calls made while the page
 * first runs find their handler. System back presses, the title bar's back button and the page's
 * onBack call all go through back(). back() walks the web history before finishing the activity.
 * Answers return to the page through onFeedBack, a download request leaves as an EventBus event,
 * and a point selection starts the fertility query screen.
 */
package com.solviza.monitoring.webview

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.bridge.BridgeHandler
import com.solviza.argc.common.AppConfigHolder
import com.solviza.core.fragment.BaseFragment
import com.solviza.core.viewmodel.BaseViewModel
import com.solviza.monitoring.common.MonitorInitialize
import com.solviza.monitoring.soil.startComprehensiveFertilitySetDataActivity
import com.solviza.monitoring.webview.databinding.WebFragmentViewBinding
import com.solviza.monitoring.widget.AppBarTitle
import org.greenrobot.eventbus.EventBus

/**
 * The monitoring module's H5 container: loads [url_path] (with the title bar when [show_appbar])
 * and answers the page's bridge calls: close, back, title, the user's token and client code,
 * report download, opening another page, the current location, and the spatial interpolation
 * ("analysis"), which opens the comprehensive fertility query for the points the page picked.
 */
open class WebFragment :
    BaseFragment<WebFragmentViewBinding, BaseViewModel>(R.layout.argclib_monitoring_fragment_webview),
    AppBarTitle.ClickListener {

    override fun initView(savedInstanceState: Bundle?) {
        initBridge()
        val url = getStringFromBundle(url_path)
        // With no address, the host activity is finished and nothing is loaded.
        if (url.isNullOrEmpty()) {
            ToastUtils.showShort("地址不正确")
            requireActivity().finish()
            return
        }
        // getBooleanFromBundle may yield null, and comparing with true turns that into false.
        val showAppBar = getBooleanFromBundle(show_appbar, false) == true
        binding.appbar.visibility = if (showAppBar) View.VISIBLE else View.GONE
        getStringFromBundle(url_title)?.let { binding.appbar.setTitle(it) }
        binding.appbar.setClickListener(this)
        val withCode = getBooleanFromBundle(url_code, false) == true
        // When url_code is set, appendWebUrl adds the client flag's code to the address under the
        // key code. A missing client flag passes a null value.
        val target = if (withCode) {
            appendWebUrl(url, hashMapOf("code" to MonitorInitialize.getClientFlag()?.code))
        } else url
        binding.webView.loadUrl(target)
    }

    private fun initBridge() {
        val webView = binding.webView
        webView.registerHandler(finish, String::class.java, object : BridgeHandler<String> {
            override fun hand(data: String?, onFeedBack: ((Any?) -> Unit)?) {
                requireActivity().finish()
            }
        })
        webView.registerHandler(onBack, String::class.java, object : BridgeHandler<String> {
            override fun hand(data: String?, onFeedBack: ((Any?) -> Unit)?) {
                back()
            }
        })
        webView.registerHandler(setTitle, String::class.java, object : BridgeHandler<String> {
            override fun hand(data: String?, onFeedBack: ((Any?) -> Unit)?) {
                data?.let { binding.appbar.setTitle(it) }
            }
        })
        webView.registerHandler(getToken, String::class.java, object : BridgeHandler<String> {
            override fun hand(data: String?, onFeedBack: ((Any?) -> Unit)?) {
                // Falls back to an empty string when there is no config or token, so the page
                // always receives a string.
                onFeedBack?.invoke(AppConfigHolder.getInstance().config?.znToken ?: "")
            }
        })
        webView.registerHandler(getBusinessType, String::class.java, object : BridgeHandler<String> {
            override fun hand(data: String?, onFeedBack: ((Any?) -> Unit)?) {
                onFeedBack?.invoke(MonitorInitialize.getClientFlag()?.code ?: "")
            }
        })
        webView.registerHandler(DOWNLOAD_FILE, String::class.java, object : BridgeHandler<String> {
            override fun hand(data: String?, onFeedBack: ((Any?) -> Unit)?) {
                // JSON that fails to parse becomes null, and a null event reads as an empty report
                // address. Both cases end in the toast instead of posting an event without a file.
                val event = try {
                    JSON.parseObject(data, DownLoadEvent::class.java)
                } catch (e: Exception) {
                    null
                }
                if (event?.reportFileUrl.isNullOrEmpty()) {
                    ToastUtils.showShort("下载地址不正确")
                } else {
                    // Posted for an EventBus subscriber of DownLoadEvent to act on; the page
                    // receives no feedback.
                    EventBus.getDefault().post(event)
                }
            }
        })
        webView.registerHandler(jumpUrl, String::class.java, object : BridgeHandler<String> {
            override fun hand(data: String?, onFeedBack: ((Any?) -> Unit)?) {
                if (!data.isNullOrEmpty()) {
                    jumpWeb(data, true)
                }
            }
        })
        webView.registerHandler(analysis, String::class.java, object : BridgeHandler<String> {
            override fun hand(data: String?, onFeedBack: ((Any?) -> Unit)?) {
                val points = parsePoints(data)
                if (points.isEmpty()) {
                    ToastUtils.showShort("请先选择区域")
                } else {
                    startComprehensiveFertilitySetDataActivity(points)
                }
            }
        })
        webView.registerHandler(GET_LOCATION, String::class.java, object : BridgeHandler<String> {
            override fun hand(data: String?, onFeedBack: ((Any?) -> Unit)?) {
                val location = try {
                    // A short-lived client is enough to read the last cached fix. The finally
                    // block destroys it even when the read throws, and any exception yields a null
                    // location.
                    val client = AMapLocationClient(requireContext().applicationContext)
                    try {
                        client.lastKnownLocation
                    } finally {
                        client.onDestroy()
                    }
                } catch (e: Exception) {
                    null
                }
                // The location, possibly null, goes through Utils.safeAMapLocationToJson, and the
                // result is returned to the page.
                onFeedBack?.invoke(Utils.safeAMapLocationToJson(location))
            }
        })
        // Bound to viewLifecycleOwner, so the callback is removed when the fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    back()
                }
            })
    }

    /**
     * Points of the page's selection: objects with lat/lng (or latitude/longitude), or
     * [lng, lat] pairs; points that can't be read are skipped.
     */
    private fun parsePoints(data: String?): List<LatLng> {
        if (data.isNullOrEmpty()) return emptyList()
        // Accepts a bare array, or an object holding the array under points. Any other JSON value,
        // or text that does not parse, gives an empty list.
        val array: JSONArray = try {
            val parsed = JSON.parse(data)
            when (parsed) {
                is JSONArray -> parsed
                is JSONObject -> parsed.getJSONArray("points") ?: JSONArray()
                else -> JSONArray()
            }
        } catch (e: Exception) {
            return emptyList()
        }
        val points = ArrayList<LatLng>()
        for (item in array) {
            when (item) {
                is JSONObject -> {
                    // getDouble returns null for a missing key, which lets the elvis chain try the
                    // next name, and an item missing either coordinate is skipped. For example,
                    // {"latitude":30.5,"lon":120.1} gives LatLng(30.5, 120.1).
                    val lat = item.getDouble("lat") ?: item.getDouble("latitude")
                    val lng = item.getDouble("lng") ?: item.getDouble("lon") ?: item.getDouble("longitude")
                    if (lat != null && lng != null) points.add(LatLng(lat, lng))
                }
                is JSONArray -> if (item.size >= 2) {
                    // Pairs are in longitude, latitude order, so [120.1, 30.5] gives LatLng(30.5,
                    // 120.1). Arrays shorter than two are skipped, as are items that are neither
                    // objects nor arrays.
                    points.add(LatLng(item.getDoubleValue(1), item.getDoubleValue(0)))
                }
            }
        }
        return points
    }

    private fun back() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            requireActivity().finish()
        }
    }

    override fun onBackClick() {
        back()
    }

    override fun onRightImgClick(v: View) {
    }

    override fun onDestroy() {
        // The binding may never have been created if the view was not built, and reading it then
        // would throw, so the WebView is destroyed only when it exists.
        if (bindingIsInitialized()) {
            binding.webView.destroy()
        }
        super.onDestroy()
    }
}
