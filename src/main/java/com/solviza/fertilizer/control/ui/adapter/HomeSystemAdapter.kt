/*
 * Binds each system card in a RecyclerView list: a label background that rotates by position, an
 * equipment-count span, pressure and flow arcs, a progress bar and a countdown, all chosen from
 * the item's executeStatus code. convert reads planDuration and executedDuration to set up the
 * progress bar and countdown. While running, the countdown listener writes executedDuration back
 * into the same item, so the bean is the state shared between ticks and later rebinds. When a
 * countdown reaches zero or below, the whole list is rebound through notifyDataSetChanged.
 */
package com.solviza.fertilizer.control.ui.adapter

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SpanUtils
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.SystemBean
import com.solviza.fertilizer.control.databinding.ItemSystemBinding
import com.solviza.fertilizer.control.ui.view.CountDownView
import com.solviza.fertilizer.control.utils.toDefaultInt

class HomeSystemAdapter :
    BaseQuickAdapter<SystemBean, BaseDataBindingHolder<ItemSystemBinding>>(R.layout.control_item_system) {

    /**
     * Picks the label background from position modulo 6, so the colors repeat every six rows.
     * Remainder 3 has no case of its own and takes the else drawable; for example, position 9
     * gives 9 % 6 = 3.
     */
    private fun getLabelColorResId(absoluteAdapterPosition: Int): Int = when (absoluteAdapterPosition % 6) {
        0 -> R.drawable.control_shape_3bc2cd_r4
        1 -> R.drawable.control_shape_49b0e2_r4
        2 -> R.drawable.control_shape_5bb4a9_r4
        4 -> R.drawable.control_shape_c9b4e2_r4
        5 -> R.drawable.control_shape_e0d0a0_r4
        else -> R.drawable.control_shape_e0b6a0_r4
    }

    /**
     * Returns the percent of the plan already executed, truncated toward zero. For example,
     * planDuration 600 and executedDuration 150 give 150 * 1.0 / 600 * 100 = 25. A zero
     * planDuration returns 0 before any division happens.
     */
    internal fun getProgress(item: SystemBean): Int {
        return if (item.planDuration == 0 || item.executedDuration == 0) {
            0
        } else {
            (item.executedDuration * 1.0 / item.planDuration * 100).toInt()
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSystemBinding>, item: SystemBean) {
        val dataBinding = holder.dataBinding ?: return
        dataBinding.bean = item
        dataBinding.tvSystemLabel.setBackgroundResource(getLabelColorResId(holder.absoluteAdapterPosition))
        SpanUtils.with(dataBinding.tvNum).append(item.equCounts)
            .setForegroundColor(ColorUtils.getColor(com.solviza.center.widget.R.color.widget_color_green))
            .append("个设备").create()
        // Sets the arc scales: flow runs 0..100 and pressure 0..30. Status "0" or "4" sets -1 on
        // both arcs. Status "1" shows the live values, and a flag of "1" switches that arc to the
        // alternate color. Any other status sets 0.
        dataBinding.arcRealTimeFlow.setMaxProgress(100)
        dataBinding.arcRealTimePressure.setMaxProgress(30)
        if (item.executeStatus == "0" || item.executeStatus == "4") {
            dataBinding.arcRealTimePressure.setProgress(-1)
            dataBinding.arcRealTimeFlow.setProgress(-1)
        } else if (item.executeStatus == "1") {
            val pressureValue = item.pressure.toDefaultInt()
            val pressureColor =
                if (item.pressureFlag == "1") R.color.control_color_ff4b49 else R.color.control_color_1d2c51
            dataBinding.arcRealTimePressure.setProgress(pressureValue, pressureColor)
            val flowSpeedValue = item.flowSpeed.toDefaultInt()
            val flowSpeedColor =
                if (item.flowSpeedFlag == "1") R.color.control_color_ff4b49 else R.color.control_color_1d2c51
            dataBinding.arcRealTimeFlow.setProgress(flowSpeedValue, flowSpeedColor)
        } else {
            dataBinding.arcRealTimePressure.setProgress(0)
            dataBinding.arcRealTimeFlow.setProgress(0)
        }

        // Resets to the executing drawable on every bind, because status "4" swaps in the pause
        // drawable and a recycled holder would otherwise keep it.
        dataBinding.progressBar.progressDrawable =
            ResourceUtils.getDrawable(R.drawable.control_shape_progress_exe_layer_list)
        // Each tick recomputes executedDuration as the plan minus the time left. For example, plan
        // 600 with 450 left stores 150 and the bar shows 25. At zero or below, the listener stops
        // the countdown and rebinds every row.
        dataBinding.countTimeView.setOnCallBackListener(object : CountDownView.OnCallBackListener {
            override fun onTick(countDownTime: Int) {
                item.executedDuration = item.planDuration - countDownTime
                dataBinding.progressBar.progress = getProgress(item)
                if (countDownTime <= 0) {
                    dataBinding.countTimeView.stop()
                    notifyDataSetChanged()
                }
            }
        })
        // Holds the time left, clamped by getCountTime so an overrun never gives a negative
        // countdown.
        val countTime = getCountTime(
            item.planDuration,
            item.executedDuration,
        )
        // Only status "1" starts the countdown. Status "0" sets it to -1, and status "4" keeps the
        // time left but leaves the countdown stopped.
        dataBinding.tvExecStatus.text = when (item.executeStatus) {
            "0" -> {
                dataBinding.progressBar.progress = 0
                dataBinding.countTimeView.setCountDownTime(-1)
                dataBinding.countTimeView.stop()
                "空闲"
            }
            "1" -> {
                dataBinding.progressBar.progress = getProgress(item)
                dataBinding.countTimeView.setCountDownTime(countTime)
                dataBinding.countTimeView.start()
                "执行中"
            }
            "4" -> {
                dataBinding.progressBar.progress = getProgress(item)
                dataBinding.countTimeView.setCountDownTime(countTime)
                dataBinding.countTimeView.stop()
                dataBinding.progressBar.progressDrawable =
                    ResourceUtils.getDrawable(R.drawable.control_shape_progress_pause_layer_list)
                "已暂停"
            }
            else -> {
                dataBinding.countTimeView.stop()
                "--"
            }
        }
        dataBinding.executePendingBindings()
    }

    /**
     * For example, allTime 600 and useTime 650 give -50, which is returned as 0.
     */
    private fun getCountTime(allTime: Int, useTime: Int): Int {
        val time = allTime - useTime
        return if (time <= 0) 0 else time
    }

}
