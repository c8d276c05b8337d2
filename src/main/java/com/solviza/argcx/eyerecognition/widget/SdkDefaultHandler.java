/*
 * Ignores the incoming data and answers every call with the same constant text; when the callback
 * is null, no reply is sent.
 */
package com.solviza.argcx.eyerecognition.widget;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

/**
 * 默认的handler,主要是供js调用java时,没有回调经过,我们给js一个默认的返回,让他不要等待回调,导致不能继续调用
 */
public class SdkDefaultHandler implements BridgeHandler {
    String TAG = "DefaultHandler";

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }

}
