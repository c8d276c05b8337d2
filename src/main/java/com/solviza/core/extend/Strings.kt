/*
 * Extension that looks up a string resource by its id.
 */
package com.solviza.core.extend

import com.blankj.utilcode.util.StringUtils

val Int.string: String? get() = StringUtils.getString(this)
