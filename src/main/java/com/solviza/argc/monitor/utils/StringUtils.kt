/*
 * Writes a styled two-part text into a TextView with SpanUtils: a fixed prefix, then the message.
 * Null or empty input is replaced by a fixed placeholder message, and each call also makes the
 * view visible. A SpanUtils color applies to the segment appended just before it. So
 * appendErrorUnscramble colors only the prefix, with the color picked by level. appendUnscramble
 * colors the prefix and the half-width-converted body separately.
 */
package com.solviza.argc.monitor.utils

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils

fun appendErrorUnscramble(textView: TextView, txt: String?, level: String?) {
    textView.visibility = View.VISIBLE
    val s = if (TextUtils.isEmpty(txt)) "暂无数据提醒" else txt
    SpanUtils.with(textView)
        .append("提醒：")
        .setForegroundColor( if (level == "高") remindColor else mainTextColor)
        .append(s.toString())
        .create()
}

@SuppressLint("SetTextI18n")
fun appendUnscramble(textView: TextView, txt: String?) {
    textView.visibility = View.VISIBLE
    val s = if (TextUtils.isEmpty(txt)) "暂无数据解读" else txt
    SpanUtils.with(textView)
        .append("解读")
        .setForegroundColor(themeColor)
        .append("："+toDBC(s!!))
        .setForegroundColor(mainTextColor)
        .create()
}
