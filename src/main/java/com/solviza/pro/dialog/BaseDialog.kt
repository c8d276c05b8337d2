/*
 * Base class for data-bound dialogs. onCreate inflates layoutRes, sets it as the content view, and
 * then calls initDataBinding so subclasses can fill the binding. It also sets the window width to
 * the display width. When the context is a LifecycleOwner, the dialog observes it and dismisses
 * itself when that owner is destroyed.
 */
package com.solviza.pro.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import farwolf.com.amap.R

abstract class BaseDialog<T : ViewDataBinding>(
    var mContext: Context,
    themeIds: Int = R.style.center_dialog,
    private val layoutRes: Int
) : AppCompatDialog(mContext, themeIds), LifecycleObserver {

    /**
     * Assigned in onCreate; reading it before the dialog is created throws because it is lateinit.
     */
    protected lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, null, false)
        setContentView(binding.root)

        // Runs after setContentView, so subclasses always receive an inflated binding.
        initDataBinding()
        //
        // set window properties
        //
        val window = this.window!!

        val wlp = window.attributes
        val dm = DisplayMetrics()
        (mContext as Activity).windowManager.defaultDisplay.getMetrics(dm)
        wlp.width = dm.widthPixels

        if (mContext is LifecycleOwner) {
            (mContext as LifecycleOwner).lifecycle.addObserver(this)
        }

    }

    abstract fun initDataBinding()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Dismisses only when the dialog is showing, so a destroyed owner with a hidden dialog
        // causes no call.
        if (isShowing) {
            dismiss()
        }
    }

    /**
     * Applies one flag to both back-press cancelling and outside-touch cancelling, and returns the
     * dialog so calls can be chained.
     */
    fun setCanCancel(cancelable: Boolean): BaseDialog<*> {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
        return this@BaseDialog
    }

}
