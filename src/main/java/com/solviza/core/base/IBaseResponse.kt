/*
 * Declares the uniform code, message, payload and success accessors of a response wrapper.
 */
package com.solviza.core.base

interface IBaseResponse<T> {
    fun code(): Int?
    fun msg(): String?
    fun data(): T?
    fun isSuccess(): Boolean
}
