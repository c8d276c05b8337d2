/*
 * Abstracts the web view operations the bridge needs: posting work, loading URLs, exposing a
 * JavaScript interface and evaluating script with an optional result callback.
 */
package com.solviza.argc.bridge

import android.content.Context

/**
 * webview封装，使支持各种webview实现。
 */
interface IWebView {
    fun post(runnable: () -> Unit): Boolean

    fun loadUrl(url: String?)

    fun getContext(): Context

    fun addJavascriptInterface(obj: Any?, interfaceName: String?)

    fun evaluateJavascript(script: String?, resultCallback: ((String?) -> Unit)?)
}
