/*
 * Applies display, zoom, storage, JavaScript and file-access settings to a WebView, then loads a
 * URL. Settings are set before loadUrl so the first page is loaded with them in place. The single
 * static entry point can be called from Java through @JvmStatic.
 */
package com.solviza.bridge.api

import android.annotation.SuppressLint
import android.graphics.Color
import android.webkit.WebSettings
import android.webkit.WebView

class InitWebview {

    companion object{
        /**
         * mWebSettings should be webView.settings; a settings object from another WebView would
         * leave this view unchanged.
         */
        @JvmStatic
        @SuppressLint("SetJavaScriptEnabled")
        fun InitWebView(strUrl: String, webView: WebView, mWebSettings: WebSettings){
            webView.setBackgroundColor(Color.parseColor("#ebebeb"));
            // Wide viewport with overview mode lays the page out at its viewport width and zooms
            // out to fit the screen.
            mWebSettings.useWideViewPort = true;
            mWebSettings.loadWithOverviewMode = true;
            mWebSettings.builtInZoomControls = true;
            // Pinch zoom stays on while the on-screen zoom buttons are hidden.
            mWebSettings.displayZoomControls = false;
            mWebSettings.setSupportZoom(true);
            mWebSettings.domStorageEnabled = true;
            mWebSettings.databaseEnabled = true;
            //支持通过JS打开新窗口
            mWebSettings.javaScriptCanOpenWindowsAutomatically = true;
            webView.setVerticalScrollBarEnabled(false)
            mWebSettings.javaScriptEnabled = true;
            // 设置缓存模式
            mWebSettings.cacheMode = WebSettings.LOAD_DEFAULT;
            // 设置 WebView 是否可以访问文件
            mWebSettings.allowFileAccess = true;
            // 设置 WebView 是否支持缩放
            mWebSettings.setSupportZoom(true);
            // 开启缩放设置
            mWebSettings.builtInZoomControls = true;
            // 开启 DOM storage API
            mWebSettings.domStorageEnabled = true;
            // 启用数据库功能
            mWebSettings.databaseEnabled = true;
            // 设置 WebView 的初始比例
            mWebSettings.useWideViewPort = true;
            mWebSettings.loadWithOverviewMode = true;
            mWebSettings.defaultTextEncodingName = "UTF-8";
            mWebSettings.allowContentAccess = true
            mWebSettings.allowFileAccessFromFileURLs = false
            mWebSettings.allowUniversalAccessFromFileURLs = false
            mWebSettings.defaultTextEncodingName = "UTF-8"//设置编码格式
            mWebSettings.javaScriptEnabled = true //可用JS
            // Loading is asynchronous, so this returns before the page has finished.
            webView.loadUrl(strUrl)//加载url
        }
    }
}
