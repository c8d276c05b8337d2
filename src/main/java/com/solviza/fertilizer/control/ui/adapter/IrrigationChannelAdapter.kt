/*
 * Renders each irrigation channel as a text chip that shows the item's label, styled as selected
 * or unselected by its isSelect flag.
 */
package com.solviza.fertilizer.control.ui.adapter

import com.blankj.utilcode.util.ColorUtils
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.IrrigationChannelBean
import com.solviza.fertilizer.control.databinding.ControlItemChannelBinding

class IrrigationChannelAdapter :
    BaseQuickAdapter<IrrigationChannelBean, BaseDataBindingHolder<ControlItemChannelBinding>>(R.layout.control_item_channel) {

    override fun convert(holder: BaseDataBindingHolder<ControlItemChannelBinding>, item: IrrigationChannelBean) {
        val dataBinding = holder.dataBinding ?: return
        dataBinding.tvChannel.text = item.label
        // Both branches set the text color and the background, so a recycled row never keeps the
        // previous item's selected style.
        if (item.isSelect) {
            dataBinding.tvChannel.setTextColor(ColorUtils.getColor(R.color.control_color_white))
            dataBinding.tvChannel.setBackgroundResource(com.solviza.center.widget.R.drawable.widget_shape_button_green_r4)
        } else {
            dataBinding.tvChannel.setTextColor(ColorUtils.getColor(R.color.control_color_1d2c51))
            dataBinding.tvChannel.setBackgroundResource(R.drawable.control_shape_f1f2f3_r4)
        }
        // Applies the pending binding changes within this bind pass instead of on the next frame.
        dataBinding.executePendingBindings()
    }
}
