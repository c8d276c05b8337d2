/*
 * Collects a non-negative minimum and maximum for an EquipmentBean and passes them to a
 * SetValveListener as Pair(min, max). Open it with show(item), which stores the item before
 * showing. The plain show() clears both fields, so each opening starts empty. Confirm validates
 * the input and keeps the dialog open with a toast when any check fails.
 */
package com.solviza.fertilizer.control.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.solviza.core.dialog.BaseDialog
import com.solviza.fertilizer.control.R
import com.solviza.fertilizer.control.bean.EquipmentBean
import com.solviza.fertilizer.control.databinding.SetValveBinding

class SetValveDialog(context: Context) : BaseDialog<SetValveBinding>(context, R.layout.control_dialog_set_valve),
    View.OnClickListener {
    private var listener: SetValveListener? = null
    /**
     * Must be set through show(item) before confirm is pressed, because reading a lateinit
     * property while unset throws.
     */
    lateinit var item: EquipmentBean
    override fun show() {
        super.show()
        // Clearing after super.show() stops values typed in an earlier opening from carrying over.
        clear()
    }

    fun clear() {
        binding.etMin.setText(null)
        binding.etMax.setText(null)
    }

    fun show(item: EquipmentBean) {
        this.item = item
        show()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> dismiss()
            R.id.tv_confirm -> {
                try {
                    val min = binding.etMin.text.toString()
                    val max = binding.etMax.text.toString()
                    if (TextUtils.isEmpty(min)) {
                        ToastUtils.showShort("请输入最小数")
                        return
                    }
                    if (TextUtils.isEmpty(max)) {
                        ToastUtils.showShort("请输入最大数")
                        return
                    }
                    // toInt rejects decimals and values outside Int range with
                    // NumberFormatException, which the catch below turns into a toast.
                    val minI = min.toInt()
                    val maxI = max.toInt()
                    if (minI < 0 || maxI < 0) {
                        ToastUtils.showShort("不可以输入负数")
                        return
                    }
                    // Equal values are rejected too: min 5 with max 5 fails, and min 5 with max 6
                    // passes.
                    if (maxI <= minI) {
                        ToastUtils.showShort("最大必须大于最小")
                        return
                    }
                    // The listener runs before dismiss. Without a listener, valid input is dropped
                    // and the dialog just closes.
                    listener?.onConfirm(item, Pair(minI, maxI))
                    dismiss()

                }catch (e: NumberFormatException){
                    ToastUtils.showShort("请输入数字")
                }catch (e: Exception){}
            }
        }
    }

    override fun initView() {
        binding.onClick = this
    }

    fun setListener(listener: SetValveListener):SetValveDialog {
        this.listener = listener
        return this
    }

    interface SetValveListener {
        fun onConfirm(value:EquipmentBean, pair: Pair<Int,Int>)
    }

}
