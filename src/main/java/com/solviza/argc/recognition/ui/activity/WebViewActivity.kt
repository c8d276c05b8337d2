/*
 * Hosts a web page from the extra_url intent extra and exposes two bridge handlers to it.
 * takePhotos starts a new capture and closes this screen. enterWithPestData passes the page's
 * string to the client call.
 */
package com.solviza.argc.recognition.ui.activity

import android.graphics.Color
import android.os.Bundle
import com.solviza.argc.bridge.BridgeHandler
import com.solviza.argc.recognition.R
import com.solviza.argc.recognition.databinding.WebViewBinding
import com.solviza.argc.recognition.utils.TempUtils
import com.solviza.core.activity.BaseActivityHilt
import com.solviza.core.viewmodel.BaseViewModel
import com.solviza.recognition.common.AisdkInitialize

class WebViewActivity : BaseActivityHilt<WebViewBinding, BaseViewModel>() {

    override fun layoutId(): Int {
        return R.layout.ai_webview_activity
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.webView.setBackgroundColor(Color.parseColor("#ebebeb"))

        val url = intent.getStringExtra("extra_url")
        binding.webView.loadUrl(url)

        registerHandlers()

    }

    private fun registerHandlers() {

        // 再次拍一张
        binding.webView.registerHandler("takePhotos", Any::class.java, object : BridgeHandler<Any> {
            // The payload is ignored and onFeedBack is never called, so the page gets no reply.
            override fun hand(data: Any?, onFeedBack: ((Any?) -> Unit)?) {
                TempUtils.takeANewPhoto()
                finish()
            }
        })


        binding.webView.registerHandler("enterWithPestData", String::class.java, object : BridgeHandler<String> {
            override fun hand(data: String?, onFeedBack: ((Any?) -> Unit)?) {
                // When getClientCall returns null, the data is dropped without any notice. A null
                // data string is passed through as is.
                AisdkInitialize.getClientCall()?.enterWithPestData(data)
            }
        })

    }
}
