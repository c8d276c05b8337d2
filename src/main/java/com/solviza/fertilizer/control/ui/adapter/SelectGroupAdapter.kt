/*
 * Binds group rows for a selection list, where one constructor flag decides for every row whether
 * it is drawn as chosen or not chosen. convert fills in the name, a two-colour device count and a
 * strategy label taken from the item. It also sets an icon whose image and tint depend on both
 * groupType and that flag.
 */
package com.solviza.fertilizer.control.ui.adapter

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.GroupDetailBean
import com.solviza.fertilizer.control.databinding.ItemSelectDeviceBinding
import com.solviza.fertilizer.control.utils.tintDark
import com.solviza.fertilizer.control.utils.tintGreen

/**
 * select is fixed for each adapter instance, so every row in one list shares the same chosen or
 * not-chosen look.
 */
class SelectGroupAdapter(val select: Boolean = false) :
    BaseQuickAdapter<GroupDetailBean, BaseDataBindingHolder<ItemSelectDeviceBinding>>(R.layout.control_item_selected_device) {

    override fun convert(holder: BaseDataBindingHolder<ItemSelectDeviceBinding>, item: GroupDetailBean) {
        holder.dataBinding?.let { dataBinding ->
            dataBinding.tvName.text = item.name
            dataBinding.ivStatus.setImageResource(if (select) R.drawable.control_icon_selected else R.drawable.control_icon_to_be_selected)
            // The count is built as one spanned string: equCounts in green, followed by the fixed
            // device suffix in grey.
            SpanUtils.with(dataBinding.tvNum).append(item.equCounts).setForegroundColor(ColorUtils.getColor(com.solviza.center.widget.R.color.widget_color_green)).append("个设备").setForegroundColor(ColorUtils.getColor(com.solviza.center.widget.R.color.widget_color_6c768e)).create()
            dataBinding.tvName.text = item.name
            dataBinding.tvGroupType.visibility = View.VISIBLE
            // The base icon is the first device icon for groupType "0" and the unselected
            // replenish-irrigation icon for any other value. The block below may then tint or
            // replace it.
            dataBinding.ivIcon.setImageResource(if (item.groupType == "0") R.drawable.control_icon_device_1 else R.drawable.control_icon_device_replenish_irrigation_unselect)

            item.strategyLabel().let {
                dataBinding.tvGroupType.text = it.name
                dataBinding.tvGroupType.setTextColor(ColorUtils.getColor(it.color))
                dataBinding.tvGroupType.setBackgroundResource(it.rightDrawable)
            }

            // Only groupType "0" and "1" are handled here; any other value keeps the icon set
            // above with no tint call.
            if (select) {
                if (item.groupType == "0") {
                    dataBinding.ivIcon.tintGreen()
                } else if (item.groupType == "1") {
                    dataBinding.ivIcon.setImageResource(R.drawable.control_icon_device_replenish_irrigation_selected)
                }
            } else if (item.groupType == "0") {
                dataBinding.ivIcon.tintDark()
            } else if (item.groupType == "1") {
                dataBinding.ivIcon.setImageResource(R.drawable.control_icon_device_replenish_irrigation_unselect)
            }
        }

    }
}
