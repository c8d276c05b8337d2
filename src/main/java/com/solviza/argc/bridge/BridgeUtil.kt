package com.solviza.argc.bridge

import android.util.Log
import com.solviza.argc.http.ApiCenter

/**
 * Names, conversions and the page script of the JS bridge.
 *
 * The page reaches native through the JS interface [NATIVE_INTERFACE_NAME] ([BridgeInterface]:
 * send / response); native reaches the page through the script object [JS_BRIDGE_OBJECT], which
 * [BRIDGE_SCRIPT] defines when the page does not bring its own: registerHandler, callHandler,
 * send, and the two entry points native evaluates ([JS_HANDLE_MESSAGE], [JS_HANDLE_RESPONSE]).
 */
object BridgeUtil {

    private const val TAG = "ArgcBridge"

    /** Name of the JS interface that carries [BridgeInterface]. */
    const val NATIVE_INTERFACE_NAME = "WebViewJavascriptBridgeNative"

    /** Page-side bridge object. */
    const val JS_BRIDGE_OBJECT = "WebViewJavascriptBridge"

    /** Reply meaning that no handler of the called name is registered (see [CallBackWrapper]). */
    const val NOT_FIND_HANDLER = "__CallBack_Data_WebViewJavascriptBridge_Not_Find_Handler"

    /** Page entry for a request from native: takes a [RequestMessage] object. */
    const val JS_HANDLE_MESSAGE = "$JS_BRIDGE_OBJECT._handleMessageFromNative"

    /** Page entry for a reply from native: takes a [ResponseMessage] object. */
    const val JS_HANDLE_RESPONSE = "$JS_BRIDGE_OBJECT._handleResponseFromNative"

    /**
     * Defines the page-side bridge object once per page. Handlers registered by the page answer
     * native requests; callHandler(name, data, callback) calls a native handler and gets its reply.
     */
    const val BRIDGE_SCRIPT = """(function () {
  if (window.$JS_BRIDGE_OBJECT && window.$JS_BRIDGE_OBJECT._handleMessageFromNative) { return; }
  var nativeBridge = window.$NATIVE_INTERFACE_NAME;
  var handlers = {};
  var callbacks = {};
  var defaultHandler = null;
  var uid = 0;
  function toText(data) {
    if (data === undefined || data === null) { return null; }
    return typeof data === 'string' ? data : JSON.stringify(data);
  }
  var bridge = {
    registerHandler: function (name, handler) { handlers[name] = handler; },
    init: function (handler) { defaultHandler = handler; },
    callHandler: function (name, data, callback) {
      var callbackId = null;
      if (typeof callback === 'function') {
        callbackId = 'cb_' + (++uid) + '_' + new Date().getTime();
        callbacks[callbackId] = callback;
      }
      nativeBridge.send(name === undefined ? null : name, toText(data), callbackId);
    },
    send: function (data, callback) { bridge.callHandler(null, data, callback); },
    _handleResponseFromNative: function (message) {
      var callback = callbacks[message.responseId];
      if (callback) {
        delete callbacks[message.responseId];
        callback(message.responseData);
      }
    },
    _handleMessageFromNative: function (message) {
      var handler = message.handlerName ? handlers[message.handlerName] : defaultHandler;
      var reply = function (data) {
        if (message.callbackId) { nativeBridge.response(toText(data), message.callbackId); }
      };
      if (!handler) { reply('$NOT_FIND_HANDLER'); return; }
      handler(message.data, reply);
    }
  };
  window.$JS_BRIDGE_OBJECT = bridge;
  var event = document.createEvent('Events');
  event.initEvent('${JS_BRIDGE_OBJECT}Ready', false, false);
  event.bridge = bridge;
  document.dispatchEvent(event);
})();"""

    @JvmStatic
    @JvmOverloads
    fun log(msg: String?, isError: Boolean = false) {
        if (isError) {
            Log.e(TAG, msg ?: "null")
        } else if (ApiCenter.debug) {
            Log.d(TAG, msg ?: "null")
        }
    }

    /**
     * Converts text from the page into [clazz]: String and Any receive the text as it is, other
     * types are read as JSON.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> fromJsonByType(data: String, clazz: Class<T>): T? = when (clazz) {
        String::class.java, Any::class.java, CharSequence::class.java -> data as T
        else -> JsonHandlerProxy.fromJson(data, clazz)
    }

    /** Converts a value for the page: text stays as it is, other values become JSON. */
    @JvmStatic
    fun toJson(obj: Any?): String? = when (obj) {
        null -> null
        is CharSequence -> obj.toString()
        else -> JsonHandlerProxy.toJson(obj)
    }

    /** A JSON literal of [value], safe to put into a script. */
    @JvmStatic
    fun toJsLiteral(value: Any?): String {
        val json = when (value) {
            null -> "null"
            is CharSequence -> JsonHandlerProxy.toJson(value.toString()) ?: "null"
            is Number, is Boolean -> value.toString()
            else -> JsonHandlerProxy.toJson(value) ?: "null"
        }
        return json.replace("\u2028", "\\u2028").replace("\u2029", "\\u2029")
    }
}
