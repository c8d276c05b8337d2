/* Stand-in for JsBridge (com.github.lzyzsd.jsbridge): a WebView with a two-way message bridge to page script (not served by the registry). */
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages see window.WebViewJavascriptBridge with init(defaultHandler), registerHandler(name, fn),
 * callHandler(name, data, callback) and send(data, callback), and get a
 * "WebViewJavascriptBridgeReady" document event once it is installed. Messages are JSON objects
 * ({handlerName, data, callbackId} or {responseId, responseData}); the page posts them through a
 * Javascript interface and the app delivers them by evaluating script. Messages for the page that
 * are sent before it has loaded wait until the bridge is installed.
 */
public class BridgeWebView extends WebView {

    private static final String TAG = "BridgeWebView";
    private static final String NATIVE_NAME = "__jsBridgeNative";

    private static final String BRIDGE_SCRIPT = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uid=1,defaultHandler=null,queue=[];"
            + "function post(msg,cb){if(cb){var id='cb_'+(uid++)+'_'+new Date().getTime();callbacks[id]=cb;msg.callbackId=id;}"
            + "if(msg.data!==undefined&&msg.data!==null&&typeof msg.data!=='string'){msg.data=JSON.stringify(msg.data);}"
            + "if(msg.responseData!==undefined&&msg.responseData!==null&&typeof msg.responseData!=='string'){msg.responseData=JSON.stringify(msg.responseData);}"
            + NATIVE_NAME + ".send(JSON.stringify(msg));}"
            + "function dispatch(json){var m=JSON.parse(json);"
            + "if(m.responseId){var f=callbacks[m.responseId];if(f){delete callbacks[m.responseId];f(m.responseData);}return;}"
            + "var respond=function(){};if(m.callbackId){var cid=m.callbackId;respond=function(d){post({responseId:cid,responseData:d});};}"
            + "var h=(m.handlerName&&handlers[m.handlerName])||defaultHandler;"
            + "if(h){try{h(m.data,respond);}catch(e){console.error(e);}}}"
            + "window.WebViewJavascriptBridge={"
            + "init:function(h){defaultHandler=h;var q=queue;queue=null;if(q){for(var i=0;i<q.length;i++){dispatch(q[i]);}}},"
            + "send:function(data,cb){post({data:data},cb);},"
            + "registerHandler:function(name,h){handlers[name]=h;},"
            + "callHandler:function(name,data,cb){post({handlerName:name,data:data},cb);},"
            + "_handleMessageFromNative:function(json){if(queue){queue.push(json);}else{dispatch(json);}}};"
            + "var ev=document.createEvent('Events');ev.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(ev);"
            + "})();";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * This starts as null, so a page message that names no registered handler is dropped without a
     * reply until one is set, whereas the library's BridgeWebView starts with a DefaultHandler
     * that answers such calls.
     */
    private BridgeHandler defaultHandler;
    private List<JSONObject> startupMessages = new ArrayList<>();
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Scroll bars stay on and page messages arrive through a JavascriptInterface here, whereas the
     * library's BridgeWebView turns both scroll bars off and receives page messages as URL loads
     * that its WebViewClient intercepts.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeEndpoint(), NATIVE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /** Handles page messages that name no registered handler. */
    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    /** Calls a handler the page registered; its reply reaches the callback. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        sendToPage(handlerName, data, callBack);
    }

    private void sendToPage(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            if (handlerName != null) {
                message.put("handlerName", handlerName);
            }
            if (data != null) {
                message.put("data", data);
            }
            if (callBack != null) {
                String callbackId = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
                responseCallbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            Log.e(TAG, "message not built", e);
            return;
        }
        queueMessage(message);
    }

    private void queueMessage(JSONObject message) {
        if (startupMessages != null) {
            startupMessages.add(message);
        } else {
            dispatchMessage(message);
        }
    }

    private void dispatchMessage(JSONObject message) {
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative("
                + JSONObject.quote(message.toString()) + ");", null);
    }

    /** Called by the bridge client when a page has loaded: installs the script, then flushes. */
    void onBridgePageFinished() {
        evaluateJavascript(BRIDGE_SCRIPT, null);
        List<JSONObject> pending = startupMessages;
        startupMessages = null;
        if (pending != null) {
            for (JSONObject message : pending) {
                dispatchMessage(message);
            }
        }
    }

    /** A message posted by the page, handled on the main thread. */
    private void onPageMessage(String json) {
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            Log.e(TAG, "bad message from page: " + json, e);
            return;
        }
        String responseId = message.optString("responseId", null);
        if (responseId != null) {
            CallBackFunction function = responseCallbacks.remove(responseId);
            if (function != null) {
                function.onCallBack(message.optString("responseData", null));
            }
            return;
        }
        final String callbackId = message.optString("callbackId", null);
        CallBackFunction responder = data -> {
            if (callbackId == null) {
                return;
            }
            JSONObject response = new JSONObject();
            try {
                response.put("responseId", callbackId);
                response.put("responseData", data);
            } catch (JSONException e) {
                Log.e(TAG, "response not built", e);
                return;
            }
            queueMessage(response);
        };
        String handlerName = message.optString("handlerName", null);
        BridgeHandler handler = handlerName != null ? messageHandlers.get(handlerName) : null;
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler != null) {
            handler.handler(message.optString("data", null), responder);
        }
    }

    private final class NativeEndpoint {
        @JavascriptInterface
        public void send(String json) {
            mainHandler.post(() -> onPageMessage(json));
        }
    }
}
