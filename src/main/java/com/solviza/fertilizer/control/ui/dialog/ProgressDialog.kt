/*
 * Displays a progress value in a dialog where either button simply closes it, with no callback
 * reported. Callers update the text with setProgress for a number or setProgressText for free
 * text, and both setters chain.
 */
package com.solviza.fertilizer.control.ui.dialog

import android.content.Context
import android.view.View

import com.solviza.core.dialog.BaseDialog
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.databinding.ProgressBinding

class ProgressDialog(context: Context) : BaseDialog<ProgressBinding>(context, R.layout.control_dialog_progress),
    View.OnClickListener {

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> dismiss()
            R.id.tv_confirm -> dismiss()
        }
    }

    override fun initView() {
        binding.onClick = this
    }

    fun setProgress(progress:Int):ProgressDialog{
        // Wraps the number in full-width parentheses, so 42 shows as （42）.
        binding.tvProgress.text = "（$progress）"
        return this
    }
    fun setProgressText(progress:String):ProgressDialog{
        binding.tvProgress.text = progress
        return this
    }
}
