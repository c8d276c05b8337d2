/*
 * Builds a new SpannableStringBuilder from the string, giving each character that parses as an
 * integer its own foreground-color span, then sets it as the TextView's text.
 */
package com.zalvilor.demo

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import com.blankj.utilcode.util.ObjectUtils

/**
 * Colors every digit of the content with the given color.
 */
class TextviewSetupHelper {
    companion object {
        fun text(target: TextView, content: String, color: Int) {
            // Returns early, leaving the view's current text unchanged, when the view or the
            // string is empty.
            if (ObjectUtils.isEmpty(target) || ObjectUtils.isEmpty(content)) return
            var builder = SpannableStringBuilder("")
            for (singleChar in content) {
                try {
                    // Parsing serves as the digit test: any other character throws, and the catch
                    // appends it without a span.
                    Integer.parseInt("$singleChar")
                    val foregroundColorSpan = ForegroundColorSpan(color)

                    // For "a1b", the span covers offsets 1 to 2, only the digit.
                    val spanStart = builder.length
                    builder.append("$singleChar")
                    val spanEnd = builder.length

                    builder.setSpan(foregroundColorSpan, spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                } catch (e: Exception) {
                    builder.append("$singleChar")
                }
            }
            target.text = builder
        }
    }
}
