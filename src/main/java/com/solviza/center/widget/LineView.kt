/*
 * Divider view: reads a color and a height from its XML attributes, fills its background with that
 * color and uses the height as its minimum height.
 */
package com.solviza.center.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils

/**
 * 分割线
 */
class LineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.LineView)
        val color = array.getColor(R.styleable.LineView_lineViewColor, ColorUtils.getColor(R.color.widget_line_color_f7f7f7))
        // The default is 10sp in pixels; getDimension returns pixels as a float, which is cut to
        // an int.
        val height = array.getDimension(R.styleable.LineView_lineViewHeight, SizeUtils.sp2px(10f).toFloat()).toInt()
        setBackgroundColor(color)
        setMinimumHeight(height)
        array.recycle()
    }
}
