/*
 * Base dialog that applies dim, gravity, size and animation from its fields once created, then
 * inflates the subclass layout and hands the decor view to initView. Fields set before show take
 * effect in onCreate through initParams, while the setters change window attributes right away.
 * After setSize, initParams leaves width and height as set there. Otherwise width defaults to
 * screen width less mMargin dp per side, and height to wrap content.
 */
package com.solviza.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.FloatRange
import androidx.annotation.StyleRes
import com.solviza.argc.R

abstract class BaseNewDialog(
        context: Context
) : Dialog(context, R.style.BaseAlertDialog) {

    /**
     * Layout resource given to setContentView in onCreate.
     */
    abstract var layoutId: Int

    abstract fun initView(view: View)

    companion object {
        fun getScreenWidth(context: Context) =
                context.resources.displayMetrics.widthPixels

        // Rounds to the nearest pixel: 30 dp at density 2.75 gives 82.5 + 0.5, truncated to 83.
        fun dp2px(context: Context, dipValue: Float): Int {
            return (dipValue * context.resources.displayMetrics.density + 0.5f).toInt()
        }
    }

    /**
     * In dp; 0 selects screen width minus mMargin dp on each side.
     */
    var mWidth: Int = 0                             //对话框宽度
    /**
     * In dp; 0 selects wrap content.
     */
    var mHeight: Int = 0                              //对话框高度
    var mWindow: Window? = null                       //对话框窗口
    var mDimAmount = 0.5f                             //灰度深度
    var mAnimStyle = 0                                //动画
    var mShowBottomEnable = false                     //是否显示在底部
    /**
     * In dp, used only while mWidth is 0.
     */
    var mMargin: Int = 30                             //左右边距
    private var mSizeSet = false                      //是否已调用setSize

    private fun initParams() {
        mWindow = window
        window?.let { w ->
            val attributes = w.attributes
            attributes.let { a ->
                a.dimAmount = mDimAmount
                if (mShowBottomEnable) {
                    a.gravity = Gravity.BOTTOM
                }
                if (mSizeSet) {
                    // Keep the width passed to setSize.
                } else if (mWidth == 0) {
                    // Example: a 1080 px screen at density 3 with margin 30 gives 1080 - 90 * 2 =
                    // 900 px.
                    a.width = getScreenWidth(w.context) - dp2px(w.context, mMargin.toFloat()) * 2
                } else {
                    a.width = dp2px(w.context, mWidth.toFloat())
                }

                if (mSizeSet) {
                    // Keep the height passed to setSize.
                } else if (mHeight == 0) {
                    a.height = WindowManager.LayoutParams.WRAP_CONTENT
                } else {
                    a.height = dp2px(w.context, mHeight.toFloat())
                }
                if (mAnimStyle != 0) {
                    w.setWindowAnimations(mAnimStyle)
                }
                // Reassigning attributes applies the changed params to the window.
                w.attributes = a
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applies the fields before setContentView, so values set before show are in place when
        // the layout goes in.
        initParams()
        setContentView(layoutId)
        window?.decorView?.let { initView(it) }
    }

    fun setAnimStyle(@StyleRes animStyle: Int) {
        val window = this.window
        if (window != null) {
            val params = window.attributes
            if (params != null) {
                params.windowAnimations = animStyle
            }
        }
    }

    /**
     * Stores mDimAmount too, so a later initParams keeps this value.
     */
    fun setDimAmount(@FloatRange(from = 0.0, to = 1.0) dimAmount: Float) {
        mDimAmount = dimAmount
        val window = this.window
        if (window != null) {
            val params = window.attributes
            if (params != null) {
                params.dimAmount = dimAmount
                window.attributes = params
            }
        }
    }

    fun setGravity(gravity: Int) {
        val window = this.window
        if (window != null) {
            val params = window.attributes
            if (params != null) {
                params.gravity = gravity
                window.attributes = params
            }
        }
    }

    fun setMargin(margin: Float) {
        val window = this.window
        if (window != null) {
            val params = window.attributes
            if (params != null) {
                params.horizontalMargin = margin
                params.verticalMargin = margin
            }
        }
    }

    /**
     * Takes pixels or LayoutParams constants, not dp, and sets mSizeSet so initParams keeps them.
     */
    fun setSize(width: Int, height: Int) {
        val window = this.window
        if (window != null) {
            val params = window.attributes
            if (params != null) {
                params.height = height
                params.width = width
                mSizeSet = true
                window.attributes = params
            }
        }
    }
}
