/*
 * Turns a nullable number into text. Null gives the empty fallback, and a non-empty unit is
 * appended. For example, 12.5.ifEmpty(unit = "cm") gives "12.5cm" and null.ifEmpty() gives "--".
 */
package com.solviza.argc.monitor.utils

fun Number?.ifEmpty(empty: String? = "--", unit: String? = null): String {
    // Throws if the receiver is null and empty is passed as null.
    return format(this, empty, unit)!!
}

fun format(number: Number?, empty: String? = null, unit: String? = null): String? {
    return if (number == null) {
        empty
    } else {
        val s = number.toString()
        if (unit.isNullOrEmpty()) {
            s
        } else {
            s + unit
        }
    }
}
