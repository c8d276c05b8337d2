/*
 * Builds a bottom-anchored popup in code: a white column with a scrollable list of option rows
 * filled by setData, then a fixed cancel row. show records the window to dim and halves its alpha
 * before showing; the dismiss listener set in init puts the alpha back to 1 whichever way the
 * popup closes.
 */
package com.solviza.argc.monitoring.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ScrollView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils

/**
 * 底部弹出的单选列表：点一项把视图、序号和文字交给 onSelect（由调用方决定是否关闭），另有"取消"。
 * 弹出时调暗所在窗口，关闭时恢复。
 */
class SingleBottomPopWin(
    private val context: Context,
    private val onSelect: (View, Int, String) -> Unit
) : PopupWindow(context) {

    /**
     * Holds only the option rows, so setData can clear and refill them without touching the cancel
     * row.
     */
    private val itemContainer = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    /**
     * Set by show and read by setWindowAlpha; while it is null, neither dimming nor restoring
     * changes anything.
     */
    private var dimmedWindow: Window? = null

    init {
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        root.addView(ScrollView(context).apply { addView(itemContainer) },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(item("取消").apply { setOnClickListener { dismiss() } })
        contentView = root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setOnDismissListener { setWindowAlpha(1f) }
    }

    private fun item(text: String) = TextView(context).apply {
        this.text = text
        textSize = 16f
        setTextColor(Color.parseColor("#333333"))
        gravity = Gravity.CENTER
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(50f))
    }

    /**
     * 设置选项，按顺序排列
     */
    fun setData(list: List<String>) {
        // Clearing first keeps repeated calls from stacking rows; each row hands its own index and
        // text to onSelect, and selecting does not dismiss.
        itemContainer.removeAllViews()
        list.forEachIndexed { index, value ->
            itemContainer.addView(item(value).apply { setOnClickListener { onSelect(it, index, value) } })
        }
    }

    /**
     * 在 anchor 所在窗口的底部弹出（x、y 为偏移），并调暗 window
     */
    fun show(anchor: View, window: Window?, x: Int, y: Int) {
        // Must be stored before setWindowAlpha, which reads the field; a null window shows the
        // popup undimmed.
        dimmedWindow = window
        setWindowAlpha(0.5f)
        showAtLocation(anchor, Gravity.BOTTOM, x, y)
    }

    private fun setWindowAlpha(alpha: Float) {
        val window = dimmedWindow ?: return
        // Assigning the attributes back is what makes the window apply the new alpha.
        window.attributes = window.attributes.apply { this.alpha = alpha }
    }
}
