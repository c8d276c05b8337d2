/*
 * Shared color ints, resolved once when this file's top-level properties are initialized, so later
 * resource or theme changes are not picked up.
 */
package com.solviza.argc.monitor.utils

import com.blankj.utilcode.util.ColorUtils
import com.solviza.argc.monitor.R

val mainTextColor = ColorUtils.getColor(R.color.monitor_main)
val remindColor = ColorUtils.getColor(R.color.monitor_remind)
val themeColor = ColorUtils.getColor(R.color.monitor_color_green)
val placeholderColor= ColorUtils.getColor(R.color.monitor_placeholder)
