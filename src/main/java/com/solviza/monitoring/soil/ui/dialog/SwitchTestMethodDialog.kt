/*
 * Bottom dialog for choosing a test method. tv_0 reports method "1" and tv_1 reports method "2",
 * each with the tapped label's text as the key. Any click then dismisses the dialog.
 */
package com.solviza.monitoring.soil.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.solviza.core.R
import com.solviza.core.dialog.BaseDialog
import com.solviza.monitoring.soil.databinding.SwitchTestMethodDialogBinding

class SwitchTestMethodDialog(context: Context) :
    BaseDialog<SwitchTestMethodDialogBinding>(
        context,
        R.style.bottom_dialog,
        com.solviza.monitoring.soil.R.layout.soil_dialog_switch_test_method
    ), View.OnClickListener {


    var switchTestMethodListener: SwitchTestMethodListener? = null

    interface SwitchTestMethodListener {
        fun onSwitchTestMethod(method: String, key: String)
    }

    override fun initView() {
        window?.run {
            setGravity(Gravity.BOTTOM)
            setDimAmount(0f)
        }


        binding.setOnClick(this)
    }

    override fun onClick(p0: View) {
        var method = ""
        // Every view routed here must be a TextView. Otherwise this cast throws before dismiss is
        // reached.
        val key = (p0 as TextView).text.toString()
        // Any other id, such as a cancel label, skips the callback and only dismisses.
        when (p0.getId()) {
            com.solviza.monitoring.soil.R.id.tv_0 -> {
                method = "1"
                switchTestMethodListener?.onSwitchTestMethod(method, key)
            }
            com.solviza.monitoring.soil.R.id.tv_1 -> {
                method = "2"
                switchTestMethodListener?.onSwitchTestMethod(method, key)
            }
        }
        dismiss()
    }
}
