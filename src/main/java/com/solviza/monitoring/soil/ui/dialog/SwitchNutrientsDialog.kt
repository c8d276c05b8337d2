/*
 * Bottom dialog listing nutrients. A click on any TextView other than the cancel button sends that
 * view's text to SwitchNutrientsListener as the key and logs an analytics event. Every click
 * dismisses the dialog.
 */
package com.solviza.monitoring.soil.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.solviza.core.R
import com.solviza.core.dialog.BaseDialog
import com.solviza.monitoring.soil.databinding.SwitchNutrientsDialogBinding
import com.solviza.monitoring.soil.utils.UMManager

class SwitchNutrientsDialog(context: Context) :
    BaseDialog<SwitchNutrientsDialogBinding>(
        context,
        R.style.bottom_dialog,
        com.solviza.monitoring.soil.R.layout.soil_dialog_switch_nutrients
    ), View.OnClickListener {

    var switchNutrientsListener: SwitchNutrientsListener? = null

    interface SwitchNutrientsListener {
        fun onSwitchNutrients(key: String)
    }

    override fun initView() {
        window?.run {
            setGravity(Gravity.BOTTOM)
            setDimAmount(0f)
        }


        // The layout's click variable routes its bound views to onClick.
        binding.setOnClick(this)
    }

    override fun onClick(p0: View) {
        if (p0.id != com.solviza.monitoring.soil.R.id.tv_cancel) {
            // A click on a view that is not a TextView only dismisses.
            if (p0 is TextView) {
                switchNutrientsListener?.onSwitchNutrients(p0.text.toString())
                UMManager.onEvent("switchelement_soilnurtrientlayer_click")
            }
        }
        dismiss()
    }
}
