package com.pelralio.shadows

import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/**
 * Bridge between the shadow implementation and the view it draws for.
 */
internal interface ShadowViewDelegate {
    /**
     * Each method mirrors the View callback of the same name; the host view forwards its own
     * callback here.
     */
    fun dispatchDraw(canvas: Canvas)

    fun drawableStateChanged()

    fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int)

    fun initAttrs(attrs: AttributeSet?)

    fun getView(): View
}
