/*
 * Shows a confirm/cancel message dialog whose title and confirm label are set through chained
 * setters that return the same instance. Both buttons close it, and only confirm first notifies
 * the registered MessageListener.
 */
package com.solviza.fertilizer.control.ui.dialog

import android.content.Context
import android.view.View

import com.solviza.core.dialog.BaseDialog
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.databinding.MessageDataBinding

class MessageDialog(context: Context) : BaseDialog<MessageDataBinding>(context, R.layout.control_dialog_message_data),
    View.OnClickListener {
    private var listener: MessageListener? = null

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> dismiss()
            R.id.tv_confirm -> {
                // With no listener set, confirm just closes the dialog.
                listener?.onConfirm()
                dismiss()
            }
        }
    }

    override fun initView() {
        // Hands this object to the layout binding so that button clicks reach onClick.
        binding.onClick = this
    }

    fun setListener(listener: MessageListener):MessageDialog {
        this.listener = listener
        return this
    }

    fun setTitleTxt(txt:String?):MessageDialog{
        binding.tvTitle.text = txt
        return this
    }
    fun setConfirm(txt:String):MessageDialog{
        binding.tvConfirm.text = txt
        return this
    }
    interface MessageListener {
        fun onConfirm()
    }


}
