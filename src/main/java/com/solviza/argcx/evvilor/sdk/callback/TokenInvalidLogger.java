/*
 * Static helpers for the token-invalid path: one writes an info log naming the handler and returns
 * false, and the other does nothing.
 */
package com.solviza.argcx.evvilor.sdk.callback;

import android.util.Log;

import com.solviza.argc.bridge.BridgeHandler;

public final class TokenInvalidLogger {
    public static boolean logTokenInvalid(EvvilorWebFuncCallbackListener listener, BridgeHandler handler, Boolean isSdk) {
        Log.i("token", "生态圈过期[" + handler + "]");
        return false;
    }

    public static void onTokenInvalid(EvvilorWebFuncCallbackListener listener) {
    }
}
