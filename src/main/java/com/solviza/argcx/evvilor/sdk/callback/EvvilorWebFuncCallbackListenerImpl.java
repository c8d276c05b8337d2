/*
 * Default token-invalid handler: notifyTokenInvalid logs the notice, stores the handler weakly
 * along with the flag, then calls onNotifyTokenInvalid, which subclasses can override to act on
 * that stored state.
 */
package com.solviza.argcx.evvilor.sdk.callback;

import com.solviza.argc.bridge.BridgeHandler;

import java.lang.ref.WeakReference;

public class EvvilorWebFuncCallbackListenerImpl implements EvvilorWebFuncCallbackListener {
    protected WeakReference<BridgeHandler<String>> mWeakBridgeHandler;
    protected Boolean isSdk;

    @Override
    public boolean notifyTokenInvalid(BridgeHandler<String> handler, Boolean isSdk) {
        TokenInvalidLogger.logTokenInvalid(this, handler, isSdk);
        // Held weakly, so this listener does not keep the handler alive; get() may later return
        // null.
        mWeakBridgeHandler = new WeakReference<>(handler);
        this.isSdk = isSdk;
        onNotifyTokenInvalid();
        return false;
    }

    @Override
    public void onNotifyTokenInvalid() {
        TokenInvalidLogger.onTokenInvalid(this);
    }
}
