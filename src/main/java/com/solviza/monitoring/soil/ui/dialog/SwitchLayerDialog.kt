/*
 * Bottom dialog offering three map layers. Tapping one of the three image views dismisses the
 * dialog, highlights the label at the same index and reports that index through
 * SwitchLayerListener. Layers 1 and 2 also log an analytics event. lastSelection makes choosing
 * the current layer again a no-op with no callback. initView selects index 0, which reaches the
 * listener only if one is already assigned at that moment.
 */
package com.solviza.monitoring.soil.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.solviza.core.R
import com.solviza.core.dialog.BaseDialog
import com.solviza.monitoring.soil.databinding.SwitchLayerDialogBinding
import com.solviza.monitoring.soil.utils.UMManager

class SwitchLayerDialog(context: Context) :
    BaseDialog<SwitchLayerDialogBinding>(context, R.style.bottom_dialog, com.solviza.monitoring.soil.R.layout.soil_dialog_switch_layer),
    View.OnClickListener {

    /**
     * Index i here matches index i in textViewList. Both lists are filled in initView, which must
     * run before select.
     */
    lateinit var viewList: List<ImageView>

    lateinit var textViewList: List<TextView>

    /**
     * -1 means nothing is selected yet, so the first select(0) is not skipped.
     */
    var lastSelection: Int = -1

    var switchLayerListener: SwitchLayerListener? = null

    interface SwitchLayerListener {
        fun onSwitchLayer(index: Int)
    }

    private fun select(position: Int) {
        if (lastSelection == position) {
            return
        }
        // Every label is reset before the chosen one is highlighted, so exactly one stays
        // highlighted.
        textViewList.forEach {
            it.setTextColor(ColorUtils.getColor(com.solviza.monitoring.widget.R.color.argclib_monitoring_color_1d2c51))
            it.setBackgroundResource(com.solviza.monitoring.soil.R.drawable.soil_shape_fcfcfc_r6)
        }
        textViewList[position].setBackgroundResource(com.solviza.monitoring.soil.R.drawable.soil_shape_13c26b_r6)
        textViewList[position].setTextColor(Color.WHITE)
        switchLayerListener?.onSwitchLayer(position)
        // Recorded after the callback, so a repeated tap on the same index returns early above.
        lastSelection = position

    }

    override fun initView() {
        window?.run {
            setGravity(Gravity.BOTTOM)
            // A dim amount of 0 keeps the screen behind the dialog undimmed.
            setDimAmount(0f)
        }

        viewList = listOf(
            binding.iv0,
            binding.iv1,
            binding.iv2
        )
        textViewList = listOf(
            binding.tv0,
            binding.tv1,
            binding.tv2
        )

        viewList.forEach {
            it.setOnClickListener(this)

        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        select(0)

        // Enlarges the close icon's touch area by 20 around its bounds.
        ClickUtils.expandClickArea(binding.ivClose, 20)

    }

    override fun onClick(v: View) {
        // The dialog closes first. select still updates the labels and the listener afterwards.
        // The analytics events below are logged even when the tapped layer is already selected,
        // since they sit outside select.
        dismiss()
        when (v) {
            binding.iv0 -> {
                select(0)
            }
            binding.iv1 -> {
                select(1)
                UMManager.onEvent("switchlayer_soilnutrient_layer_click")
            }
            binding.iv2 -> {
                select(2)
                UMManager.onEvent("switchlayer_soilfertilitylayer_click")
            }
        }
    }
}
