/*
 * Binds equipment items to list rows showing a switch, an icon tinted by open state, a running
 * timer since the last open time, measured pressure and text that depends on the type. Each bind
 * clears the adapter-wide clickOrMove flag, sets the switch, and then installs touch and checked
 * listeners. A touch-up raises the flag, and the next checked change consumes it and forwards the
 * new state and the item to the registered OnCheckedChangeListener. As a result, the checked
 * changes made during binding are not forwarded. Clicks on tv_left go through the base adapter's
 * child click callbacks.
 */
package com.solviza.fertilizer.control.ui.adapter

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.view.MotionEventCompat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.solviza.argc.common.aop.annotation.SingleClick
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.EquipmentBean
import com.solviza.fertilizer.control.databinding.ItemSystemDeviceBinding
import com.solviza.fertilizer.control.utils.tintDark
import com.solviza.fertilizer.control.utils.tintGreen

class ControlDeviceAdapter : BaseQuickAdapter<EquipmentBean, BaseDataBindingHolder<ItemSystemDeviceBinding>>(R.layout.control_item_system_device) {
    private var onCheckedChangeListener: OnCheckedChangeListener? = null
    // set on touch-up so that only user toggles reach the listener
    private var clickOrMove = false

    override fun convert(holder: BaseDataBindingHolder<ItemSystemDeviceBinding>, item: EquipmentBean) {
        holder.dataBinding?.run {
            bean = item
            ivIcon.setImageResource(item.drawableId)
            // The flag is cleared before isChecked is set, so the change caused by binding is not
            // reported as a user toggle.
            clickOrMove = false
            switchBtn.isChecked = item.isOpen
            if (item.isOpen) {
                ivIcon.tintGreen()
                // This turns the wall-clock time since lastOpenTime into a base on the
                // elapsedRealtime clock. For example, an item opened 90000 ms ago gives base =
                // elapsedRealtime() - 90000, so the timer starts at 01:30.
                val currentTimeMillis = TimeUtils.getNowMills()
                val timeMillis = TimeUtils.string2Millis(item.lastOpenTime)
                val interval = currentTimeMillis - timeMillis
                val base = SystemClock.elapsedRealtime() - interval
                tvStatus.base = base
                tvStatus.start()
                // let runs on the nullable value. Null or empty pressure shows "--", and any other
                // value shows the value with " bar" appended, all after the bar label.
                tvMeasuredPressure.text = bar + item.snapshotData?.pressure.let {
                    if (it.isNullOrEmpty()) {
                        "--"
                    } else {
                        "$it bar"
                    }
                }
                // A pressureFlag of "1" uses the ff4b49 colour. Any other value, including null,
                // uses green.
                tvMeasuredPressure.setTextColor(if (item.snapshotData?.pressureFlag == "1") ColorUtils.getColor(R.color.control_color_ff4b49) else ColorUtils.getColor(R.color.control_color_green))
            } else {
                ivIcon.tintDark()
                // The timer is stopped so that a recycled row which last showed an open item does
                // not keep counting.
                tvStatus.stop()
                tvStatus.text = "未开启"
                tvMeasuredPressure.text = bar + "--"
                tvMeasuredPressure.setTextColor(ColorUtils.getColor(R.color.control_color_ff6c768e))
            }
            // Type ids other than 86, 87 and 88 leave tvLeft and tvRight with whatever text and
            // visibility the recycled row last had.
            when (item.equTypeId) {
                "86" ->{
                    tvLeft.text = "阀门限制：${item.extraDataVO?.open_valve_number_str}"
                    tvLeft.visibility = View.VISIBLE
                    tvRight.visibility = View.GONE
                }
                "87" -> {
                    tvLeft.text = """通道：${item.passageway ?: "--"}"""
                    tvRight.text = "注肥速度：${if (item.flowSpeed.isNullOrEmpty()) "--" else (item.flowSpeed + "m³/h")}"
                    tvLeft.visibility = View.VISIBLE
                    tvRight.visibility = View.VISIBLE
                }
                "88"->{
                    tvLeft.visibility = View.GONE
                    tvRight.visibility = View.GONE
                }
            }
            val listener = object : View.OnClickListener {
                @SingleClick
                override fun onClick(v: View?) {
                }
            }
            // This fires on every checked change but only acts after a touch-up has set the flag.
            // It then clears the flag, so one gesture forwards one change.
            switchBtn.setOnCheckedChangeListener { _, _ ->
                if (clickOrMove) {
                    clickOrMove = false
                    onCheckedChangeListener?.onCheckedChanged(switchBtn.isChecked, item)
                }
            }
            switchBtn.setOnTouchListener { _, event ->
                when (MotionEventCompat.getActionMasked(event)) {
                    MotionEvent.ACTION_UP -> {
                        clickOrMove = true
                    }
                }
                // Returning false lets the switch still handle the touch and toggle itself.
                false
            }
            switchBtn.setOnClickListener(listener)
            switchBtn.tag = listener
            executePendingBindings()
        }
    }

    private val bar = "实时压力："
    fun setOnCheckedChangeListener(onCheckedChangeListener: OnCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(isChecked: Boolean, item: EquipmentBean)
    }

    /**
     * Registers tv_left for the base adapter's child click callbacks.
     */
    init {
        addChildClickViewIds(R.id.tv_left)
    }
}
