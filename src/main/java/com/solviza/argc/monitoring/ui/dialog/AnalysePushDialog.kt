/*
 * Shows a centered confirmation dialog with push and cancel actions and reports a push to a
 * registered listener. The caller registers the listener and then calls show(params). The first
 * show runs onCreate, which inflates the layout, sizes the window to its content and sends both
 * buttons to onClick.
 */
package com.solviza.argc.monitoring.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.IrrigationEquipmentDialogParam
import com.solviza.argc.monitoring.databinding.AnalysePushBinding

class AnalysePushDialog : AppCompatDialog, View.OnClickListener {
    lateinit var binding: AnalysePushBinding
    private var onClickListener: OnClickListener? = null
    private var params: IrrigationEquipmentDialogParam? = null

    constructor(context: Context) : super(context, R.style.DialogHyalineTheme)

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancle -> dismiss()
            R.id.tv_push -> {
                // The dialog is dismissed before onPush runs, so the listener acts with the dialog
                // already closing. With no listener set, push only closes it.
                dismiss()
                onClickListener?.onPush()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.argclib_monitoring_dialog_analyse_push, null, false) as AnalysePushBinding
        setContentView(binding.root)
        val window = window
        window?.let {
            val lp = it.attributes
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            it.attributes = lp
        }
        // Back presses and outside touches cannot close it, so the user can close it only with the
        // cancel and push buttons.
        setCancelable(false)
        binding.tvPush.setOnClickListener(this)
        binding.tvCancle.setOnClickListener(this)

    }

    fun show(params: IrrigationEquipmentDialogParam?) {
        this.params = params
        super.show()
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener {
        fun onPush()

    }
}
