/*
 * Returns a drawable resource tinted by a color state list, and calling mutate after wrap keeps
 * the tint off other drawables that share that resource's state.
 */
package com.solviza.argc.archives.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

fun tintDrawable(context: Context, drawableId: Int, colorId: Int): Drawable {
    var drawable = context.resources.getDrawable(drawableId)
    drawable = DrawableCompat.wrap(drawable).mutate()
    DrawableCompat.setTintList(drawable, context.resources.getColorStateList(colorId))
    return drawable
}
