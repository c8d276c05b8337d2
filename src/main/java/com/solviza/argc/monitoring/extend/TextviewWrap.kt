/*
 * Builds styled text of two or three segments with SpannableStringBuilder and assigns it to a
 * TextView. Each overload appends its segments in order and records the builder length before each
 * append, so that segment's ForegroundColorSpan and optional bold StyleSpan cover exactly that
 * text. SPAN_EXCLUSIVE_EXCLUSIVE keeps later appends from widening earlier spans. The overloads
 * differ in whether they start empty or from the view's current text, whether colours are raw ints
 * or resource ids, and which segments are bold or italic.
 */
package com.solviza.argc.monitoring.extend

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.annotation.ColorRes

import com.blankj.utilcode.util.ColorUtils

const val V = "V·"
/**
 * 富文本功能
 */
fun text(
    target: TextView,
    hintKey1: String,
    hintKey2: String,
    color1: Int,
    color2: Int,
    key1IsBold: Boolean,
    key2IsBold: Boolean = true
) {
    val builder = SpannableStringBuilder("")
    val colorSpan1 = ForegroundColorSpan(color1)
    // Example: the builder is empty, so this is 0. With hintKey1 "Yield " and hintKey2 "12kg",
    // colour one covers 0..6 and colour two covers 6..10, and bold also covers 6..10 when
    // key2IsBold is true.
    val beginPoint1 = builder.length
    if (key1IsBold) {
        val bold = StyleSpan(Typeface.BOLD)
        val start1 = builder.length
        builder.append(hintKey1)
        builder.setSpan(bold, start1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    } else {
        builder.append(hintKey1)
    }
    // The colour span is set after the append so that its end is the new length, and it applies
    // whether or not the segment is bold.
    builder.setSpan(colorSpan1, beginPoint1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    val colorSpan2 = ForegroundColorSpan(color2)
    val beginPoint2 = builder.length
    if (key2IsBold) {
        val bold = StyleSpan(Typeface.BOLD)
        val start2 = builder.length
        builder.append(hintKey2)
        builder.setSpan(bold, start2, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    } else {
        builder.append(hintKey2)
    }
    builder.setSpan(colorSpan2, beginPoint2, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    // Assigning the builder replaces whatever the view showed before.
    target.text = builder
}

/**
 * 富文本功能
 */
fun text(
    target: TextView,
    hintKey1: String,
    hintKey2: String,
    hintKey3: String,
    color1: Int,
    color2: Int,
    color3: Int,
    key1IsBold: Boolean,
    key2IsBold: Boolean = true,
    key3IsBold: Boolean = false
) {
    // Starts from the view's current text, so the segments follow any existing content. If the
    // text is "Hi", beginPoint1 is 2, and repeated calls keep appending.
    val builder = SpannableStringBuilder(target.text)
    val colorSpan1 = ForegroundColorSpan(color1)
    val beginPoint1 = builder.length
    if (key1IsBold) {
        val bold = StyleSpan(Typeface.BOLD)
        val start1 = builder.length
        builder.append(hintKey1)
        builder.setSpan(bold, start1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    } else {
        builder.append(hintKey1)
    }
    builder.setSpan(colorSpan1, beginPoint1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    val colorSpan2 = ForegroundColorSpan(color2)
    val beginPoint2 = builder.length
    if (key2IsBold) {
        val bold = StyleSpan(Typeface.BOLD)
        val start2 = builder.length
        builder.append(hintKey2)
        builder.setSpan(bold, start2, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    } else {
        builder.append(hintKey2)
    }
    builder.setSpan(colorSpan2, beginPoint2, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    val colorSpan3 = ForegroundColorSpan(color3)
    val beginPoint3 = builder.length
    if (key3IsBold) {
        val bold = StyleSpan(Typeface.BOLD)
        val start3 = builder.length
        builder.append(hintKey3)
        builder.setSpan(bold, start3, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    } else {
        builder.append(hintKey3)
    }
    builder.setSpan(colorSpan3, beginPoint3, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    target.text = builder
}

/**
 * 富文本功能
 */
fun text(
    target: TextView,
    hintKey1: String?,
    hintKey2: String?
) {
    // A null segment becomes empty text, so null input is tolerated rather than appended as
    // "null".
    val key1 = hintKey1 ?: ""
    val key2 = hintKey2 ?: ""
    val builder = SpannableStringBuilder("")

    // Both segments are white, and only the first is bold.
    val colorSpan1 = ForegroundColorSpan(Color.WHITE)
    val beginPoint1 = builder.length
    val bold = StyleSpan(Typeface.BOLD)
    val start1 = builder.length
    builder.append(key1)
    builder.setSpan(bold, start1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.setSpan(colorSpan1, beginPoint1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    val colorSpan2 = ForegroundColorSpan(Color.WHITE)
    val beginPoint2 = builder.length
    builder.append(key2)
    builder.setSpan(colorSpan2, beginPoint2, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    target.text = builder
}

/**
 * @param target         目标view
 * @param hintKey1       需要显示的第一段内容
 * @param hintKey2       需要显示的第二段内容
 * @param color          第一段字体颜色
 * @param color2         第二段字体颜色
 */
fun text(
    target: TextView,
    hintKey1: String?,
    hintKey2: String?,
    @ColorRes color: Int,
    @ColorRes color2: Int
) {
    val key1 = hintKey1 ?: ""
    val key2 = hintKey2 ?: ""
    val builder = SpannableStringBuilder("")

    // color is a resource id resolved through ColorUtils, not a raw colour int as in the first
    // overload.
    val colorSpan1 = ForegroundColorSpan(ColorUtils.getColor(color))
    val beginPoint1 = builder.length
    val bold = StyleSpan(Typeface.BOLD)
    val style = StyleSpan(Typeface.ITALIC)
    val start1 = builder.length
    builder.append(key1)
    // Italic and bold on the same range render the first segment bold italic.
    builder.setSpan(style, start1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.setSpan(bold, start1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.setSpan(colorSpan1, beginPoint1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    // The second segment gets colour only, with no style span.
    val colorSpan2 = ForegroundColorSpan(ColorUtils.getColor(color2))
    val beginPoint2 = builder.length
    builder.append(key2)
    builder.setSpan(colorSpan2, beginPoint2, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    target.text = builder
}
