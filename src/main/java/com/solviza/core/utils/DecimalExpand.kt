package com.solviza.core.utils

import java.math.BigDecimal
import java.util.Locale

/**
 * 拓展功能：格式化成需要的小数点后几位
 * @see [format]
 */
fun Double?.toStringNotNull(num: Int? = 1, empty: String? = "0", unit: String? = null): String {
    // A null receiver with empty = null makes format return null, and then !! throws.
    return format(this, num, empty, unit)!!
}

fun Double?.toStringWriteNull(num: Int? = 1, unit: String? = null): String? {
    return format(this, num, null, unit)
}

fun BigDecimal?.toStringNotNull(num: Int? = 1, empty: String? = "0", unit: String? = null): String {
    // The value goes through Double, so digits beyond double precision are rounded before
    // formatting.
    return this?.toDouble().toStringNotNull(num, empty, unit)
}

fun BigDecimal?.toStringWriteNull(num: Int? = 1, unit: String? = null): String? {
    return this?.toDouble().toStringWriteNull(num, unit)
}

/**
 * 实现返回小数时，保留固定的几位小数，如果为空，返回 empty
 * @param [number] 要格式化的数字
 * @param [num] 需要几位小数，默认：1
 * @param [empty] 为空时的替换值，默认：null
 * @param [unit] 加上单位
 * @return [String]
 */
fun format(number: Double?, num: Int? = 1, empty: String? = null, unit: String? = null): String? {
    if (number != null) {
        // For example, 3.456 with num 2 gives "3.46" and then "3.46", while 2.0 with num 1 gives
        // "2.0" and then "2". String.format uses Locale.ROOT, so the decimal separator is always '.'.
        var result = String.format(Locale.ROOT, "%." + num + "f", number)
        result = removeZeroAndDot(result)
        return if (unit.isNullOrEmpty()) {
            result
        } else {
            result + unit
        }
    } else {
        return empty
    }
}

/**
 * 去掉字符串中的末尾的0和.
 */
fun removeZeroAndDot(str: String): String {
    // Only text with a '.' after the first character is trimmed, so "100" keeps its zeros and
    // comma-separated text is left as is.
    if (str.indexOf(".") > 0) {
        // 正则表达式通常以^开始，以$结束，在Kotlin中，$表示字符串尾，然后+?把字符串尾的多个0替换掉
        var result = str.replace("0+?$".toRegex(), "")//去掉多余的0
        result = result.replace("[.]$".toRegex(), "")//如最后一位是.则去掉
        return result
    } else {
        return str
    }
}
