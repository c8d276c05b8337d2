/*
 * Replaces null, and for some types empty or NaN, values with a caller-chosen default; the JvmName
 * annotation exposes these extensions to Java as static methods of TypeValueUtils.
 */
@file:JvmName("TypeValueUtils")

package com.solviza.util

fun String?.ifNull(def: String = ""): String {
    // Only null or empty counts as missing; whitespace-only text is kept.
    return if (this == null || this.isEmpty()) {
        def
    } else {
        this
    }
}

fun String?.ifNullToInt(def: Int = 0): Int {
    return if (this == null) {
        def
    } else {
        // toIntOrNull does not trim, so " 12" or "12a" returns def.
        toIntOrNull() ?: def
    }
}

fun Double?.ifNull(def: Double = 0.0): Double {
    return if (this == null || this.isNaN()) {
        def
    } else {
        this
    }
}

fun Int?.ifNullToInt(def: Int = 0): Int {
    return this ?: def
}

/**
 * Double转Int, 会砍掉小数点后面的数值
 */
fun Double?.ifNullToInt(def: Int = 0): Int {
    return if (this == null || this.isNaN()) {
        def
    } else {
        // toInt truncates toward zero: 3.9 gives 3, -3.9 gives -3.
        this.toInt()
    }
}


fun Int?.ifNull(def: Int = 0): Int {
    return this ?: def
}

fun Long?.ifNull(def: Long = 0L): Long {
    return this ?: def
}

fun Boolean?.ifNull(def: Boolean = false): Boolean {
    return this ?: def
}

/**
 * The result is typed Any, so callers must cast it.
 */
fun Any?.ifNull(def: Any = ""): Any {
    return if (this == null) {
        def
    } else {
        this
    }
}

fun String?.ifNullToDouble(def: Double = 0.0): Double {
    return if (this == null) {
        def
    } else {
        toDoubleOrNull() ?: def
    }
}

fun String?.ifNullToFloat(def: Float = 0.0f): Float {
    return if (this == null) {
        def
    } else {
        toFloatOrNull() ?: def
    }
}

fun String?.ifNullToLine(def: String = "-"): String {
    return if (this == null || this.isEmpty()) {
        def
    } else {
        this
    }
}
