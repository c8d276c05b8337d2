/*
 * Extension helpers that give a view a fixed light background or tint an ImageView's current
 * drawable with one of several resource colours.
 */
package com.solviza.fertilizer.control.utils

import android.view.View
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat
import com.blankj.utilcode.util.ColorUtils
import com.solviza.fertilizer.control.R

fun View.dark() {
    setBackgroundColor(ColorUtils.getColor(R.color.control_color_f7f7f7))
}

fun ImageView.tintBlue() {
    // mutate() gives this drawable its own state, so the tint does not spread to other views
    // sharing the same resource; the ImageView must already hold a drawable.
    val drawable = drawable.mutate()
    DrawableCompat.setTint(drawable, ColorUtils.getColor(R.color.control_color_3bc2cd))
}

fun ImageView.tintGreen() {
    val drawable = drawable.mutate()
    DrawableCompat.setTint(drawable, ColorUtils.getColor(R.color.control_color_green))
}

fun ImageView.tintDark() {
    val drawable = drawable.mutate()
    DrawableCompat.setTint(drawable, ColorUtils.getColor(R.color.control_line_color_ebeef2))
}

fun ImageView.tintHeightLightGray() {
    val drawable = drawable.mutate()
    DrawableCompat.setTint(drawable, ColorUtils.getColor(R.color.control_color_6c768e))
}
