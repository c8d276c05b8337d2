/*
 * Shows one irrigation task message in detail and lets the user act on it. The screen is opened
 * with a TaskMsgBean, builds its three lists in initView, and then draws everything from
 * MsgTaskDetailViewModel LiveData. The detail bean sets the title, the status chip and the bottom
 * buttons, while three other streams fill the lists. A button tap opens a MessageDialog, and only
 * on confirm does the view model cancel, terminate, execute or ignore the task. Each result
 * arrives on its own LiveData, whose observer hides the action buttons; the execute result also
 * shows a countdown dialog that can jump to the system detail screen.
 */
package com.solviza.fertilizer.control.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.center.widget.DividerItemDecoration
import com.solviza.core.activity.BaseActivity
import com.solviza.fertilizer.control.BR
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.MsgTaskDetailBean
import com.solviza.fertilizer.control.bean.TaskMsgBean
import com.solviza.fertilizer.control.constant.TaskStatus
import com.solviza.fertilizer.control.databinding.MsgTaskDetailsBinding
import com.solviza.fertilizer.control.ui.adapter.MsgTaskBaseConfigAdapter
import com.solviza.fertilizer.control.ui.adapter.MsgTaskIrrigationGroupAdapter
import com.solviza.fertilizer.control.ui.adapter.MsgTaskTimeStatisticsAdapter
import com.solviza.fertilizer.control.ui.dialog.MessageDialog
import com.solviza.fertilizer.control.ui.dialog.TaskExecCountTimerDialog
import com.solviza.fertilizer.control.vm.MsgTaskDetailViewModel

/**
 * The binding and viewModel used below come from BaseActivity, which is given the layout and the
 * BR.viewModel variable id here.
 */
class MsgTaskDetailActivity : BaseActivity<MsgTaskDetailsBinding, MsgTaskDetailViewModel>(
    R.layout.control_activity_msg_task_detail, BR.viewModel
), View.OnClickListener {
    /**
     * These adapters are created in initView and filled only by the observers in
     * initViewObservable. Because they are lateinit, list data that arrived before initView ran
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var baseConfigAdapter: MsgTaskBaseConfigAdapter
    private lateinit var irrigationGroupAdapter: MsgTaskIrrigationGroupAdapter
    private lateinit var timeStatisticsAdapter: MsgTaskTimeStatisticsAdapter

    companion object {
        @JvmStatic
        fun start(item: TaskMsgBean) {
            // The whole TaskMsgBean goes under the key extra_data. ActivityUtils starts the screen
            // from its current top activity, so the caller needs no Context.
            ActivityUtils.startActivity(
                bundleOf(
                    "extra_data" to item
                ), MsgTaskDetailActivity::class.java
            )
        }
    }

    /*
    taskType 1  -->    taskStatus 1 显示 【取消】（取消任务）
                       taskStatus 2 显示 【终止】（终止任务）
    taskType 2  -->    operationFlag 1 显示 【执行】 （立即执行）、 【忽略】（忽略任务）
    其他        -->    按钮全部隐藏
    */
    private fun setBottomBtnControl(data: MsgTaskDetailBean) {
        // This runs on every detail emission, and an earlier call may have hidden the buttons, so
        // each matched branch first makes its buttons visible again. For example, taskType 1 with
        // taskStatus 3 hides both buttons but leaves the divider shown, because only the final
        // branch hides viewDivider.
        if (data.taskType == "1") {
            binding.btnLeft.isVisible = true
            data.detailDO.taskStatus.let {
                if (it == "1") {
                    binding.btnLeft.setText("取消")
                    binding.btnLeft.setIcon(ResourceUtils.getDrawable(R.mipmap.control_icon_circle_close))
                    binding.btnLeft.setBackgroundResource(R.drawable.control_shape_f4aa0b_r5)
                } else if (it == "2") {
                    binding.btnLeft.setText("终止")
                    binding.btnLeft.setIcon(ResourceUtils.getDrawable(R.mipmap.control_icon_stop))
                    binding.btnLeft.setBackgroundResource(R.drawable.control_shape_ff4b49_r5)
                } else {
                    binding.btnLeft.isGone = true
                }
            }
            binding.btnRight.isGone = true
        } else if (data.taskType == "2" && data.operationFlag == "1") {
            // Only this branch shows the right button. Its operationFlag check is the same one
            // onClick makes, so the buttons shown here match what a tap will do.
            binding.btnLeft.isVisible = true
            binding.btnRight.isVisible = true

            binding.btnLeft.setText("执行")
            binding.btnLeft.setIcon(ResourceUtils.getDrawable(R.mipmap.control_execute))
            binding.btnLeft.setBackgroundResource(R.drawable.control_shape_13c26b_r5)

            binding.btnRight.setText("忽略")
            binding.btnRight.setTextColor(R.color.control_color_6c768e)
            binding.btnRight.setIcon(ResourceUtils.getDrawable(R.mipmap.control_icon_msg_task_pause))
            binding.btnRight.setBackgroundResource(R.drawable.control_shape_f3f4f6_r5)
        } else {
            binding.btnLeft.isGone = true
            binding.btnRight.isGone = true
            binding.viewDivider.isGone = true
        }
    }

    private fun setTaskStatus(data: MsgTaskDetailBean) {
        if (data.taskType == "1") {
            // TaskStatus.find maps the status code to a label, a text colour and a background. For
            // a code it does not know it returns null, and the elvis branch then hides the chip.
            TaskStatus.find(data.detailDO.taskStatus)?.let {
                binding.tvTaskStatus.isVisible = true
                binding.tvTaskStatus.text = it.alias
                binding.tvTaskStatus.setTextColor(ColorUtils.getColor(it.textColor))
                binding.tvTaskStatus.setBackgroundResource(it.backgroundResource)
            } ?: let {
                binding.tvTaskStatus.isGone = true
            }
        } else {
            binding.tvTaskStatus.isGone = true
        }
    }

    private fun setTaskTitle(data: MsgTaskDetailBean) {
        // If taskType is neither 1 nor 2, mTaskTitle keeps whatever value it already held.
        if (data.taskType == "1") {
            viewModel.mTaskTitle.set("任务ID：${data.detailDO.serialNo}")
        } else if (data.taskType == "2") {
            viewModel.mTaskTitle.set(data.detailDO.taskName)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Converts 12dp to pixels; this value is the left and right inset of every divider below.
        val pv = SizeUtils.dp2px(12f)
        binding.taskTitle.setBackgroundColor(ResourceUtils.getDrawable(R.drawable.control_shape_transparent))
        binding.rvTaskConfig.let { rv ->
            baseConfigAdapter = MsgTaskBaseConfigAdapter()
            rv.addItemDecoration(
                DividerItemDecoration(
                    this, 1,
                    com.solviza.center.widget.R.drawable.widget_shape_space_0_5
                ).setPaddingLeft(pv).setPaddingRight(pv)
            )
            rv.adapter = baseConfigAdapter
        }
        binding.rvIrrigationGroup.let { rv ->
            irrigationGroupAdapter = MsgTaskIrrigationGroupAdapter()
            rv.addItemDecoration(
                DividerItemDecoration(
                    this,
                    1,
                    com.solviza.center.widget.R.drawable.widget_shape_space_transparent_10
                ).setPaddingLeft(pv).setPaddingRight(pv)
            )
            rv.adapter = irrigationGroupAdapter
        }
        binding.rvTaskTime.let { rv ->
            timeStatisticsAdapter = MsgTaskTimeStatisticsAdapter()
            // This list draws its divider at the TOP position, while the other two lists use the
            // decoration's default position.
            rv.addItemDecoration(
                DividerItemDecoration(
                    this, 1, com.solviza.center.widget.R.drawable.widget_shape_space_0_5
                ).setPaddingLeft(pv).setPaddingRight(pv).setPosition(DividerItemDecoration.Position.TOP)
            )
            rv.adapter = timeStatisticsAdapter
        }
        // Both buttons share one listener, and onClick tells them apart by view id.
        binding.btnLeft.setOnClickListener(this)
        binding.btnRight.setOnClickListener(this)

    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each detail emission redraws the title, status and buttons from scratch. A later
        // emission can therefore show again buttons that the action observers below have hidden.
        viewModel.mTaskDetail.observe(this) {
            //显示bottom
            binding.vm = viewModel
            setTaskTitle(it)
            setTaskStatus(it)
            setBottomBtnControl(it)
        }
        viewModel.mBaseConfig.observe(this) {
            baseConfigAdapter.setList(it)
        }
        viewModel.mGroupTimesBean.observe(this) {
            irrigationGroupAdapter.setList(it)
        }
        viewModel.mTimeStatistics.observe(this) {
            timeStatisticsAdapter.setList(it)
        }
        // After a cancel, the held bean's taskStatus is changed in place to 4 and the chip is
        // redrawn from it, with no reload. Because the object itself is changed, later reads of
        // mTaskDetail.value (for example in onClick) see status 4 and no longer match the cancel
        // branch.
        viewModel.mTaskCancel.observe(this) {
            ToastUtils.showShort("任务已取消")
            binding.btnLeft.isGone = true
            binding.btnRight.isGone = true
            binding.viewDivider.isGone = true
            viewModel.mTaskDetail.value?.let {
                it.detailDO.taskStatus = "4"
                setTaskStatus(it)
            }
        }
        viewModel.mTaskExec.observe(this) {
            // The jump callback reads the detail when it runs and does nothing if none is held.
            // Otherwise it opens ControlSystemDetailsActivity with the irrigation system id and
            // name, then finishes this screen.
            TaskExecCountTimerDialog(this, jump = {
                val detailDO = viewModel.mTaskDetail.value?.detailDO ?: return@TaskExecCountTimerDialog
                ActivityUtils.startActivity(bundleOf(
                    "extra_id" to detailDO.irrigationSystemId,
                    "extra_title" to detailDO.irrigationSystemName), ControlSystemDetailsActivity::class.java)
                finish()
            }).show()
            // The buttons are hidden as soon as the dialog is shown, not when it closes.
            binding.btnLeft.isGone = true
            binding.btnRight.isGone = true
            binding.viewDivider.isGone = true
        }
        // Unlike cancel, stop and ignore only hide the buttons and leave the status chip
        // unchanged.
        viewModel.mTaskStop.observe(this) {
            ToastUtils.showShort("任务已终止")
            binding.btnLeft.isGone = true
            binding.btnRight.isGone = true
            binding.viewDivider.isGone = true
        }
        viewModel.mTaskIgnore.observe(this) {
            ToastUtils.showShort("任务已忽略")
            binding.btnLeft.isGone = true
            binding.btnRight.isGone = true
            binding.viewDivider.isGone = true
        }
    }

    override fun onClick(v: View?) {
        // Each branch re-reads the current detail and repeats the conditions from
        // setBottomBtnControl. Nothing reaches the view model until the user confirms in the
        // MessageDialog. A tap is ignored when no detail is loaded or when its values match no
        // branch.
        when (v?.id) {
            R.id.btnLeft -> {
                viewModel.mTaskDetail.value?.let {
                    if (it.taskType == "1") {
                        if (it.detailDO.taskStatus == "1") {
                            // Status 1 is confirmed through procedureCancel and status 2 through
                            // procedureTermination; any other status opens no dialog.
                            MessageDialog(this)
                                .setTitleTxt("确认取消灌溉任务")
                                .setListener(object : MessageDialog.MessageListener {
                                    override fun onConfirm() {
                                        viewModel.procedureCancel()
                                    }
                                }).show()
                        } else if (it.detailDO.taskStatus == "2") {
                            MessageDialog(this)
                                .setTitleTxt("确认终止灌溉任务")
                                .setListener(object : MessageDialog.MessageListener {
                                    override fun onConfirm() {
                                        viewModel.procedureTermination()
                                    }
                                }).show()
                        }
                    } else if (it.taskType == "2") {
                        if (it.operationFlag == "1") {
                            // For taskType 2 the left button confirms through
                            // executeIntelligenceTask. The right button below checks the same
                            // conditions and confirms through neglectTaskMessage.
                            MessageDialog(this)
                                .setTitleTxt("确认执行灌溉任务")
                                .setListener(object : MessageDialog.MessageListener {
                                    override fun onConfirm() {
                                        viewModel.executeIntelligenceTask()
                                    }
                                }).show()
                        }
                    }
                }
            }
            R.id.btnRight -> {
                viewModel.mTaskDetail.value?.let {
                    if (it.taskType == "2") {
                        if (it.operationFlag == "1") {
                            MessageDialog(this)
                                .setTitleTxt("确认忽略灌溉任务")
                                .setListener(object : MessageDialog.MessageListener {
                                    override fun onConfirm() {
                                        viewModel.neglectTaskMessage()
                                    }
                                }).show()
                        }
                    }
                }
            }
            else -> {
            }
        }
    }
}
