/*
 * A dialog with one text field, a title, a subtitle and cancel and confirm buttons, set up through
 * chained setters that each return the dialog. Confirming passes non-empty input to the listener,
 * then hides the keyboard and dismisses. Empty input shows the hint as a toast and leaves the
 * dialog open. Each show hides an empty subtitle and clears the field.
 */
package com.solviza.fertilizer.control.ui.dialog

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.annotation.ColorRes
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.solviza.core.dialog.BaseDialog
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.databinding.InputDataBinding

class InputDataDialog(context: Context) :
    BaseDialog<InputDataBinding>(context, R.layout.control_dialog_input_data),
    View.OnClickListener {
    private var listener: InputDataListener? = null

    override fun initView() {
        // Routes the layout's bound click handlers to onClick below.
        binding.onClick = this
    }

    fun setHidePassword(): InputDataDialog {
        binding.etData.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        return this
    }

    fun setDataLength(length: Int): InputDataDialog {
        // Replaces any earlier filters; with length 6, a seventh character is rejected.
        binding.etData.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
        return this
    }

    fun setTitle(txt: String): InputDataDialog {
        binding.tvTitle.text = txt
        return this
    }

    fun setSubTitle(txt: String): InputDataDialog {
        binding.tvSubTitle.text = txt
        return this
    }

    fun setHint(txt: String): InputDataDialog {
        binding.etData.hint = txt
        return this
    }

    fun setConfirm(txt: String): InputDataDialog {
        binding.tvConfirm.text = txt
        return this
    }

    /**
     * The color is a resource id that ColorUtils resolves to a color value.
     */
    fun setCancelBtn(text: String, @ColorRes color: Int): InputDataDialog {
        binding.tvCancel.text = text
        binding.tvCancel.setTextColor(ColorUtils.getColor(color))
        return this
    }

    /**
     * Sets the same view as setConfirm, and also its color.
     */
    fun setConfirmBtn(text: String, @ColorRes color: Int): InputDataDialog {
        binding.tvConfirm.text = text
        binding.tvConfirm.setTextColor(ColorUtils.getColor(color))
        return this
    }

    fun setListener(listener: InputDataListener): InputDataDialog {
        this.listener = listener
        return this
    }

    fun clear(): InputDataDialog {
        binding.etData.setText("")
        return this
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_cancel) {
            KeyboardUtils.hideSoftInput(binding.etData)
            dismiss()
        } else if (v.id == R.id.tv_confirm) {
            val input = binding.etData.text.toString()
            // Only a zero-length string is refused, so input made only of spaces still passes.
            if (TextUtils.isEmpty(input)) {
                // The hint doubles as the error message, so it should name the required input.
                ToastUtils.showShort(binding.etData.hint.toString())
                return
            }
            // Without a listener the input is dropped, but the dialog still closes.
            if (listener != null) {
                listener!!.onConfirm(input)
            }
            KeyboardUtils.hideSoftInput(binding.etData)
            dismiss()
        }
    }

    override fun show() {
        super.show()
        val text: CharSequence? = binding.tvSubTitle.getText()
        if (text == null || text.isEmpty()) {
            // GONE is never reset here, so a subtitle set after an empty first show stays hidden.
            binding.tvSubTitle.setVisibility(View.GONE)
        }
        // Runs on every show, so text from an earlier opening never reappears.
        clear()
    }

    interface InputDataListener {
        fun onConfirm(value: String)
    }
}
