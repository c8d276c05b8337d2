/*
 * Shows a centered, full-width confirmation dialog with one message and two buttons; each button
 * dismisses the dialog and then runs its own optional callback. initDataBinding sizes the window
 * and registers the dialog as click listener on both buttons, and setDialogContentAndTvButton
 * fills the texts later through the stored binding.
 */
package com.solviza.jinnong

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.solviza.argc.common.dialog.BaseDialog
import com.solviza.argc.databinding.CommonDialogBinding
import farwolf.com.amap.R

/**
 * Acts as the click listener for both of its own buttons; ids are matched against the imported R,
 * while the layout comes from com.solviza.argc.R.
 */
class CommonDialog(context: Context) : BaseDialog<CommonDialogBinding>(context,com.solviza.argc.R.layout.main_dialog_common_layout),View.OnClickListener {

    var onClickCancelListener:(()->Unit)?=null
    var onClickSureListener:(()->Unit)?=null

    override fun onClick(view: View?) {
        // Clicks from any view other than the two buttons match no branch and do nothing.
        when (view?.id) {
            R.id.tv_cancle -> {

                // dismiss runs before the callback, so the dialog is already closing when the
                // callback runs.
                dismiss()
                onClickCancelListener?.invoke()
            }

            R.id.tv_sure -> {

                dismiss()
                onClickSureListener?.invoke()

            }


        }
    }
    /**
     * @Description : content and button text
     * 方法名称：setDialogContentAndTvButton
     */
    fun setDialogContentAndTvButton(content: String, sureBtn: String, cancelBtn: String){
        // Each safe call skips silently while mDataBinding is null, so calling this too early
        // leaves all three texts unchanged.
        mDataBinding?.dialogContentTv?.text = content
        mDataBinding?.tvSure?.text = sureBtn
        mDataBinding?.tvCancle?.text = cancelBtn
    }

    override fun initDataBinding(dataBinding: CommonDialogBinding) {
        // Touching outside the dialog also closes it, and that path runs neither callback.
        setCanceledOnTouchOutside(true)
        window?.run {
            val windowManger = attributes
            windowManger.gravity = Gravity.CENTER
            // Only the width is forced to fill the parent; the height keeps whatever the window
            // attributes already hold.
            windowManger.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes = windowManger
        }
        dataBinding?.tvCancle?.setOnClickListener(this)
        dataBinding?.tvSure?.setOnClickListener(this)
    }
}
