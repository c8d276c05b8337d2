/*
 * A confirm/cancel message dialog built on BaseDialog with the core_dialog_message layout. Each
 * constructor fills a different set of title, message, button-text and one-button options.
 * initView then pushes these into the data-binding variables, using string resources for any that
 * are null. Each button dismisses the dialog and then forwards the click to the listener given to
 * setDialogOnClickListener. setDialogOnClickListener and showErrorDrawable return the dialog so
 * they can be chained before showing.
 */
package com.solviza.core.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import com.solviza.core.R
import com.solviza.core.databinding.DialogMessageBinding

class MessageDialog : BaseDialog<DialogMessageBinding> {

    /**
     * Callback for the two buttons; only onConfirm must be implemented, because onCancel has an
     * empty default body.
     */
    interface OnViewClickListener {
        fun onConfirm(view: View?)
        fun onCancel(view: View?) {}
    }

    private var onViewClickListener: OnViewClickListener? = null

    private var mTitle: String? = null
    private var mMsg: String? = null
    private var mConfirm: String? = null
    private var mCancel: String? = null
    /**
     * When true, initView hides the cancel button; only the four-argument Activity constructor
     * sets it.
     */
    private var isOneBut: Boolean = false


    constructor(context: Context, mMsg: String?) : super(
        context,
        R.style.center_dialog,
        R.layout.core_dialog_message
    ) {
        this.mTitle = null
        this.mMsg = mMsg
    }

    constructor(context: Context, mTitle: String?, mMsg: String?) : super(
        context,
        R.style.center_dialog,
        R.layout.core_dialog_message
    ) {
        this.mTitle = mTitle
        this.mMsg = mMsg
    }

    constructor(
        context: Activity,
        mTitle: String?,
        mMsg: String?,
        isOneBut: Boolean
    ) : super(context, R.style.center_dialog, R.layout.core_dialog_message) {
        this.mTitle = mTitle
        this.mMsg = mMsg
        this.isOneBut = isOneBut
    }

    /**
     * Unlike the other constructors, this one passes no style to BaseDialog and leaves isOneBut
     * false, so both buttons show with the caller's texts.
     */
    constructor(context: Activity, mTitle: String?, mMsg: String?, mCancel: String?, mConfirm: String?) : super(
        context,
        R.layout.core_dialog_message) {
        this.mTitle = mTitle
        this.mMsg = mMsg
        this.mConfirm = mConfirm
        this.mCancel = mCancel
    }

    override fun initView() {


        // The else branch sets VISIBLE explicitly, so the cancel button is shown even if the
        // layout hides it by default.
        if (isOneBut) {
            binding.tvCancle.visibility = View.GONE
        } else {
            binding.tvCancle.visibility = View.VISIBLE
        }
        // Null fields fall back to resources, e.g. a dialog built with only a message gets the
        // core_base_tips title and the core_confirm and core_cancel button texts.
        binding.title = mTitle ?: context.getString(R.string.core_base_tips)
        binding.msg = mMsg
        binding.confirm = mConfirm ?: context.getString(R.string.core_confirm)
        binding.cancel = mCancel ?: context.getString(R.string.core_cancel)
        // The dialog is dismissed before the listener runs, so a listener may open another dialog
        // without this one still on screen.
        binding.tvConfirm.setOnClickListener { view ->
            dismiss()
            onViewClickListener?.onConfirm(view)
        }

        binding.tvCancle.setOnClickListener { view ->
            dismiss()
            onViewClickListener?.onCancel(view)
        }

    }


    fun setDialogOnClickListener(onClickListener: OnViewClickListener?): MessageDialog {
        onViewClickListener = onClickListener
        return this
    }

    /**
     * Only the confirm button's background changes, to a red rounded drawable.
     */
    fun showErrorDrawable(): MessageDialog {

        binding.tvConfirm.setBackgroundResource(R.drawable.core_base_bg_corner_red_24)

        return this
    }
}
