/*
 * Lists irrigation strategies in swipe-to-reveal rows, each with a name, an icon and a coloured
 * label taken from the item's strategyLabel. A shared ViewBinderHelper tracks each row's swipe
 * state by strategy id. saveStates and restoreStates pass that state through a Bundle.
 */
package com.solviza.fertilizer.control.ui.adapter

import android.os.Bundle
import com.blankj.utilcode.util.ColorUtils
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.center.widget.swipereveallayout.ViewBinderHelper
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.IrrigationStrategyDetailBean
import com.solviza.fertilizer.control.databinding.ItemSetting

class StrategyListAdapter : BaseQuickAdapter<IrrigationStrategyDetailBean, BaseDataBindingHolder<ItemSetting>>(R.layout.control_item_setting_rotation_irrigation_group) {
    private val binderHelper = ViewBinderHelper()

    init {
        // Clicks on the revealed delete area and on the row body reach the host through the
        // adapter's child click listener, which tells them apart by view id.
        addChildClickViewIds(R.id.delete_layout, R.id.rotationIrrigationGroup)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSetting>, item: IrrigationStrategyDetailBean) {
        holder.dataBinding?.let {
            // Binding by irrigationStrategyId rather than by position lets a recycled swipe layout
            // show the open or closed state of the strategy it now holds.
            binderHelper.bind(it.swipeLayout, item.irrigationStrategyId)
            it.tvName.text = item.strategyName
            // Clearing any bitmap leaves the label's left drawable, set as the background, as the
            // only visible image.
            it.ivIcon.setImageBitmap(null)
            it.ivIcon.setBackgroundResource(item.strategyLabel.leftDrawable)
            it.tvLabel.text = item.strategyLabel.name
            it.tvLabel.setTextColor(ColorUtils.getColor(item.strategyLabel.color))
            it.tvLabel.setBackgroundResource(item.strategyLabel.rightDrawable)
        }
    }

    /**
     * Restore swipe layout states
     *
     * @param inState The bundle to restore from
     */
    fun restoreStates(inState: Bundle?) {
        binderHelper.restoreStates(inState)
    }

    /**
     * Save current swipe layout states
     *
     * @param outState The bundle to save the states to
     */
    fun saveStates(outState: Bundle?) {
        binderHelper.saveStates(outState)
    }

}
