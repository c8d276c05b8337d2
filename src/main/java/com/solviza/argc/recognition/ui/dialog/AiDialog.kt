/*
 * Builds a fixed-width confirmation dialog entirely in code. The init block puts a title text and
 * a tappable text button inside a white, rounded, vertical box. setTitle writes into that title
 * view, and setYesOnclickListener sets the button's text and action.
 */
package com.solviza.argc.recognition.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils

/**
 * 识别提示框：一行提示文字和一个确认按钮。
 */
class AiDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    private val titleView: TextView
    private val yesView: TextView

    init {
        // The box has 20dp padding on the top and both sides, and 12dp at the bottom below the
        // button.
        val padding = SizeUtils.dp2px(20f)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = SizeUtils.dp2px(8f).toFloat()
            }
            setPadding(padding, padding, padding, SizeUtils.dp2px(12f))
        }
        titleView = TextView(context).apply {
            textSize = 16f
            setTextColor(Color.parseColor("#333333"))
            gravity = Gravity.CENTER
        }
        yesView = TextView(context).apply {
            textSize = 16f
            setTextColor(Color.parseColor("#4DBE4B"))
            gravity = Gravity.CENTER
            minHeight = SizeUtils.dp2px(44f)
        }
        root.addView(titleView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(yesView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = SizeUtils.dp2px(16f)
        })
        // The content is 280dp wide whatever the screen size, and its height wraps the text.
        setContentView(root, ViewGroup.LayoutParams(SizeUtils.dp2px(280f), ViewGroup.LayoutParams.WRAP_CONTENT))
        // Touches outside do not close the dialog; back can still cancel it, because cancelable is
        // left at its default.
        setCanceledOnTouchOutside(false)
    }

    /**
     * This override puts the text into the dialog's own title view, not the window title.
     */
    override fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    /**
     * 确认按钮的文字与点击事件
     */
    fun setYesOnclickListener(text: String?, listener: () -> Unit) {
        // Null or empty text keeps the current button text, which stays empty until a call passes
        // some text.
        if (!text.isNullOrEmpty()) {
            yesView.text = text
        }
        // Each call replaces the previous action. The click does not dismiss the dialog, so the
        // listener has to do that when it is wanted.
        yesView.setOnClickListener { listener() }
    }
}
