/*
 * Shows a plain list of IData entries as centred titles and marks the selected entry with a light
 * grey background.
 */
package com.solviza.fertilizer.control.ui.adapter

import android.view.Gravity
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.center.widget.form.data.IData
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.databinding.ItemHomeSwitchFarmBinding

class SimpleListAdapter : BaseQuickAdapter<IData, BaseDataBindingHolder<ItemHomeSwitchFarmBinding>>(R.layout.control_item_home_switch_farm) {

    override fun convert(holder: BaseDataBindingHolder<ItemHomeSwitchFarmBinding>, item: IData) {
        holder.dataBinding?.let {
            it.tvTitle.text = item.label
            it.tvTitle.gravity = Gravity.CENTER
            // Both branches set the background, so a recycled row drops the highlight of the entry
            // it showed before. isSelect is read only on bind, so the list must be rebound after
            // it changes.
            if (item.isSelect) {
                it.tvTitle.setBackgroundResource(R.color.control_color_f7f7f7)
            } else {
                it.tvTitle.setBackgroundResource(R.color.control_color_white)
            }
        }
    }
}
