/*
 * Binds GroupDetailBean items to swipeable rows showing a name and a strategy label. The label's
 * text, color and both drawables all come from item.strategyLabel(). A single ViewBinderHelper
 * tracks each row's open or closed swipe state, keyed by item id. restoreStates and saveStates
 * pass that state through a Bundle so the host can keep it across recreation.
 */
package com.solviza.fertilizer.control.ui.adapter

import android.os.Bundle
import com.blankj.utilcode.util.ColorUtils
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.center.widget.swipereveallayout.ViewBinderHelper
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.GroupDetailBean
import com.solviza.fertilizer.control.databinding.ItemSetting

class RotationIrrigationGroupAdapter :
    BaseQuickAdapter<GroupDetailBean, BaseDataBindingHolder<ItemSetting>>(
        R.layout.control_item_setting_rotation_irrigation_group
    ) {

    private val binderHelper = ViewBinderHelper()

    init {
        // Registers the delete area and the row body as child-click targets, so taps on them reach
        // the adapter's child-click listener.
        addChildClickViewIds(R.id.delete_layout,R.id.rotationIrrigationGroup)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSetting>, item: GroupDetailBean) {
        holder.dataBinding?.run {
            // Binding by item id ties the swipe state to the data item rather than to the recycled
            // view.
            binderHelper.bind(swipeLayout, item.id)
            tvName.text = item.name

            val label = item.strategyLabel()
            tvLabel.setTextColor(ColorUtils.getColor(label.color))
            tvLabel.text = label.name
            tvLabel.setBackgroundResource(label.rightDrawable)
            ivIcon.setBackgroundResource(label.leftDrawable)
        }
    }

    fun restoreStates(inState: Bundle?) {
        binderHelper.restoreStates(inState)
    }

    fun saveStates(outState: Bundle?) {
        binderHelper.saveStates(outState)
    }

}
