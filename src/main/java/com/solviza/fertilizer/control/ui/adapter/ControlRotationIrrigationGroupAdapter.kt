/*
 * Renders each irrigation group as a row with its name, an on/off switch and a status area. The
 * status area either runs an elapsed-time counter from the group's last open time or shows fixed
 * text. Touching the switch sets a flag that every row of the adapter shares. The checked-change
 * callback forwards a change to the OnCheckedChangeListener registered through
 * setOnCheckedChangeListener only while that flag is set, so state assigned during binding is not
 * reported.
 */
package com.solviza.fertilizer.control.ui.adapter

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.view.MotionEventCompat
import com.blankj.utilcode.util.TimeUtils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.GroupDetailBean
import com.solviza.fertilizer.control.databinding.ItemSystemRotationIrrigationGroupListBinding
import com.solviza.fertilizer.control.utils.tintDark
import com.solviza.fertilizer.control.utils.tintGreen

class ControlRotationIrrigationGroupAdapter :
    BaseQuickAdapter<GroupDetailBean, BaseDataBindingHolder<ItemSystemRotationIrrigationGroupListBinding>>(
        R.layout.control_item_system_rotationirrigation_group_list
    ) {
    // Set when the user lifts a finger on the switch, so only user toggles are reported
    private var clickOrMove = false

    override fun convert(
        holder: BaseDataBindingHolder<ItemSystemRotationIrrigationGroupListBinding>,
        item: GroupDetailBean
    ) {
        holder.dataBinding?.let { binding ->
            binding.tvName.text = item.name
            // Cleared before isChecked is assigned because the previous binding's checked-change
            // listener is still attached to this recycled switch. Without the reset, that
            // assignment could be reported as a user toggle.
            clickOrMove = false
            binding.switchBtn.isChecked = item.isOpen
            if (item.isOpen) {
                binding.ivIcon.tintGreen()
                // Elapsed milliseconds since lastOpenTime. Moving the counter's base back by this
                // amount makes it start from that age, so a group opened 90000 ms ago starts
                // counting at 90 seconds.
                val baseTime =
                    TimeUtils.getNowMills() - TimeUtils.string2Millis(item.lastOpenTime)//milliseconds
                binding.tvStatus.base = SystemClock.elapsedRealtime() - baseTime
                binding.tvStatus.start()
            } else {
                binding.ivIcon.tintDark()
                binding.tvStatus.stop()
                binding.tvStatus.text = "未开启"
            }

            val clickListener = object : View.OnClickListener {
                @SingleClick
                override fun onClick(v: View?) {
                }
            }

            binding.switchBtn.setOnCheckedChangeListener { buttonView, isChecked ->
                if (clickOrMove) {
                    clickOrMove = false
                    onCheckedChangeListener?.onCheckedChanged(binding.switchBtn.isChecked, item)
                }
            }
            // ACTION_UP arrives before the switch performs its click and toggles, so the flag is
            // already set when the checked change fires. Returning false lets the switch still
            // handle the touch itself.
            binding.switchBtn.setOnTouchListener { v, event ->
                when (MotionEventCompat.getActionMasked(event)) {
                    MotionEvent.ACTION_UP ->
                        clickOrMove = true
                }

                false
            }
            binding.switchBtn.tag = clickListener
            binding.switchBtn.setOnClickListener(clickListener)

            // Must follow setOnClickListener, which makes the view clickable again. Groups with an
            // empty equipmentList get a switch that ignores clicks.
            binding.switchBtn.isClickable = item.equipmentList.isNotEmpty()

            binding.executePendingBindings()
        }
    }


    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    interface OnCheckedChangeListener {
        fun onCheckedChanged(isChecked: Boolean, item: GroupDetailBean)
    }

    fun setOnCheckedChangeListener(onCheckedChangeListener: OnCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener
    }
}
