package com.solviza.argc.monitor.utils

import com.solviza.calendarview.Calendar

fun getTextColor(isNull: Boolean): Int {
    return if (isNull) {
        placeholderColor
    } else {
        mainTextColor
    }
}

// Converts full-width characters to their half-width equivalents
fun toDBC(text: String): String {
    val cs = text.toCharArray()
    val length = cs.size
    for (i in 0 until length) {
        // 12288 is the ideographic space, which becomes an ordinary space. Codes 65281 to 65374
        // are shifted down by 65248, so the full-width colon, 65306, becomes 58, the ASCII ':'.
        if (cs[i].code == 12288) {
            cs[i] = 32.toChar()
        } else if (cs[i].code > 65280 && cs[i].code < 65375) {
            cs[i] = (cs[i].code - 65248).toChar()
        }
    }
    return String(cs)
}

fun calendarToString(calendar: Calendar): String {
    return StringBuilder().apply {
        append(calendar.year)
        append('-')
        // Month and day below 10 get a leading zero, so month 3 and day 9 print as -03-09. The
        // year is printed without padding.
        append(if (calendar.month < 10) "0" + calendar.month else calendar.month)
        append('-')
        append(if (calendar.day < 10) "0" + calendar.day else calendar.day)
    }.toString()

}
