/*
 * Binds each TaskTimesBean to a row with a left and a right slot, filled from the first two
 * execTimes entries; later entries are not shown. Each slot takes its icon and title from the
 * entry. setValue then styles the slot's value text according to the entry's type. Visibility is
 * set after filling, so a recycled row hides the slots the new item does not use.
 */
package com.solviza.fertilizer.control.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.MsgTaskDetailBean
import com.solviza.fertilizer.control.bean.MsgTaskDetailBean.ExecTimeBean
import com.solviza.fertilizer.control.databinding.ControlItemMsgTaskExecTimeBinding
import com.solviza.fertilizer.control.utils.TimeUtils
import com.solviza.fertilizer.control.utils.toDefault

class MsgTaskTimeStatisticsAdapter :
    BaseQuickAdapter<MsgTaskDetailBean.TaskTimesBean, BaseDataBindingHolder<ControlItemMsgTaskExecTimeBinding>>(
        R.layout.control_item_msg_task_exec_time
    ) {

    /**
     * Picks a rendering by the entry's type: 100 to 103 go through TimeUtils.setTimeStyle, 104 is
     * drawn as an 18sp span, and 105 and 106 are set as plain text. A null entry, or a type
     * outside these seven, matches no branch, so the TextView keeps whatever text it already had.
     */
    private fun setValue(tvValue: TextView, value: MsgTaskDetailBean.ExecTimeBean?) {
        when (value?.type) {
            ExecTimeBean.TYPE_100,
            ExecTimeBean.TYPE_101,
            ExecTimeBean.TYPE_102,
            ExecTimeBean.TYPE_103 -> {
                TimeUtils.setTimeStyle(tvValue, value?.timeValue.toDefault("--"))
            }
            ExecTimeBean.TYPE_104 -> {
                // sp2px turns 18sp into pixels for the span, so the size follows the user's
                // font-scale setting.
                SpanUtils
                    .with(tvValue)
                    .append(value?.timeValue.toDefault("--"))
                    .setFontSize(SizeUtils.sp2px(18f))
                    .create()
            }
            ExecTimeBean.TYPE_105, ExecTimeBean.TYPE_106 -> {
                tvValue.text = value?.timeValue.toDefault("--")
            }
        }

    }

    @SuppressLint("ResourceAsColor")
    override fun convert(
        holder: BaseDataBindingHolder<ControlItemMsgTaskExecTimeBinding>,
        item: MsgTaskDetailBean.TaskTimesBean
    ) {
        holder.dataBinding?.run {
            item.execTimes.forEachIndexed { index, bean ->
                when (index) {
                    0 -> {
                        viewLeft.ivIcon.setImageResource(bean.timeIconResId)
                        viewLeft.tvTitle.setText(bean.timeTitle)
                        setValue(viewLeft.tvValue, bean)
                    }
                    1 -> {
                        viewRight.ivIcon.setImageResource(bean.timeIconResId)
                        viewRight.tvTitle.setText(bean.timeTitle)
                        setValue(viewRight.tvValue, bean)
                    }
                }
            }
            // The left slot is hidden only for an empty list; size 1 shows left and hides right,
            // and size 2 or more shows both.
            viewLeft.root.visibility = if (item.execTimes.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            viewRight.root.visibility = if (item.execTimes.size > 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

}
