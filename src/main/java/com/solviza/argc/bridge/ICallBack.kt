/*
 * Receives a raw, possibly null string reply, and CallBackWrapper implements it.
 */
package com.solviza.argc.bridge

interface ICallBack {
    fun callBack(data: String?)
}
