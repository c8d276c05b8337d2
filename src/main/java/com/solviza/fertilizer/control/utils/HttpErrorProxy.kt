/*
 * Passes an exception to HttpHandler and shows its resulting message as a short toast.
 */
package com.solviza.fertilizer.control.utils

import com.blankj.utilcode.util.ToastUtils
import com.solviza.core.http.HttpHandler

fun handleException(e: Exception) {
    HttpHandler.handleException(e) { _, s ->
        ToastUtils.showShort(s)
    }
}
