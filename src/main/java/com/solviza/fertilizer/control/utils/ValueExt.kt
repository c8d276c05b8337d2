/*
 * Fallbacks that turn null, and for strings also empty text, into a default value.
 */
package com.solviza.fertilizer.control.utils

fun String?.toDefault(default: String = ""): String {
    return if (this == null) default else if (this.isEmpty()) default else this
}

fun String?.toDefaultInt(): Int {
    if (this == null) return 0
    // Parses through Float, so "3.7" gives 3; non-numeric text throws NumberFormatException.
    return if (this.isEmpty()) 0 else this.toFloat().toInt()
}

fun String?.toFloatDefaultZero(): Float {
    return if (this == null) 0f else if (this.isEmpty()) 0f else this.toFloat()
}

fun Int?.toDefault(default: Int = 0): Int {
    return this ?: default
}

fun Boolean?.toDefault(default: Boolean = false): Boolean {
    return this ?: default
}
