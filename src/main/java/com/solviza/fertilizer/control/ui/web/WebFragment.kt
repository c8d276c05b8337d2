/*
 * Hosts a bridge-enabled web view that loads the URL passed in its arguments and shows or hides
 * the app bar. initView registers the navigation client and the bridge handlers first, then loads
 * the page. Handlers let the page finish the activity, go back, set the title, or open the task
 * list. System back, the app bar back button and the page's ON_BACK all go through onBack, which
 * walks the web history before finishing. Every resume after the first sends RELOAD to the page.
 */
package com.solviza.fertilizer.control.ui.web

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.bridge.BridgeHandler
import com.solviza.argc.bridge.SimpleBridgeCallBack
import com.solviza.argc.webview.base.ArgcX5WebViewClient
import com.solviza.center.widget.AppBarTitle
import com.solviza.core.fragment.BaseFragment
import com.solviza.core.viewmodel.BaseViewModel
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.databinding.WebViewBinding
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView

/**
 * Reads URL_PATH and SHOW_APPBAR from its arguments, as built by getInstance or the jump helpers.
 */
open class WebFragment : BaseFragment<WebViewBinding, BaseViewModel>(R.layout.control_fragment_iot_webview),
    AppBarTitle.ClickListener {

    private fun initBridge() {
        binding.apply {
            webView.webViewClient = object : ArgcX5WebViewClient() {
                override fun shouldOverrideUrlLoading(p0: WebView?, p1: WebResourceRequest?): Boolean {
                    return super.shouldOverrideUrlLoading(p0, p1)
                }

                // Each string-URL navigation opens a new WebFragment with the app bar shown;
                // returning true keeps this web view from loading the URL itself.
                override fun shouldOverrideUrlLoading(webView: WebView, s: String): Boolean {
                    jumpWebNotHost(s, true)
                    return true
                }

                override fun onPageFinished(p0: WebView?, url: String?) {
                    super.onPageFinished(p0, url)
                }
            }

            // Adds the shared JUMP_URL and GET_TOKEN handlers before the screen-specific ones
            // below.
            registerHandler(binding.webView)

            webView.registerHandler(FINISH, String::class.java, object : BridgeHandler<String> {
                override fun hand(data: String?, onFeedBack: Function1<Any?, Unit>?) {
                    requireActivity().finish()
                }
            })

            webView.registerHandler(ON_BACK, String::class.java, object : BridgeHandler<String> {
                override fun hand(data: String?, onFeedBack: Function1<Any?, Unit>?) {
                    onBack()
                }
            })

            webView.registerHandler(SET_TITLE, String::class.java, object : BridgeHandler<String> {
                override fun hand(data: String?, onFeedBack: Function1<Any?, Unit>?) {
                    // A null title leaves the app bar unchanged.
                    data?.run {
                        binding.appbar.setTitle(this)
                    }
                }
            })

            webView.registerHandler("finishJumpTaskList", String::class.java, object : BridgeHandler<String> {
                override fun hand(data: String?, onFeedBack: Function1<Any?, Unit>?) {
                    // For data "?id=3" the route becomes "taskList?id=3", then each non-null
                    // coreHash value is appended with "&". The task screen opens before this
                    // activity finishes.
                    jumpWebTask(appendWebUrl("" + TASK_LIST + (data ?: ""), coreHash()), true)
                    requireActivity().finish()
                }
            })

            // Bound to viewLifecycleOwner, so the callback is removed with the view; it is enabled
            // from the start, so system back reaches onBack.
            requireActivity()
                .onBackPressedDispatcher
                .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        onBack()
                    }
                })
        }

    }

    /**
     * Pops one history entry while there is one; only an empty history finishes the hosting
     * activity.
     */
    private fun onBack() {
        binding.webView.apply {
            if (canGoBack()) {
                goBack()
            } else {
                requireActivity().finish()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Handlers must be registered before loadUrl so the first page can call them.
        initBridge()
        val url = getStringFromBundle(URL_PATH)
        val isShowAppbar = getBooleanFromBundle(SHOW_APPBAR, false)
        // Without a URL the screen shows a toast and finishes, and the app bar setup below is
        // skipped.
        if (url == null) {
            ToastUtils.showShort("地址不正确")
            requireActivity().finish()
            return
        } else {
            binding.webView.loadUrl(url)
        }
        binding.appbar.setClickListener(this)
        // The app bar stays hidden unless SHOW_APPBAR is true.
        binding.appbar.visibility = if (isShowAppbar == true) View.VISIBLE else View.GONE
    }

    /**
     * Lets onResume skip the resume that follows creation, so RELOAD is only sent when the user
     * returns to the screen.
     */
    var isFirst = true

    override fun onDestroy() {
        super.onDestroy()
        // Releases the web view's resources when the fragment is destroyed.
        binding.webView.apply {
            destroy()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            return
        }
        // Asks the page to refresh with an empty payload; the reply is ignored.
        binding.webView.getMBridgeHandler().call(RELOAD, "", Any::class.java, object : SimpleBridgeCallBack<Any>() {
            override fun onSuccess(data: Any?) {

            }
        })
    }

    override fun onBackClick() {
        onBack()
    }

    override fun onRightImgClick(v: View) {
    }

    companion object {
        @JvmStatic
        fun getInstance(bundle: Bundle?):WebFragment {
            val fragment = WebFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
