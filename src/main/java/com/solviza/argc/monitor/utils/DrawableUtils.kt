/*
 * Builds a rectangle drawable with 4 dp rounded corners, filled from a color string. A null string
 * falls back to a fixed default, and a string that Color.parseColor cannot read throws
 * IllegalArgumentException.
 */
package com.solviza.argc.monitor.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.blankj.utilcode.util.SizeUtils

fun createDotDrawable(color: String?): Drawable {
    return GradientDrawable().apply {
        setColor(Color.parseColor(color ?: "#cccccc"))
        shape = GradientDrawable.RECTANGLE
        cornerRadius = SizeUtils.dp2px(4f).toFloat()
    }
}
