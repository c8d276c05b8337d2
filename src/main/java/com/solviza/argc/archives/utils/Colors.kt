/*
 * Resolves archive color resources into ints once, when these top-level properties are
 * initialized, so later theme or configuration changes do not reach them.
 */
package com.solviza.argc.archives.utils

import com.blankj.utilcode.util.ColorUtils
import com.solviza.argc.archives.R

val mainTextColor = ColorUtils.getColor(R.color.archives_main)
val remindColor = ColorUtils.getColor(R.color.archives_remind)
val themeColor = ColorUtils.getColor(R.color.archives_color_green)
val placeholderColor = ColorUtils.getColor(R.color.archives_placeholder)
val  routineColor  = ColorUtils.getColor(R.color.archives_routine)      //常规
val  listBackgroundColor  = ColorUtils.getColor(R.color.list_background)
