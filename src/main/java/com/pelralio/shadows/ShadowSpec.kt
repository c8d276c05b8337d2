package com.pelralio.shadows

import android.content.res.ColorStateList
import android.graphics.Color

/**
 * What a shadow view draws behind its content: a rounded shape filled with [background], inset
 * by [inset] from the view's edges, casting a shadow of [shadowColor] blurred by [shadowRadius]
 * and moved by ([offsetX], [offsetY]). Corner radii are given per corner.
 */
class ShadowSpec(
    var shadowColor: Int = DEFAULT_SHADOW_COLOR,
    var shadowRadius: Float = 0f,
    var offsetX: Float = 0f,
    var offsetY: Float = 0f,
    var cornerTopLeft: Float = 0f,
    var cornerTopRight: Float = 0f,
    var cornerBottomRight: Float = 0f,
    var cornerBottomLeft: Float = 0f,
    /**
     * Distance from the view's edges to the shape; negative means "shadow radius plus offset",
     * so the whole shadow fits inside the view.
     */
    var inset: Float = -1f,
    var background: ColorStateList? = null,
    /**
     * Whether the view's padding grows by the shadow's room, keeping children off the shadow.
     */
    var includeShadowPadding: Boolean = false
) {

    fun setCorners(radius: Float) {
        cornerTopLeft = radius
        cornerTopRight = radius
        cornerBottomRight = radius
        cornerBottomLeft = radius
    }

    /**
     * The radii in the order a Path's addRoundRect takes them (x and y for each corner, clockwise
     * from the top left).
     */
    fun cornerRadii(): FloatArray = floatArrayOf(
        cornerTopLeft, cornerTopLeft,
        cornerTopRight, cornerTopRight,
        cornerBottomRight, cornerBottomRight,
        cornerBottomLeft, cornerBottomLeft
    )

    companion object {
        val DEFAULT_SHADOW_COLOR: Int = Color.argb(0x33, 0, 0, 0)
    }
}
