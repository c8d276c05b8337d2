/*
 * Builds yyyy-MM-dd date strings relative to the device's current day: today, one day back, eight
 * days back and thirty-one days back. Each is made by shifting a Calendar by the given number of
 * days and formatting its millis.
 */
package com.solviza.argc.monitoring.utils

import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar

/**
 * 31天前
 */
const val A_MONTH_AGO = -31

/**
 * 8天前
 */
const val EIGHT_DAYS_AGO = -8

/**
 * 一个月前
 */
fun aMonthAgo(): String? {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DATE, A_MONTH_AGO)
    return TimeUtils.millis2String(calendar.timeInMillis, "yyyy-MM-dd")
}

/**
 * 起始时间
 * 一周前
 */
fun startTimeWeek(): String? {
    val calendar = Calendar.getInstance()
    // EIGHT_DAYS_AGO is -8, so on the 10th of a month this returns the 2nd.
    calendar.add(Calendar.DATE, EIGHT_DAYS_AGO)
    return TimeUtils.millis2String(calendar.timeInMillis, "yyyy-MM-dd")
}

/**
 * 前一天
 */
fun theDayBeforeYesterday(): String? {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DATE, -1)
    return TimeUtils.millis2String(calendar.timeInMillis, "yyyy-MM-dd")
}

/**
 * 今天
 */
fun thatDay(): String? {
    return TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd")
}
