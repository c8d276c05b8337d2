/*
 * Maps a code string to one of three client types; findClientFlag needs an exact, case-sensitive
 * match and returns null for a null or unknown code.
 */
package com.solviza.monitoring.common

enum class ClientFlag(val code: String, val alias: String) {
    S("S", "特作"),
    N("N", "C端"),
    P("P", "智农PRO");

    companion object {
        fun findClientFlag(code: String?): ClientFlag? {
            if (null == code) return null
            for (clientFlag in values()) {
                if (clientFlag.code == code) {
                    return clientFlag
                }
            }
            return null
        }
    }
}
