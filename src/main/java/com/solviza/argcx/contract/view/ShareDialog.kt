/*
 * A full-width PopupWindow at the bottom of the screen, offering share by wx, email or download,
 * plus a cancel entry. show places it at the bottom of the parent and dims the given Window to
 * half alpha. dismiss restores alpha to 1 before closing. If registered with a Lifecycle, it also
 * dismisses itself on ON_DESTROY while still showing. Share clicks are forwarded to an
 * OnShareClickListener only when one is set.
 */
package com.solviza.argcx.contract.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solviza.argcx.contract.R
import com.solviza.argcx.contract.databinding.BottomPopShareDialogBinding

class ShareDialog(context: Context?) : PopupWindow(), LifecycleObserver {
    var binding: BottomPopShareDialogBinding
    /**
     * This is set only by show. dismiss checks isInitialized, so dismissing a popup that was never
     * shown does not throw.
     */
    lateinit var window: Window
    private var onShareClickListener: OnShareClickListener? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.bottom_pop_share_dialog, null, false
        )
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        animationStyle = R.style.bottomPopWinAnim
        binding.tvShareWx.setOnClickListener { v: View ->
            if (onShareClickListener != null) {
                onShareClickListener!!.onShareWx(v)
            }
        }

        binding.tvShareEmail.setOnClickListener { v: View ->
            if (onShareClickListener != null) {
                onShareClickListener!!.onShareEmail(v)
            }
        }
        binding.tvShareDownload.setOnClickListener { v: View ->
            if (onShareClickListener != null) {
                onShareClickListener!!.onShareDownload(v)
            }
        }
        // Cancel only dismisses the popup. No listener method is called.
        binding.tvCancel.setOnClickListener { v: View? -> dismiss() }
    }

    /**
     * This runs only if a caller adds the dialog as an observer. It keeps the popup from staying
     * attached to a destroyed host.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (isShowing) {
            dismiss()
        }
    }

    override fun dismiss() {
        if (::window.isInitialized) {
            val lp = window.attributes
            lp.alpha = 1f
            window.attributes = lp
        }
        super.dismiss()
    }

    /**
     * Pass the host activity's window, because the same window is kept so that dismiss can set its
     * alpha back from 0.5 to 1.
     */
    fun show(parent: View, window: Window) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        this.window = window
        val lp = window.attributes
        lp.alpha = 0.5f
        window.attributes = lp
    }

    fun setDialogOnClickListener(listener: OnShareClickListener?) {
        onShareClickListener = listener
    }

    interface OnShareClickListener {
        fun onShareWx(view: View?)
        fun onShareEmail(view: View?)
        fun onShareDownload(view: View?)
    }

    /**
     * GONE removes the email entry from the layout, so the remaining entries close up around the
     * gap.
     */
    fun setShareEmailGone() {
        binding.tvShareEmail.visibility = View.GONE
    }
}
