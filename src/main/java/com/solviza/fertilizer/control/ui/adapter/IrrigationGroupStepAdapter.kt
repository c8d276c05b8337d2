/*
 * Shows the steps of an irrigation group's run, each with a status label, icon, color and
 * countdown chosen from its status code and from one adapter-wide pause flag. progressPause
 * changes that flag and rebinds every row. This switches running steps ("2") between a frozen,
 * non-rotating display and a live countdown with a rotating icon. Only unpaused running rows start
 * a countdown. When any of them ticks to exactly 0, the single callback stored by
 * setCountDownCallBack is invoked.
 */
package com.solviza.fertilizer.control.ui.adapter

import com.blankj.utilcode.util.ColorUtils
import com.solviza.argcx.adapter.BaseQuickAdapter
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.ProgressStepBean
import com.solviza.fertilizer.control.databinding.ControlItemExecuteRealTimeItemBinding
import com.solviza.fertilizer.control.ui.view.CountDownView
import com.solviza.fertilizer.control.utils.toDefault

class IrrigationGroupStepAdapter :
    BaseQuickAdapter<ProgressStepBean, BaseDataBindingHolder<ControlItemExecuteRealTimeItemBinding>>(R.layout.control_item_execute_real_time_item) {

    /**
     * Stores one callback for all rows; a later call replaces the earlier one.
     */
    fun setCountDownCallBack(callback: () -> Unit) {
        mCountDoneCallBack = callback
    }

    private fun getTypeName(
        type: String?,
    ): String {
        // The pause flag only relabels running steps; every other code maps the same whether
        // paused or not.
        if (mPause && type == "2") return "暂停中"
        return when (type) {
            "0" -> "未开始"
            "1" -> "已完成"
            "2" -> "进行中"
            "3" -> "启动中"
            else -> "--"
        }
    }

    /**
     * Starts as true, so running steps appear paused until progressPause(false) is called.
     */
    private var mPause = true

    private var mCountDoneCallBack: (() -> Unit)? = null

    /**
     * Rebinds all rows, because the flag changes every running step's label, color and countdown.
     */
    fun progressPause(pause: Boolean) {
        mPause = pause
        notifyDataSetChanged()
    }

    override fun convert(
        holder: BaseDataBindingHolder<ControlItemExecuteRealTimeItemBinding>,
        item: ProgressStepBean
    ) {
        val binding = holder.dataBinding ?: return
        binding.tvProgressDesc.text = item.name
        // Clears any listener left from the row this holder showed before, so a recycled view
        // cannot fire the done callback for a step it no longer shows. Only the unpaused running
        // branch sets a new listener.
        binding.countTimeView.setOnCallBackListener(null)
        binding.tvProgressStatus.text = getTypeName(item.status)
        binding.executePendingBindings()
        when (item.status) {
            "0" -> {
                // A not-started step shows its planned time, with -1 as the fallback when planTime
                // cannot be read.
                binding.countTimeView.setCountDownTime(item.planTime.toDefault(-1))
                binding.countTimeView.stop()
                binding.ivStatus.cancelRotationAnim()
                val color = ColorUtils.getColor(R.color.control_color_6c768e)
                binding.countTimeView.setTextColor(color)
                binding.tvProgressStatus.setTextColor(color)
                binding.ivStatus.setImage(R.drawable.control_progress)
            }
            "1" -> {
                // A finished step shows realTime, with the same -1 fallback.
                binding.countTimeView.setCountDownTime(item.realTime.toDefault(-1))
                binding.countTimeView.stop()
                binding.ivStatus.cancelRotationAnim()
                val color = ColorUtils.getColor(R.color.control_color_green)
                binding.countTimeView.setTextColor(color)
                binding.tvProgressStatus.setTextColor(color)
                binding.ivStatus.setImage(R.drawable.control_icon_selected)
            }
            "2" -> {
                // A running step counts from currentTime. While paused, the countdown stays
                // stopped and the icon does not rotate.
                binding.countTimeView.setCountDownTime(item.currentTime.toDefault())
                if (mPause) {
                    binding.countTimeView.stop()
                    binding.ivStatus.cancelRotationAnim()
                    val color = ColorUtils.getColor(R.color.control_color_f4aa0b)
                    binding.countTimeView.setTextColor(color)
                    binding.tvProgressStatus.setTextColor(color)
                    binding.ivStatus.setImage(R.drawable.control_progress)
                } else {
                    val color = ColorUtils.getColor(R.color.control_color_3bc2cd)
                    binding.countTimeView.setTextColor(color)
                    binding.tvProgressStatus.setTextColor(color)
                    binding.ivStatus.setImage(R.drawable.control_progress)
                    binding.ivStatus.rotationAnim(2000L)
                    binding.countTimeView.setOnCallBackListener(object : CountDownView.OnCallBackListener {
                        override fun onTick(countDownTime: Int) {
                            // Fires only on exactly 0, not on negative ticks.
                            if (countDownTime == 0) {
                                mCountDoneCallBack?.invoke()
                            }
                        }
                    })
                    binding.countTimeView.start()
                }
            }
            "3" -> {
                binding.countTimeView.setCountDownTime(item.currentTime.toDefault())
                binding.countTimeView.stop()
                binding.ivStatus.setImage(R.drawable.control_progress)
                binding.ivStatus.cancelRotationAnim()
                val color = ColorUtils.getColor(R.color.control_color_3bc2cd)
                binding.countTimeView.setTextColor(color)
                binding.tvProgressStatus.setTextColor(color)
            }
            else -> {
                // Unknown codes get the "--" label from getTypeName, and only the icon animation
                // is stopped here.
                binding.ivStatus.cancelRotationAnim()
            }
        }
    }
}
