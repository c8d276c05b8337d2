package com.solviza.fertilizer.control.vm

import com.blankj.utilcode.util.ToastUtils

/**
 * Shows the message as a short toast; the code is ignored.
 */
object ControlSystemDetailsViewModelGetIrrigationPlanExecuteDetail3 : (Int, String?) -> Unit {
    override fun invoke(code: Int, message: String?) {
        ToastUtils.showShort(message)
    }
}
