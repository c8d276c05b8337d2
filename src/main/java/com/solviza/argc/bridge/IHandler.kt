/*
 * Untyped handler taking raw string data plus an optional reply callback, implemented by
 * HandlerWrapper.
 */
package com.solviza.argc.bridge

interface IHandler {
    fun hand(data: String?, callback: ((Any?) -> Unit)?)
}
