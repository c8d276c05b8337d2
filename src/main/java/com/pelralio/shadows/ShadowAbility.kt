package com.pelralio.shadows

/**
 * A view that draws a shadow behind its content and lets it be changed at run time. Every update
 * redraws the view.
 */
interface ShadowAbility {

    val shadowSpec: ShadowSpec

    fun updateShadowCorners(radius: Float)

    fun updateShadowCorners(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float)

    /**
     * Changes several values of [shadowSpec] at once, then redraws.
     */
    fun updateShadow(update: ShadowSpec.() -> Unit)

    fun updateShadowColor(shadowColor: Int)

    fun updateShadowOffset(dx: Float, dy: Float)

    fun updateShadowOffsetX(offsetX: Float)

    fun updateShadowOffsetY(offsetY: Float)

    fun updateShadowRadius(radius: Float)
}
