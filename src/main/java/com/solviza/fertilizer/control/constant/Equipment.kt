/*
 * Maps equipment codes to types; find returns the first matching entry, and a null or unmatched
 * code such as find("99") falls back to WATER_PUMP.
 */
package com.solviza.fertilizer.control.constant

enum class Equipment(val code: String, val alias: String) {

    WATER_PUMP("86", "水泵"),

    FERTILIZER_PUMP("87", "施肥泵"),

    VALVE("88", "阀门");

    companion object {
        @JvmStatic
        fun find(code: String?): Equipment {
            return values().firstOrNull { it.code == code } ?: WATER_PUMP
        }
    }
}
