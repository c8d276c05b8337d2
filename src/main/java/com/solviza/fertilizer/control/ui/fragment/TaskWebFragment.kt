/*
 * Shows a web page whose script decides whether a filter button appears in the app bar; tapping
 * that button asks the page to open its dialog through the JavaScript bridge.
 */
package com.solviza.fertilizer.control.ui.fragment

import android.os.Bundle
import android.view.View
import com.solviza.argc.bridge.BridgeHandler
import com.solviza.argc.bridge.SimpleBridgeCallBack
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.databinding.WebViewBinding
import com.solviza.fertilizer.control.ui.web.WebFragment

class TaskWebFragment : WebFragment() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.appbar.setClickListener(this)
        // Hidden at first, so the button appears only once the page calls showFilterButton with
        // "1".
        binding.appbar.rightView.visibility = View.GONE
        binding.appbar.setRightSrc(R.mipmap.control_icon_filter)

        // The page tells whether the filter button should be shown ("1" shows it)
        binding.webView.registerHandler("showFilterButton", String::class.java, object : BridgeHandler<String> {
            override fun hand(data: String?, onFeedBack: ((Any?) -> Unit)?) {
                // Any other value, null included, hides the button again, so the page can switch
                // it on and off repeatedly.
                binding.appbar.rightView.visibility =
                    if (data == "1") View.VISIBLE else View.GONE
            }
        })
    }

    @SingleClick
    override fun onRightImgClick(v: View) {
        // Sends an empty payload; the empty onSuccess ignores any reply from the page.
        binding.webView.mBridgeHandler.call("showDialog", "", Any::class.java, object : SimpleBridgeCallBack<Any>() {
            override fun onSuccess(data: Any?) {}
        })
    }

}
