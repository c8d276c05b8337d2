/*
 * Extensions that convert a dp value of any numeric type into whole pixels.
 */
package com.solviza.core.extend

import com.blankj.utilcode.util.SizeUtils

val Int.dp: Int
    get() = SizeUtils.dp2px(this.toFloat())

val Double.dp: Int get() = SizeUtils.dp2px(this.toFloat())

val Float.dp: Int get() = SizeUtils.dp2px(this)
