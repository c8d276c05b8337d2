package com.solviza.sdk.activity

import android.content.Intent
import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.solviza.argc.bridge.BridgeHandler
import com.solviza.fertilizer.control.ui.web.WebFragment

/**
 * Each value equals its constant name, so lookups match these exact strings.
 */
const val share = "share"

const val setMax = "setMax"
const val getQAUser = "getQAUser"
const val noticeUser = "noticeUser"

/**
 * The IoT platform's web page (Iot.launch, address under "url"), shown in ContainerActivityExt:
 * the irrigation web page with its bridge, plus the page's "share" call, which hands the shared
 * title and address to the system share sheet. Back walks the page history before leaving.
 */
class IotWebFragmentExt : WebFragment() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.webView.registerHandler(share, String::class.java, object : BridgeHandler<String> {
            override fun hand(data: String?, onFeedBack: ((Any?) -> Unit)?) {
                shareText(data)
            }
        })
    }

    /**
     * The page sends either plain text or a JSON object with "title" and "url"/"link".
     */
    private fun shareText(data: String?) {
        if (data.isNullOrEmpty()) return
        val text = try {
            val json = JSON.parseObject(data)
            listOfNotNull(json.getString("title"), json.getString("url") ?: json.getString("link"))
                .joinToString("\n").ifEmpty { data }
        } catch (e: Exception) {
            data
        }
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * The container's back key.
     */
    fun onBackAction() {
        onBackClick()
    }
}
