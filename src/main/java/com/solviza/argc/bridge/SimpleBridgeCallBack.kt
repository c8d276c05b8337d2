/*
 * Base callback that only logs errors, so subclasses need to implement only onSuccess.
 */
package com.solviza.argc.bridge

abstract class SimpleBridgeCallBack<T> : OnBridgeCallBack<T> {

    override fun onError(errorCode: ErrorCode) {
        BridgeUtil.log("OnBridgeCallBack error: $errorCode", true)
    }
}
