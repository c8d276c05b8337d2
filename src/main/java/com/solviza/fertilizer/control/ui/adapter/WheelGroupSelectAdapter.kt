/*
 * Shows wheel groups for selection. Each row has a title, a type tag styled by groupTypeId, and a
 * chosen or not-chosen icon taken from the item's isSelect.
 */
package com.solviza.fertilizer.control.ui.adapter

import com.blankj.utilcode.util.ColorUtils
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.center.widget.form.data.IData
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.WheelGroupBean
import com.solviza.fertilizer.control.databinding.ControlItemSelectWheelGroupBinding

class WheelGroupSelectAdapter : BaseQuickAdapter<IData, BaseDataBindingHolder<ControlItemSelectWheelGroupBinding>>(R.layout.control_item_select_wheel_group) {
    override fun convert(holder: BaseDataBindingHolder<ControlItemSelectWheelGroupBinding>, item: IData) {
        holder.dataBinding?.let {
            // Every item must be a WheelGroupBean; any other IData makes this cast throw.
            val wheelGroupBean = item as WheelGroupBean
            it.tvTitle.text = wheelGroupBean.label
            it.tvType.text = wheelGroupBean.typeName
            // groupTypeId "0" gets the green tag style; every other value, including null, gets
            // the second colour pair.
            if (wheelGroupBean.groupTypeId == "0") {
                it.tvType.setTextColor(ColorUtils.getColor(R.color.control_color_green))
                it.tvType.setBackgroundResource(R.drawable.control_shape_1a13c26b_border_13c26b_r4)
            } else {
                it.tvType.setTextColor(ColorUtils.getColor(R.color.control_color_3bc2cd))
                it.tvType.setBackgroundResource(R.drawable.control_shape_1a3bc2cd_border_3bc2cd_r4)
            }
            if (item.isSelect) {
                it.ivSelect.setImageResource(R.drawable.control_icon_selected)
            } else {
                it.ivSelect.setImageResource(R.drawable.control_icon_to_be_selected)
            }
            // Applies pending binding changes at once, so the row shows its new content right away
            // instead of on a later frame.
            it.executePendingBindings()
        }
    }
}
