/*
 * Shows a live progress dialog for a running irrigation task: the circle countdown, the pressure
 * and flow arcs, the execution count, the current group name and a list of steps. Each call to
 * setData stores the latest realtime bean, redraws every view from it and restarts or stops the
 * countdown according to the running flag mStart. The buttons only ask the host through
 * OnTaskProgressDialogListener to pause, continue or terminate. The dialog's state changes only
 * once the host passes the outcome back through mResultCallBack.
 */
package com.solviza.fertilizer.control.ui.dialog

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableBoolean
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.core.dialog.BaseDialog
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.ProgressStepBean
import com.solviza.fertilizer.control.bean.TaskDealProgressBean
import com.solviza.fertilizer.control.bean.TaskRealtimeDetailBean
import com.solviza.fertilizer.control.databinding.ControlDialogIrrigationGroupProgressBinding
import com.solviza.fertilizer.control.ui.adapter.IrrigationGroupStepAdapter
import com.solviza.fertilizer.control.ui.view.CountDownView
import com.solviza.fertilizer.control.utils.toDefault
import com.solviza.fertilizer.control.utils.toDefaultInt

class IrrigationGroupProgressDialog(
    var context: Activity,
) : BaseDialog<ControlDialogIrrigationGroupProgressBinding>(
    context,
    R.layout.control_dialog_irrigation_group_progress,
), View.OnClickListener {

    /**
     * Latest realtime snapshot. It is null until setData receives data, and every step and
     * progress value is read from it.
     */
    private var mResultBean: TaskRealtimeDetailBean? = null
    /**
     * The step list is built lazily from getStepData and cleared whenever the strategy type
     * changes.
     */
    private var mStepAdapter = IrrigationGroupStepAdapter()
    private var mListener: OnTaskProgressDialogListener? = null
    /**
     * A true value means the task is running, so the left button offers pause. It flips only in
     * mResultCallBack, never on the click itself.
     */
    private val mStart = ObservableBoolean(true)
    /**
     * The host passes in each operation result here. The operation types 1, 2 and 3 match the
     * pause, terminate and continue codes that onTaskClick sends, and result code 2 is the one
     * that changes the UI.
     */
    val mResultCallBack = object : OnDealResultCallBack {
        override fun onResultBack(result: TaskDealProgressBean) {
            if (result.operationType == 1) {
                if (result.operationResultCode == 2) {
                    // 暂停成功
                    mStart.set(false)
                    // While paused, the arcs are given the "-1" readings instead of the last live
                    // values, and setData repeats this for as long as mStart stays false.
                    setPressureFlow(TaskRealtimeDetailBean.DataCompareRuleVO().apply {
                        pressure = "-1"
                        flowSpeed = "-1"
                    })
                    binding.tvProgressStatus.visibility = if (!mStart.get()) View.VISIBLE else View.GONE
                    binding.countTimeView.stop()
                    binding.btnLeft.setText("继续")
                    binding.btnLeft.setIcon(ResourceUtils.getDrawable(R.mipmap.control_icon_start))
                    binding.btnLeft.setBackgroundResource(R.drawable.control_shape_13c26b_r8)
                    binding.circleProgressView.setProgColor(R.color.control_color_f4aa0b)
                    progressPause(true)
                } else if (result.operationResultCode == 3) {
                    ToastUtils.showShort("操作失败")
                }
            } else if (result.operationType == 2) {
                // A successful terminate closes the dialog, and a failed one is ignored without a
                // toast.
                if (result.operationResultCode == 2) {
                    dismiss()
                }
            } else if (result.operationType == 3 && result.operationResultCode == 2) {
                // Continue applies only when operationResultCode is 2, like pause and
                // terminate.
                mStart.set(true)
                binding.tvProgressStatus.visibility = if (!mStart.get()) View.VISIBLE else View.GONE
                setPressureFlow(mResultBean?.dataCompareRuleVO)
                if (mStart.get()) {
                    // The countdown only runs if the bean also says the task is executing, so
                    // resuming a task that the bean reports as not executing leaves the timer
                    // stopped.
                    if (isExecuting) {
                        binding.countTimeView.start()
                    } else {
                        binding.countTimeView.stop()
                    }
                    progressPause(false)
                } else {
                    binding.countTimeView.stop()
                    progressPause(true)
                }
                binding.btnLeft.setText("暂停")
                binding.btnLeft.setIcon(ResourceUtils.getDrawable(R.mipmap.control_icon_pause))
                binding.btnLeft.setBackgroundResource(R.drawable.control_shape_f4aa0b_r8)
                binding.circleProgressView.setProgColor(R.color.control_color_green)
                progressPause(false)
            } else if (result.operationType == 3 && result.operationResultCode == 3) {
                ToastUtils.showShort("操作失败")
            }

        }
    }

    /** 轮次步骤数据 */
    private fun getStepData(): List<ProgressStepBean> {
        // Strategy type "2" splits the round into three steps, before, during and after
        // fertilizing. Any other value, null included, gives a single irrigation step.
        // setStepListData fills the steps by their index, so this order must match its when
        // branches.
        if (mResultBean?.strategyType == "2") {
            return listOf(
                ProgressStepBean(null, "施肥前灌溉", null, null, null),
                ProgressStepBean(null, "通道1注肥", null, null, null),
                ProgressStepBean(null, "施肥后灌溉", null, null, null),
            )
        }
        return listOf(
            ProgressStepBean(null, "灌溉", null, null, null),
        )
    }

    /** 设置压力流量 */
    private fun setPressureFlow(rule: TaskRealtimeDetailBean.DataCompareRuleVO? = null) {
        // With no rule, both arcs are reset to zero. This is the state initView shows before any
        // data arrives.
        if (rule == null) {
            binding.arcProgressRealTimePressure.setProgress(0)
            binding.arcProgressRealTimeFlow.setProgress(0)
        } else {
            // Readings are drawn on arcs whose maximums initView sets to 30 for pressure and 100
            // for flow. A flag of "1" switches the arc to control_color_ff4b49, and any other
            // value uses control_color_1d2c51.
            val pressure = rule.pressure.toDefaultInt()
            val pressureColor =
                if (rule.pressureFlag == "1") R.color.control_color_ff4b49 else R.color.control_color_1d2c51
            binding.arcProgressRealTimePressure.setProgress(pressure, pressureColor)

            val flow = rule.flowSpeed.toDefaultInt()
            val flowColor =
                if (rule.flowSpeedFlag == "1") R.color.control_color_ff4b49 else R.color.control_color_1d2c51
            binding.arcProgressRealTimeFlow.setProgress(flow, flowColor)
        }
    }

    private fun setStepListData() {
        // 设置步骤数据
        if (mStepAdapter.data.isEmpty()) {
            // The list is only rebuilt when it is empty, which setData ensures after a strategy
            // change. Otherwise the existing step objects are updated in place.
            mStepAdapter.setList(getStepData())
        }
        // Index 0 reads the before-fertilizing fields under strategy "2" and the plain irrigation
        // fields otherwise. Indexes 1 and 2 exist only under strategy "2".
        mStepAdapter.data.forEachIndexed { index, step ->
            when (index) {
                0 -> {
                    if (mResultBean?.strategyType == "2") {
                        step.currentTime = mResultBean?.fertilizationBeforeDuration
                        step.planTime = mResultBean?.planFertilizationBeforeDuration
                        step.realTime = mResultBean?.realFertilizationBeforeDuration
                        step.status = mResultBean?.fertilizationBeforeStatus
                    } else {
                        step.currentTime = mResultBean?.irrigationDuration
                        step.planTime = mResultBean?.planIrrigationDuration
                        step.realTime = mResultBean?.realIrrigationDuration
                        step.status = mResultBean?.irrigationStatus
                    }
                }
                1 -> {
                    step.currentTime = mResultBean?.fertilizationDuration
                    step.planTime = mResultBean?.planFertilizationDuration
                    step.realTime = mResultBean?.realFertilizationDuration
                    step.status = mResultBean?.fertilizationStatus
                }
                2 -> {
                    step.currentTime = mResultBean?.fertilizationAfterDuration
                    step.planTime = mResultBean?.planFertilizationAfterDuration
                    step.realTime = mResultBean?.realFertilizationAfterDuration
                    step.status = mResultBean?.fertilizationAfterStatus
                }
            }
        }
        // The refresh is posted to the list view's queue. progressPause posts later in setData, so
        // it runs after this refresh.
        binding.clProgressList.post {
            mStepAdapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        binding.onClick = this
        setCanCancel(true)
        binding.tvTitle.text = "正在进行水肥作业"
        binding.arcProgressRealTimePressure.setMaxProgress(30)
        binding.arcProgressRealTimeFlow.setMaxProgress(100)
        setPressureFlow()
        SpanUtils.with(binding.tvExecuteTimes)
            .append("执行次数：")
            .append("--").setBold().setForegroundColor(ColorUtils.getColor(R.color.control_color_green))
            .append("/--").setBold()
            .create()
        binding.tvWheelIrrigationGroup.text = "当前轮灌组：--"
        binding.clProgressList.adapter = mStepAdapter
        // When the adapter reports that its countdown has finished, the circle timer stops and the
        // host is told that one group is done, so the host can load the next group.
        mStepAdapter.setCountDownCallBack {
            binding.countTimeView.stop()
            mListener?.onSingleWheelGroupDone()
        }
        // Reapplies any data stored before the views were set up. It does nothing while
        // mResultBean is null.
        setData(mResultBean)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Each button only opens a confirmation dialog, and the code is sent to the host only
            // after the user confirms: "1" means pause, "3" means continue and "2" means
            // terminate.
            R.id.btnLeft -> if (mStart.get()) {
                MessageDialog(context)
                    .setTitleTxt("确认暂停任务")
                    .setListener(object : MessageDialog.MessageListener {
                        override fun onConfirm() {
                            mListener?.onTaskClick("1")
                        }
                    })
                    .show()
            } else {
                MessageDialog(context)
                    .setTitleTxt("确认继续任务")
                    .setListener(object : MessageDialog.MessageListener {
                        override fun onConfirm() {
                            mListener?.onTaskClick("3")
                        }
                    })
                    .show()
            }

            R.id.btnRight -> MessageDialog(context)
                .setTitleTxt("确认终止任务")
                .setListener(object : MessageDialog.MessageListener {
                    override fun onConfirm() {
                        mListener?.onTaskClick("2")
                    }
                })
                .show()

            // Tapping the placeholder area closes the dialog without sending any command.
            R.id.ViewPlaceHolder -> dismiss()
        }
    }

    fun setData(data: TaskRealtimeDetailBean?) {

        data ?: return
        // The strategy type is compared before mResultBean is replaced. This way a change between
        // one and three steps forces a rebuild of the list instead of reusing rows of the wrong
        // shape.
        if (mResultBean?.strategyType != data.strategyType) {
            mStepAdapter.setList(listOf())
        }

        mResultBean = data

        // totalDuration acts as the time left. For example, with allDuration 600 and totalDuration
        // 450, the elapsed time is 150 and the circle shows 25.
        binding.run {
            // 圆形倒计时
            circleProgressView.setProgress(
                getProgress(
                    data.allDuration,
                    data.allDuration - data.totalDuration
                )
            )
            setPressureFlow(data.dataCompareRuleVO)

            // 执行次数
            SpanUtils.with(tvExecuteTimes)
                .append("执行次数：")
                .append(data.executeNumber).setBold()
                .setForegroundColor(ColorUtils.getColor(R.color.control_color_green))
                .append("/${data.totalExecute}").setBold()
                .create()

            tvWheelIrrigationGroup.text = "当前轮灌组：" + data.irrigationGroupName

            countTimeView.setCountDownTime(data.totalDuration)
            // The listener captures this call's data, so each setData replaces it and ticks always
            // use the newest allDuration when they turn the remaining count into a percentage.
            countTimeView.setOnCallBackListener(object : CountDownView.OnCallBackListener {
                override fun onTick(countDownTime: Int) {
                    val progress =
                        getProgress(data.allDuration, data.allDuration - countDownTime)
                    circleProgressView.setProgress(progress)
                }
            })

            setStepListData()

            // This branch runs on every data push. It keeps the timer and the step list in line
            // with the running flag, even though the live bean would otherwise show fresh pressure
            // and flow.
            if (mStart.get()) {
                if (isExecuting) {
                    countTimeView.start()
                } else {
                    countTimeView.stop()
                }
                progressPause(false)
            } else {
                setPressureFlow(TaskRealtimeDetailBean.DataCompareRuleVO().apply {
                    pressure = "-1"
                    flowSpeed = "-1"
                })
                binding.countTimeView.stop()
                progressPause(true)
            }
        }
    }

    /**
     * Integer percentage of allTime that has been used, rounded down. For example, 600 and 150
     * give 25. A zero or negative value in either argument gives 0, and nothing caps the result at
     * 100.
     */
    fun getProgress(allTime: Int, useTime: Int): Int {
        return if (allTime > 0 && useTime > 0) (useTime * 100.0f / allTime).toInt() else 0
    }

    private fun progressPause(status: Boolean) {
        // Posted so it runs after any list refresh queued earlier, which keeps the adapter's
        // paused state from being applied to rows that are about to be redrawn.
        binding.clProgressList.post {
            mStepAdapter.progressPause(status)
        }
    }

    /**
     * Read from the current bean through toDefault, and it decides whether the countdown may run
     * while mStart is true.
     */
    val isExecuting: Boolean
        get() = mResultBean?.isExecuting.toDefault()

    fun setListener(listener: OnTaskProgressDialogListener) {
        mListener = listener
    }

    /**
     * Implemented by the host. onTaskClick should send the command and then report the outcome
     * through mResultCallBack.
     */
    interface OnTaskProgressDialogListener {
        /**
         * 灌溉任务操作
         *
         * @param status 1、暂停 2、终止 3、继续
         */
        fun onTaskClick(status: String)

        /** 单个轮灌组执行完毕 */
        fun onSingleWheelGroupDone()
    }

    /**
     * Carries an operation result back into the dialog, and the dialog's own mResultCallBack field
     * implements it.
     */
    interface OnDealResultCallBack {
        fun onResultBack(result: TaskDealProgressBean)
    }

}
