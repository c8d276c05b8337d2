/*
 * Collects irrigation equipment settings in a dialog at the bottom of the screen and returns the
 * edited IrrigationEquipmentDialogParam through OnClickListener. show(params) stores the object.
 * The first show runs onCreate, which binds it as the layout bean and checks rb1 or rb2 from its
 * first flag. Radio changes write first back into that same object.
 */
package com.solviza.argc.monitoring.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import com.solviza.argc.monitoring.R
import com.solviza.argc.monitoring.bean.IrrigationEquipmentDialogParam
import com.solviza.argc.monitoring.databinding.DialogIrrigationEquipmentBinding
import com.solviza.argc.monitoring.utils.FormUtils

class IrrigationEquipmentDialog : AppCompatDialog, RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    lateinit var binding: DialogIrrigationEquipmentBinding
    private var onClickListener: OnClickListener? = null
    private var params: IrrigationEquipmentDialogParam? = null
    constructor(context: Context) : super(context, R.style.DialogHyalineTheme)

    override fun onClick(v: View) {
        // Close tells the listener before dismissing and skips the form check.
        if (v.id == R.id.iv_close){
            onClickListener?.dismiss()
            dismiss()
            return
        }
        // When verifyEmpty returns false, the dialog stays open and no callback runs.
        if (!FormUtils.verifyEmpty(binding.formLayout)) {
            return
        }
        dismiss()
        // The bean is the object given to show, so onCommit receives it with the user's radio
        // choice. With null params nothing is reported.
        binding.bean?.apply {
            onClickListener?.onCommit(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.argclib_monitoring_dialog_irrigation_equipment, null, true) as DialogIrrigationEquipmentBinding
        setContentView(binding.root)
        binding.bean = params?.apply {
            // The radio is checked before the change listener is attached below, so this first
            // state does not call onCheckedChanged.
            if (first){
                binding.rb1.isChecked = true
            }else{
                binding.rb2.isChecked = true
            }
        }
        val window = window
        window?.let {
            val lp = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM
            it.setWindowAnimations(R.style.DialogToUpstyle)
            it.attributes = lp
        }
        setCancelable(false)
        binding.group.setOnCheckedChangeListener(this)
        binding.tvCommit.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
    }

    fun show(params: IrrigationEquipmentDialogParam?) {
        this.params = params
        super.show()
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // A check on rb1 sets first to true. Any other id, including rb2 or -1 when the group is
        // cleared, sets it to false.
        binding.bean?.first = checkedId == R.id.rb1
    }

    fun setDismissCall(onClick: View.OnClickListener) {
        // This replaces the close listener set in onCreate, so close clicks no longer reach
        // onClick. binding is lateinit, so call this only after the dialog has been shown.
        binding.ivClose.setOnClickListener(onClick)
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener {
        fun onCommit(param: IrrigationEquipmentDialogParam)
        fun dismiss()
    }
}
