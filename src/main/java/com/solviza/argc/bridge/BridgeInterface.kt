/*
 * Exposes WebView JavaScript-callable methods, each logging its arguments and thread before
 * forwarding to IBridgeWeb. response carries the web side's reply matched by responseId, while
 * both send overloads carry a web-originated message whose reply is matched by callbackId.
 * JavascriptInterface methods are invoked on a WebView background thread, not the main thread.
 */
package com.solviza.argc.bridge

import android.webkit.JavascriptInterface

class BridgeInterface(private val mBridgeWeb: IBridgeWeb) {

    @JavascriptInterface
    fun response(data: String?, responseId: String?) {
        BridgeUtil.log("BridgeInterface response data:$data, responseId:$responseId, threadName:${Thread.currentThread().name}")
        mBridgeWeb.receiveResponseFromWeb(data, responseId)
    }

    @JavascriptInterface
    fun send(data: String?, callbackId: String?) {
        BridgeUtil.log("BridgeInterface send data:$data, callbackId:$callbackId, threadName:${Thread.currentThread().name}")
        // This overload lets pages call send without a handler name, forwarding null as
        // handlerName.
        mBridgeWeb.receiveMessageFromWeb(null, data, callbackId)
    }

    @JavascriptInterface
    fun send(handlerName: String?, data: String?, callbackId: String?) {
        BridgeUtil.log("BridgeInterface send handlerName:[$handlerName], data:$data, callbackId:$callbackId, threadName:${Thread.currentThread().name}")
        mBridgeWeb.receiveMessageFromWeb(handlerName, data, callbackId)
    }

}
