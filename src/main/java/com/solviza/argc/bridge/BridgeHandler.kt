/*
 * Handles bridge data of type T, optionally replying through onFeedBack.
 */
package com.solviza.argc.bridge

interface BridgeHandler<in T> {
    fun hand(data: T?, onFeedBack: ((Any?) -> Unit)?)
}
