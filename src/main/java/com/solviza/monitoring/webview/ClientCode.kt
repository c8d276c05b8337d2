/*
 * Holds one code string from the web view; it is null until set.
 */
package com.solviza.monitoring.webview

/***
 * 通过webView获取数据code
 */
class ClientCode {

    var code: String? = null
}
