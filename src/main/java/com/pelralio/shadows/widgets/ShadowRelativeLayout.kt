/*
 * Gives a RelativeLayout a shadow by holding a ShadowAbilityImpl built with this view and
 * forwarding every ShadowAbility call to it, along with the view's draw, drawable-state and size
 * callbacks. Layout attributes reach the helper once, during construction, before the spec is
 * exposed.
 */
package com.pelralio.shadows.widgets

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.pelralio.shadows.ShadowAbility
import com.pelralio.shadows.ShadowAbilityImpl
import com.pelralio.shadows.ShadowSpec

class ShadowRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes), ShadowAbility {
    /**
     * This must stay declared above the init block, because Kotlin runs initializers in order and
     * init uses it.
     */
    private val shadowImpl = ShadowAbilityImpl(this)

    override val shadowSpec: ShadowSpec

    /**
     * The spec is read only after initAttrs has handled the attributes, so the exposed value is
     * whatever the helper holds after setup.
     */
    init {
        shadowImpl.initAttrs(attrs)
        shadowSpec = shadowImpl.shadowSpec
    }

    /**
     * The helper draws before super, so children are painted over the shadow.
     */
    override fun dispatchDraw(canvas: Canvas) {
        shadowImpl.dispatchDraw(canvas)
        super.dispatchDraw(canvas)
    }

    /**
     * Super runs first, so the helper sees the view's updated drawable state.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        shadowImpl.drawableStateChanged()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        shadowImpl.onSizeChanged(w, h, oldw, oldh)
    }

    override fun updateShadowCorners(radius: Float) {
        shadowImpl.updateShadowCorners(radius)
    }

    override fun updateShadowCorners(
        topLeft: Float,
        topRight: Float,
        bottomRight: Float,
        bottomLeft: Float
    ) {
        shadowImpl.updateShadowCorners(topLeft, topRight, bottomRight, bottomLeft)
    }

    override fun updateShadow(update: ShadowSpec.() -> Unit) {
        shadowImpl.updateShadow(update)
    }

    override fun updateShadowColor(shadowColor: Int) {
        shadowImpl.updateShadowColor(shadowColor)
    }

    override fun updateShadowOffset(dx: Float, dy: Float) {
        shadowImpl.updateShadowOffset(dx, dy)
    }

    override fun updateShadowOffsetX(offsetX: Float) {
        shadowImpl.updateShadowOffsetX(offsetX)
    }

    override fun updateShadowOffsetY(offsetY: Float) {
        shadowImpl.updateShadowOffsetY(offsetY)
    }

    override fun updateShadowRadius(radius: Float) {
        shadowImpl.updateShadowRadius(radius)
    }
}
