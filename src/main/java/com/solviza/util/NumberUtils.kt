/*
 * Formats numbers and numeric strings with java.text.DecimalFormat, so separators follow the
 * default locale; a null receiver or any caught exception, such as unparsable text, yields an
 * empty string.
 */
package com.solviza.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 格式化金额, 保留两位小数, 带千分位; 为空或无法解析时返回空串
 */
fun String?.formatMoney2(): String {
    if (this == null) return ""
    return try {
        val des = BigDecimal(this)
        // HALF_EVEN rounding to two decimals: "1234567.891" gives "1,234,567.89".
        DecimalFormat(",###,##0.00").format(des)
    } catch (e: Throwable) {
        ""
    }
}

/**
 * 格式化金额, 不保留小数, 带千分位; 为空或无法解析时返回空串
 */
fun String?.formatMoney3(): String {
    if (this == null) return ""
    return try {
        val des = BigDecimal(this)
        DecimalFormat(",###,###").format(des)
    } catch (e: Throwable) {
        ""
    }
}

/**
 * @param number 要格式化的数字
 */
fun getNoMoreThanTwoDigits(number: Double): String {
    val df = DecimalFormat("0.##")
    // FLOOR rounds toward negative infinity and drops trailing zeros: -1.231 gives "-1.24", 1.50
    // gives "1.5".
    df.roundingMode = RoundingMode.FLOOR
    return df.format(number)
}

fun Number?.numFormat(pattern: String = "#.##"): String {
    if (this == null) return ""
    return try {
        val df = DecimalFormat(pattern)
        // DOWN truncates toward zero: -1.239 gives "-1.23".
        df.roundingMode = RoundingMode.DOWN
        return df.format(this.toDouble())
    } catch (e: Throwable) {
        ""
    }
}

/**
 * 格式化金额 1,234,567.00
 *
 * 入参单位是分
 */
fun Double?.transferMoney(): String {
    if (this == null) return ""
    return try {
        val des = BigDecimal(this)
        // NaN or infinity makes BigDecimal throw, landing in the catch; 123456.0 gives "1,234.56".
        DecimalFormat(",###,##0.00").format(des.divide(BigDecimal.valueOf(100L)))
    } catch (e: Throwable) {
        ""
    }
}

/**
 * 格式化金额 1,234,567.00
 *
 * 入参单位是分
 */
fun Long?.transferMoney(): String {
    if (this == null) return ""
    return try {
        val des = BigDecimal(this)
        // 12345L gives "123.45".
        DecimalFormat(",###,##0.00").format(des.divide(BigDecimal.valueOf(100L)))
    } catch (e: Throwable) {
        ""
    }
}
