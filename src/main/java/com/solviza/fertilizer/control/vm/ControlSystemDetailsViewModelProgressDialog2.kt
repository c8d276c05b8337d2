package com.solviza.fertilizer.control.vm

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.solviza.fertilizer.control.ui.dialog.ProgressDialog

/**
 * The activity on top at call time hosts the dialog.
 */
object ControlSystemDetailsViewModelProgressDialog2 : () -> ProgressDialog {
    override fun invoke(): ProgressDialog {
        val activity: Activity = ActivityUtils.getTopActivity()
        return ProgressDialog(activity)
    }
}
