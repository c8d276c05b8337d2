/*
 * Formats a count of seconds as Chinese hour and minute text, either as a plain string or as a
 * span on a TextView with the numbers at 18sp. Both paths drop leftover seconds and choose among
 * the same three cases.
 */
package com.solviza.fertilizer.control.utils

import android.widget.TextView
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils

object TimeUtils {
    /**
     * Holds 72 zero-padded labels, "00" through "71", built on first access.
     */
    val mTimeValues: List<String> by lazy {
        ArrayList<String>().apply {
            for (i in 0 until 72) {
                add(if (i < 10) "0$i" else i.toString())
            }
        }
    }

    fun getTimeText(time: Int): String {
        return getTimeText(time.toString())
    }

    fun setTimeStyle(view: TextView, time: String?) {
        // Empty or missing input shows "--", and text that is not all digits is shown unchanged.
        if (time == null || time.isEmpty()) {
            view.text = "--"
            return
        }
        val isMatch = RegexUtils.isMatch("^[0-9]+$", time)
        if (!isMatch) {
            view.text = time
            return
        }
        val t = time.toInt()
        // Each setFontSize enlarges only the number appended just before it, so the units keep the
        // view's own size.
        val tempSpan = SpanUtils.with(view)
        val pos = t / 60
        when {
            pos in 0..59 -> {
                tempSpan.append(pos.toString()).setFontSize(SizeUtils.sp2px(18f)).append("分")
            }
            pos > 0 && pos % 60 == 0 -> {
                tempSpan.append("${pos / 60}").setFontSize(SizeUtils.sp2px(18f)).append("小时")
            }
            pos > 60 -> {
                tempSpan.append("${pos / 60}").setFontSize(SizeUtils.sp2px(18f)).append("小时").append("${(pos % 60)}")
                    .setFontSize(SizeUtils.sp2px(18f)).append("分")
            }
        }
        // create() builds the span and writes it into the view.
        tempSpan.create()
    }

    fun getTimeText(time: String?): String {
        // Unlike setTimeStyle, empty or non-numeric input yields an empty string here.
        if (time == null || time.isEmpty()) return ""
        val isMatch = RegexUtils.isMatch("^[0-9]+$", time)
        if (!isMatch) return ""
        val t = time.toInt()

        var text = ""
        // Whole minutes, so 3900 gives 65, which becomes "1小时5分"; 7200 gives 120 and the
        // exact-hour case "2小时"; 59 seconds gives "0分".
        val pos = t / 60
        when {
            pos in 0..59 -> {
                text = "${pos}分"
            }
            pos > 0 && (pos % 60) == 0 -> {
                text = "${pos / 60}小时"
            }
            pos > 60 -> {
                text = "${pos / 60}小时${pos % 60}分"
            }
        }
        return text
    }
}
