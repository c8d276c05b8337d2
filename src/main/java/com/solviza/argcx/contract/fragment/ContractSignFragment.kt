/*
 * Builds a JavaScript-enabled web view at run time, fills the fragment's root with it and loads
 * the address passed in the host activity's intent. Navigation stays inside the web view only for
 * http and https. The system back button walks the web view's history before it may leave. The web
 * view is destroyed with the fragment's view and the field is cleared.
 */
package com.solviza.argcx.contract.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import com.solviza.argcx.contract.R
import com.solviza.argcx.contract.databinding.FragmentContractSignBinding
import com.solviza.argcx.contract.vm.ContractViewModel
import com.solviza.core.fragment.BaseFragment

/**
 * Signing page: opens the signing flow's address (the host activity's "extra_contract_url"
 * extra) in a web view. The page may use the camera (face check), which the activity has asked
 * for; links the web view cannot open (other apps' schemes) go to the system.
 */
class ContractSignFragment : BaseFragment<FragmentContractSignBinding, ContractViewModel>(
    R.layout.fragment_contract_sign
) {

    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        val web = WebView(requireContext())
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        // Lets page media start without a user tap.
        web.settings.mediaPlaybackRequiresUserGesture = false
        web.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val scheme = request.url.scheme
                if (scheme == "http" || scheme == "https") return false
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, request.url))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Returning true even when no app can take the link keeps the web view from trying
                // to load a scheme it cannot handle.
                return true
            }
        }
        web.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                request.grant(request.resources)
            }
        }
        (binding.root as ViewGroup).addView(
            web,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        webView = web
        // Back walks the signing pages first, then leaves the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (webView?.canGoBack() == true) {
                        webView?.goBack()
                    } else {
                        // Disabling this callback before dispatching again lets the next callback
                        // or the activity's default handling run instead of looping back here.
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            })
    }

    override fun initData() {
        // With no address in the intent nothing is loaded and the page stays blank.
        val url = activity?.intent?.getStringExtra("extra_contract_url")
        if (!url.isNullOrEmpty()) {
            webView?.loadUrl(Uri.parse(url).toString())
        }
    }

    override fun onDestroyView() {
        // Destroying releases the web view's resources; nulling the field turns later initData or
        // back calls into no-ops.
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }
}
