/*
 * Wraps an open-API reply; isSuccessful needs code to equal the string "200", so a null code
 * counts as failure.
 */
package com.solviza.argc.monitoring.bean

/**
 * 萤石云开放接口的返回：code 为 "200" 表示成功，msg 为说明。
 */
class YsyResponse<T> {
    var code: String? = null
    var msg: String? = null
    var data: T? = null

    fun isSuccessful(): Boolean = code == "200"
}
