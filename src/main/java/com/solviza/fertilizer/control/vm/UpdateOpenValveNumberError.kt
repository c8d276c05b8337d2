/*
 * Shows the error message as a short toast, and the code is ignored.
 */
package com.solviza.fertilizer.control.vm

import com.blankj.utilcode.util.ToastUtils

internal object UpdateOpenValveNumberError : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        ToastUtils.showShort(message)
    }
}
