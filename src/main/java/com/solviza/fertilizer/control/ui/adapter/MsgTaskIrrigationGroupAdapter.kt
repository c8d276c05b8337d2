/*
 * Binds each TaskTimesBean to a list row with three fixed slots (top, middle and bottom), filled
 * in order from the item's execTimes entries. The whole item is first handed to the layout's
 * data-binding variable. Each of the first three entries then sets an icon, a title and a
 * formatted time on its slot. Slot visibility is set after filling, so a recycled row that once
 * showed three entries hides the slots the new item leaves empty.
 */
package com.solviza.fertilizer.control.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.MsgTaskDetailBean
import com.solviza.fertilizer.control.databinding.ControlItemMsgTaskIrrigationGroupBinding
import com.solviza.fertilizer.control.utils.TimeUtils

class MsgTaskIrrigationGroupAdapter :
    BaseQuickAdapter<MsgTaskDetailBean.TaskTimesBean, BaseDataBindingHolder<ControlItemMsgTaskIrrigationGroupBinding>>(
        R.layout.control_item_msg_task_irrigation_group
    ) {

    @SuppressLint("ResourceAsColor")
    override fun convert(
        holder: BaseDataBindingHolder<ControlItemMsgTaskIrrigationGroupBinding>,
        item: MsgTaskDetailBean.TaskTimesBean
    ) {
        holder.dataBinding?.run {
            bean = item
            // Only indexes 0 to 2 have a slot, so a list of four entries shows the first three and
            // drops the fourth.
            item.execTimes.forEachIndexed { index, bean ->
                when (index) {
                    0 -> {
                        viewTop.ivIcon.setImageResource(bean.timeIconResId)
                        viewTop.tvTitle.setText(bean.timeTitle)
                        viewTop.tvValue.setText(TimeUtils.getTimeText(bean.timeValue))
                    }
                    1 -> {
                        viewMiddle.ivIcon.setImageResource(bean.timeIconResId)
                        viewMiddle.tvTitle.setText(bean.timeTitle)
                        viewMiddle.tvValue.setText(TimeUtils.getTimeText(bean.timeValue))
                    }
                    2 -> {
                        viewBottom.ivIcon.setImageResource(bean.timeIconResId)
                        viewBottom.tvTitle.setText(bean.timeTitle)
                        viewBottom.tvValue.setText(TimeUtils.getTimeText(bean.timeValue))
                    }
                }
            }
            // The middle slot needs at least two entries: size 0 or 1 hides it, and size 2 or more
            // shows it.
            viewMiddle.root.visibility = if (item.execTimes.size <= 1) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // The bottom slot is shown only when a third entry was written to it.
            viewBottom.root.visibility = if (item.execTimes.size > 2) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

}
