/*
 * Renders wheel-group form rows: a label, a required marker, a value text and, for selectable
 * rows, a trailing arrow.
 */
package com.solviza.fertilizer.control.ui.adapter

import android.view.View

import com.blankj.utilcode.util.ResourceUtils
import com.solviza.argc.common.R
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.center.widget.databinding.FormInputListItem
import com.solviza.center.widget.form.data.IData
import com.solviza.fertilizer.control.bean.WheelGroupBean
import com.solviza.fertilizer.control.utils.TimeUtils

class IrrigationStrategyItemAdapter :
    BaseQuickAdapter<IData, BaseDataBindingHolder<FormInputListItem>>(com.solviza.center.widget.R.layout.widget_view_input_list_item) {

    override fun convert(
        holder: BaseDataBindingHolder<FormInputListItem>, item: IData
    ) {
        // Every item must be a WheelGroupBean; any other IData implementation throws
        // ClassCastException here.
        val bean = item as WheelGroupBean
        val dataBinding = holder.dataBinding ?: return
        dataBinding.tvLabel.text = bean.label
        // INVISIBLE rather than GONE keeps the marker's space in the layout for optional rows.
        dataBinding.tvRequired.visibility = if (bean.required) View.VISIBLE else View.INVISIBLE
        // The first row shows the raw value plus its unit, with "--" in place of a null value; for
        // example, a null value with unit "m" gives "--m". Every later row formats its value
        // through TimeUtils.getTimeText.
        dataBinding.etValue.setText(
            if (getItemPosition(bean) == 0) (bean.value ?: "--") + bean.unit else TimeUtils.getTimeText(bean.value)
        )
        dataBinding.etValue.hint = bean.hint
        // Both branches set the end drawable, so a recycled row drops an arrow left over from a
        // selectable item.
        if (bean.isSelect) {
            val arrowDrawable = ResourceUtils.getDrawable(com.solviza.argc.common.R.drawable.ic_right_arrow)
            dataBinding.etValue.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowDrawable, null)
        } else {
            dataBinding.etValue.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
        dataBinding.executePendingBindings()
    }
}
