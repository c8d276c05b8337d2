/*
 * Shows the error message as a short toast, ignoring the code.
 */
package com.solviza.fertilizer.control.vm

import com.blankj.utilcode.util.ToastUtils

internal object UpdateSystemNameError : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        ToastUtils.showShort(message)
    }
}
