/*
 * Shows the plot value report in an X5 WebView under an app bar. The page address comes from the
 * view model's urlLiveData, and the share icon appears once a page is loaded. A download is
 * started from the page through the "downloadPdf" JS bridge handler. Sharing is started from the
 * app bar icon. Both report to the client call and ask the view model for a PDF: 1 for download, 0
 * for share. The fragment observes downLoad and share, then opens the preview screen or hands the
 * report's URL and name to the client's share.
 */
package com.solviza.argc.monitoring.ui.web

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.argc.bridge.BridgeHandler
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.databinding.AnalyseWebViewBinding
import com.solviza.argc.monitoring.ui.PreviewTheFileActivity
import com.solviza.argc.monitoring.vm.LandEvaluationWebViewModel
import com.solviza.argc.webview.base.ArgcX5WebViewClient
import com.solviza.core.fragment.BaseFragment
import com.solviza.monitoring.common.MonitorInitialize
import com.solviza.monitoring.widget.AppBarTitle
import com.tencent.smtt.sdk.WebView

class LandEvaluationWebFragment : BaseFragment<AnalyseWebViewBinding, LandEvaluationWebViewModel>(
    R.layout.argclib_monitoring_fragment_analyse_webview
), AppBarTitle.ClickListener {


    /**
     * Wires up the URL observer, app bar, result observers, JS bridge and WebView client in one
     * pass, and every observer uses the fragment itself as lifecycle owner.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initWebTokenCode()
        binding.appbar.setClickListener(this)
        binding.appbar.setTitle(getString(R.string.argclib_monitoring_plot_value_report))

        viewModel.downLoad.observe(this) {
            // The title is passed as its string resource id, an Int, not as text, next to the
            // observed value under extra_data.
            ActivityUtils.startActivity(
                bundleOf(
                    "extra_data" to it,
                    "extra_title" to R.string.argclib_monitoring_plot_value_report
                ),
                PreviewTheFileActivity::class.java
            )
        }
        viewModel.share.observe(this) {
            MonitorInitialize.getClientCall()
                ?.share(requireContext(), it.reportFileUrl, it.reportName)
        }
        binding.webView.registerHandler(
            "downloadPdf",
            String::class.java,
            object : BridgeHandler<String> {
                // The page's data and feedback callback are ignored; each call notifies the client
                // call and requests a PDF with 1.
                override fun hand(data: String?, onFeedBack: Function1<Any?, Unit>?) {
                    MonitorInitialize.getClientCall().landEvaluationDownload()
                    viewModel.generatePdf(1)
                }
            })

        binding.webView.setWebViewClient(object : ArgcX5WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {  //电话拦截
                if (url.startsWith("tel:")) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_DIAL
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                    return true
                }
                view.loadUrl(url) //用当前应用打开
                return true
            }

            //加载结束
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        })
    }

    /**
     * The page is first replaced with empty HTML and the view detached from its parent, so destroy
     * runs last on a view no longer shown or running the report.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.webView.apply {
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            (parent as ViewGroup).removeView(binding.webView)
            settings.javaScriptEnabled = false
            removeCallbacks(null)
            removeAllViews()
            destroy()
        }
    }

    //返回路由
    private fun onBack() {
        // Back steps through the WebView's own history, and only when no earlier page is left does
        // it close the whole activity.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            requireActivity().finish()
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(bundle: Bundle?): LandEvaluationWebFragment {
            val fragment = LandEvaluationWebFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun initWebTokenCode() {
        // Each new URL reloads the page and sets the share icon again, so the icon stays hidden
        // until the first URL arrives.
        viewModel.urlLiveData.observe(this) {
            binding.webView.loadUrl(it)
            binding.appbar.setRightSrc(R.drawable.argclib_monitoring_icon_share)
        }
    }

    override fun onBackClick() {
        onBack()
    }

    @SingleClick
    override fun onRightImgClick(v: View) {
        // A viewMore of 0 blocks sharing with a toast, and any other value notifies the client
        // call and requests a PDF with 0.
        if (viewModel.viewMore == 0) {
            ToastUtils.showShort(R.string.argclib_monitoring_temporarily_unable_to_share)
        } else {
            MonitorInitialize.getClientCall().landEvaluationShare()
            viewModel.generatePdf(0)
        }
    }
}
