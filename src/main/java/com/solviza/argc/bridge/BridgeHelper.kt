/*
 * Keeps handlers that page requests look up by name, and callbacks that page replies look up by a
 * generated id. Outgoing native requests become RequestMessage objects that are either queued or
 * run at once as a script, depending on pageReady. onPageStarted clears the flag and onPageReady
 * sets it, and the flag and the queue change only under the queue's lock. Every script evaluation
 * is posted to the web view's thread.
 */
package com.solviza.argc.bridge

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * The two directions of the JS bridge over one [IWebView]. Page requests arrive through
 * [BridgeInterface] on the web view's bridge thread and are handled on the view's thread; native
 * requests and replies go to the page as scripts (see [BridgeUtil]). Requests made before the page
 * script is ready are kept and sent by [onPageReady].
 */
class BridgeHelper(private val webView: IWebView) : IBridgeWeb, IBridgeNative, IBridgeHandler {

    /**
     * Concurrent maps, since register and the posted lookups need not run on the same thread.
     */
    private val handlers = ConcurrentHashMap<String, IHandler>()
    private var defaultHandler: IHandler? = null
    /**
     * Entries are removed on the first matching reply, so each callback runs at most once.
     */
    private val callbacks = ConcurrentHashMap<String, ICallBack>()
    private val uniqueId = AtomicLong()
    /**
     * Guarded by its own monitor, together with pageReady.
     */
    private val startupMessages = ArrayList<RequestMessage>()
    @Volatile
    private var pageReady = false

    // ---- page -> native

    override fun receiveMessageFromWeb(handlerName: String?, data: String?, callbackId: String?) {
        webView.post {
            // A null or empty handler name selects the default handler.
            val handler = if (handlerName.isNullOrEmpty()) defaultHandler else handlers[handlerName]
            if (handler == null) {
                BridgeUtil.log("no native handler [$handlerName]", true)
                // Without a callback id the page expects no reply, so none is sent.
                callbackId?.let { sendResponse(BridgeUtil.NOT_FIND_HANDLER, it) }
                return@post
            }
            // Records whether the handler already answered, so a handler that replies and then
            // throws does not cause a second, null reply.
            var replied = false
            try {
                handler.hand(data) { result ->
                    replied = true
                    callbackId?.let { sendResponse(BridgeUtil.toJson(result), it) }
                }
            } catch (e: Throwable) {
                BridgeUtil.log("native handler [$handlerName] failed: ${e.message}", true)
                if (!replied) callbackId?.let { sendResponse(null, it) }
            }
        }
    }

    /**
     * Unknown or already answered ids are ignored. The callback itself runs on the view's thread.
     */
    override fun receiveResponseFromWeb(data: String?, responseId: String?) {
        if (responseId == null) return
        val callBack = callbacks.remove(responseId) ?: return
        webView.post { callBack.callBack(data) }
    }

    private fun sendResponse(data: String?, responseId: String) {
        val message = ResponseMessage().apply {
            this.responseId = responseId
            this.responseData = data
        }
        webView.post {
            webView.evaluateJavascript(
                "javascript:${BridgeUtil.JS_HANDLE_RESPONSE}(${BridgeUtil.toJsLiteral(message)})", null
            )
        }
    }

    // ---- handlers

    override fun <T> register(handlerName: String, clazz: Class<T>, handler: BridgeHandler<T>) {
        // A second registration under the same name replaces the first.
        handlers[handlerName] = HandlerWrapper(handler, clazz)
    }

    override fun registerDefault(handler: BridgeHandler<Any>) {
        defaultHandler = HandlerWrapper(handler, Any::class.java)
    }

    override fun unRegister(handlerName: String) {
        handlers.remove(handlerName)
    }

    // ---- native -> page

    override fun <T> call(handlerName: String, data: Any?, clazz: Class<T>, onBridgeCallBack: OnBridgeCallBack<T>?) {
        send(handlerName, data, onBridgeCallBack?.let { CallBackWrapper(it, clazz) })
    }

    override fun sendData(data: Any) {
        send(null, data, null)
    }

    override fun <T> sendData(data: Any, clazz: Class<T>, responseCallback: OnBridgeCallBack<T>?) {
        send(null, data, responseCallback?.let { CallBackWrapper(it, clazz) })
    }

    override fun callFunc(function: String, callback: ((String?) -> Unit)?, vararg values: Any) {
        // Example: callFunc("f", a, b) runs javascript:f(x,y), where x and y are the toJsLiteral
        // text of a and b.
        val args = values.joinToString(",") { BridgeUtil.toJsLiteral(it) }
        // Unlike send, this is not held back until the page is ready.
        webView.post {
            webView.evaluateJavascript("javascript:$function($args)") { result -> callback?.invoke(result) }
        }
    }

    override fun callFunc(function: String, vararg values: Any) {
        callFunc(function, null, *values)
    }

    private fun send(handlerName: String?, data: Any?, callBack: ICallBack?) {
        val message = RequestMessage().apply {
            this.handlerName = handlerName
            this.data = BridgeUtil.toJson(data)
        }
        if (callBack != null) {
            // The counter alone keeps ids distinct within this helper.
            val id = "native_cb_${uniqueId.incrementAndGet()}_${System.currentTimeMillis()}"
            // The callback is stored before the message can go out, so even a fast reply finds it.
            callbacks[id] = callBack
            message.callbackId = id
        }
        // The check and the add share the lock used by onPageReady. A message therefore either
        // lands in the list that onPageReady drains or is sent directly, and is never dropped
        // between the two.
        synchronized(startupMessages) {
            if (!pageReady) {
                startupMessages.add(message)
                return
            }
        }
        dispatch(message)
    }

    private fun dispatch(message: RequestMessage) {
        webView.post {
            webView.evaluateJavascript(
                "javascript:${BridgeUtil.JS_HANDLE_MESSAGE}(${BridgeUtil.toJsLiteral(message)})", null
            )
        }
    }

    // ---- page life

    /** Defines the page script (when the page has none) and sends the requests kept so far. */
    fun onPageReady() {
        webView.post {
            // The script is posted before the pending messages, so it is queued ahead of them.
            webView.evaluateJavascript("javascript:${BridgeUtil.BRIDGE_SCRIPT}", null)
        }
        val pending: List<RequestMessage>
        // The queue is copied and cleared under the lock, then dispatched outside it.
        synchronized(startupMessages) {
            pageReady = true
            pending = ArrayList(startupMessages)
            startupMessages.clear()
        }
        pending.forEach { dispatch(it) }
    }

    /** A new page is loading: requests wait for its script again. */
    fun onPageStarted() {
        // Callbacks already registered are kept; only new sends wait for the next onPageReady.
        synchronized(startupMessages) { pageReady = false }
    }

    /** Drops the handlers and the pending callbacks. */
    fun clear() {
        // pageReady is left as it is, so after clear, sends go straight out if the page is ready.
        handlers.clear()
        defaultHandler = null
        callbacks.clear()
        synchronized(startupMessages) { startupMessages.clear() }
    }
}
