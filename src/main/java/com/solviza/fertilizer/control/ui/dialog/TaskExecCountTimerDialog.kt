/*
 * Shows a countdown dialog that closes after three one-second ticks and calls the jump callback
 * unless the user cancelled. initView starts the countdown on the activity's lifecycleScope and
 * keeps its Job so the buttons can stop it. Every click is also forwarded to an optional external
 * listener after the dialog has handled it.
 */
package com.solviza.fertilizer.control.ui.dialog

import android.annotation.SuppressLint
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.solviza.core.dialog.BaseDialog
import com.solviza.fertilizer.control.databinding.ControlDialogTaskExecSuccessBinding
import com.solviza.fertilizer.control.utils.countDownCoroutines

import kotlinx.coroutines.Job

class TaskExecCountTimerDialog(
    val activity: AppCompatActivity, val jump: () -> Unit,
) : BaseDialog<ControlDialogTaskExecSuccessBinding>(activity, com.solviza.fertilizer.control.R.layout.control_dialog_task_exec_success),
    View.OnClickListener {
    private var listener: View.OnClickListener? = null
    /**
     * Only the cancel button sets this, and onFinish reads it to decide whether jump runs.
     */
    private var cancelledByUser = false
    /**
     * Held so that onTick and both buttons can cancel the running countdown.
     */
    var countDownCoroutinesJob: Job? = null

    @SuppressLint("SetTextI18n")
    private fun setCountTimeText(time: String) {
        // Renders the number in the green control color, followed by fixed suffix text.
        SpanUtils.with(binding.tvTime)
            .append("$time ")
            .setForegroundColor(ColorUtils.getColor(com.solviza.fertilizer.control.R.color.control_color_green))
            .append("秒后跳转至系统页面")
            .create()
    }

    override fun initView() {
        binding.onClick = this
        // 3-second countdown, ticking once per second
        countDownCoroutinesJob = countDownCoroutines(3, 1000L,
            scope = activity.lifecycleScope,
            onTick = {
                setCountTimeText(it.toString())
                if (it == 0) {
                    // On the zero tick the dialog closes, and the job is cancelled from inside its
                    // own tick callback.
                    dismiss()
                    countDownCoroutinesJob?.cancel()
                }
            },
            onStart = {

            },
            onFinish = {
                dismiss()
                if (!cancelledByUser) {
                    // Skipped after cancel. The tvJump button leaves the flag false.
                    jump()
                }
            })
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Cancel stops the countdown without jumping. tvJump below cancels the
            // job first.
            com.solviza.fertilizer.control.R.id.tv_cancel -> {
                cancelledByUser = true
                countDownCoroutinesJob?.cancel()
                dismiss()
            }
            com.solviza.fertilizer.control.R.id.tvJump -> {
                countDownCoroutinesJob?.cancel()
                dismiss()
            }
        }
        // Forwarded for every clicked view, including ids not matched above, and only after any
        // dismiss.
        listener?.onClick(v)
    }

    fun setListener(listener: View.OnClickListener): TaskExecCountTimerDialog {
        this.listener = listener
        return this
    }

}
