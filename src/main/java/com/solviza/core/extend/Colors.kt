/*
 * Extensions that turn a colour string or a colour resource id into a colour int.
 */
package com.solviza.core.extend

import android.graphics.Color
import com.blankj.utilcode.util.ColorUtils

val String.color: Int get() = Color.parseColor(this)

val Int.resColor: Int get() = ColorUtils.getColor(this)
