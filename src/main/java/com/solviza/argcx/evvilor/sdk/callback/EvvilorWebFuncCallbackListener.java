/*
 * Receives token-invalid notices from the bridge; notifyTokenInvalid gets the handler and flag,
 * while onNotifyTokenInvalid takes no arguments.
 */
package com.solviza.argcx.evvilor.sdk.callback;

import com.solviza.argc.bridge.BridgeHandler;

public interface EvvilorWebFuncCallbackListener {
    boolean notifyTokenInvalid(final BridgeHandler<String> handler, Boolean isSdk);
    void onNotifyTokenInvalid();
}
