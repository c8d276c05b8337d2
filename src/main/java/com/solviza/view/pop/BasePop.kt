/*
 * Base for popup windows whose content view is inflated from a subclass layout while the popup is
 * being constructed: the init block calls init, which inflates the layout, lets the subclass bind
 * its views, then makes the popup focusable and dismissible by an outside touch. Both show methods
 * lower the host window's alpha to 0.7 and dismiss sets it back to 1, so the context passed in
 * must be an Activity for the cast in setDimAmount to succeed.
 */
package com.solviza.view.pop

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.annotation.FloatRange

/**
 * Subclasses supply the layout and views; showing the pop dims the host window.
 */
abstract class BasePop(context: Context?) : PopupWindow(context) {
    var rootView: View? = null
    var context: Context? = null

    init {
        this.context = context

        init(this.context)
    }

    override fun dismiss() {
        // Restores full opacity before the popup closes, undoing the 0.7 set when it was shown.
        setDimAmount(1f)
        super.dismiss()
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        // Dims the host to 0.7 when the pop is shown.
        setDimAmount(0.7f)
        super.showAsDropDown(anchor, xoff, yoff, gravity)
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        // Dims the host to 0.7 when the pop is shown.
        setDimAmount(0.7f)
        super.showAtLocation(parent, gravity, x, y)
    }

    protected open fun init(context: Context?) {
        rootView = LayoutInflater.from(context).inflate(getLayoutId(), null, false)
        // initView runs before contentView is assigned, so subclasses must find their views
        // through rootView here.
        initView()
        contentView = rootView
        isFocusable = true
        isOutsideTouchable = true
    }

    protected abstract fun getLayoutId(): Int
    protected abstract fun initView()
    abstract fun abstractRefreshPop()

    fun refreshPop() {
        abstractRefreshPop()
        update()
    }

    /**
     * 设置所在窗口的透明度(窗口外的背景透明度)  1 为不透明  0  为完全透明
     */
    fun setDimAmount(@FloatRange(from = 0.0, to = 1.0) dimAmount: Float): BasePop {
        (context as Activity).window?.run {
            val lp: WindowManager.LayoutParams = attributes
            lp.alpha = dimAmount
            attributes = lp
        }
        return this
    }
}
