/*
 * Shows a report page in an X5 web view and wires it to the view model. initView reads the page
 * address, registers the observers and the bridge handler, then calls loadCode; when a code
 * arrives the page loads with it as a query parameter and the share icon appears. Tapping share
 * requests a share code for the report id, and its arrival hands the address with shareCode to the
 * host's share call.
 */
package com.solviza.argc.monitoring.ui.web

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.solviza.argc.bridge.BridgeHandler
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.databinding.AnalyseWebViewBinding
import com.solviza.argc.webview.base.ArgcX5WebViewClient
import com.solviza.core.fragment.BaseFragment
import com.solviza.monitoring.common.MonitorInitialize
import com.solviza.monitoring.webview.appendWebUrl
import com.solviza.monitoring.widget.AppBarTitle
import com.tencent.smtt.sdk.WebView

/**
 * 播前分析报告详情（H5）：打开参数 "url" 的页面（带上子令牌 code）；页面调用 "downloadPdf" 时重新下载或生成报告并打开 PDF；
 * 右上角分享先取分享参数，再把带参数的报告地址交给宿主分享。报告本身由 "extra_data" 传入（见 AnalyseReportWebViewModel）。
 */
class AnalyseReportWebFragment : BaseFragment<AnalyseWebViewBinding, AnalyseReportWebViewModel>(
    R.layout.argclib_monitoring_fragment_analyse_webview
), AppBarTitle.ClickListener {

    private var pageUrl: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        pageUrl = arguments?.getString("url")
        binding.appbar.setClickListener(this)
        binding.appbar.setTitle(getString(R.string.argclib_monitoring_planting_analyse_before_report))

        // Nothing loads and the share icon stays hidden until a code is emitted; without a url
        // argument every emission is ignored.
        viewModel.code.observe(this) { code ->
            val url = pageUrl ?: return@observe
            binding.webView.loadUrl(appendWebUrl(url, hashMapOf("code" to code)))
            binding.appbar.setRightSrc(R.drawable.argclib_monitoring_icon_share)
        }
        viewModel.shareCode.observe(this) { shareCode ->
            val url = pageUrl ?: return@observe
            MonitorInitialize.getClientCall()?.share(
                requireContext(),
                appendWebUrl(url, hashMapOf("shareCode" to shareCode)),
                viewModel.report.reportName
            )
        }
        binding.webView.registerHandler(
            "downloadPdf",
            String::class.java,
            object : BridgeHandler<String> {
                // The payload from the page is not read; any downloadPdf call triggers regenerate.
                override fun hand(data: String?, onFeedBack: Function1<Any?, Unit>?) {
                    viewModel.regenerate()
                }
            })
        binding.webView.setWebViewClient(object : ArgcX5WebViewClient() {
            // tel: links open the dialer; every other url loads in this same view.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("tel:")) {
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                    return true
                }
                view.loadUrl(url)
                return true
            }
        })
        viewModel.loadCode()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Blanks the page, detaches the view and disables scripts before destroy releases it.
        binding.webView.apply {
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            (parent as? ViewGroup)?.removeView(this)
            settings.javaScriptEnabled = false
            removeAllViews()
            destroy()
        }
    }

    override fun onBackClick() {
        // Back walks the web history first and closes the activity only when none is left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            requireActivity().finish()
        }
    }

    @SingleClick
    override fun onRightImgClick(v: View) {
        // With no report id the tap does nothing.
        viewModel.report.id?.let { viewModel.getShareCode(it) }
    }
}
