/*
 * Builds styled text for TextView targets by appending pieces to a SpannableStringBuilder, laying
 * colour, bold, italic, relative-size or image spans over each piece, then setting the result on
 * the view. Every method is a companion function with no state of its own. Each one records the
 * builder length before an append and uses that start and the new length as the span range. Spans
 * are exclusive at both ends, so later appends stay outside earlier spans and carry only their own
 * styling.
 */
package com.solviza.widget.banking

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ObjectUtils
import com.solviza.Debug
import com.solviza.bean.UserGrade
import farwolf.com.amap.R

class TextviewWrap {
    companion object {
        /**
         * Prefix drawn bold and italic before the grade name in v; the grade name itself is
         * appended unstyled.
         */
        const val V = "V·"
        /**
         * Shows hintKey1 then hintKey2, each in the colour value passed in (used directly, not as
         * a resource id), bold per flag; the second piece is bold unless told otherwise.
         */
        fun text(target: TextView, hintKey1: String, hintKey2: String, color1: Int, color2: Int, key1IsBold: Boolean, key2IsBold: Boolean = true) {
            val spannableString = SpannableStringBuilder("")
            val span0 = ForegroundColorSpan(color1)
            // start is taken before the branch so the colour span below covers hintKey1 whether or
            // not the bold span is added.
            var start = spannableString.length
            if (key1IsBold) {
                val typefaceSpan = StyleSpan(Typeface.BOLD)
                start = spannableString.length
                spannableString.append(hintKey1)
                spannableString.setSpan(typefaceSpan, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                spannableString.append(hintKey1)
            }
            // With an empty hintKey1 this range is 0..0 and nothing is coloured.
            spannableString.setSpan(span0, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


            val span1 = ForegroundColorSpan(color2)
            // Reset so the second colour starts where hintKey1 ended, e.g. "Total" then "12" gives
            // ranges 0..5 and 5..7.
            start = spannableString.length
            if (key2IsBold) {
                val typefaceSpan = StyleSpan(Typeface.BOLD)
                start = spannableString.length
                spannableString.append(hintKey2)
                spannableString.setSpan(typefaceSpan, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                spannableString.append(hintKey2)
            }
            spannableString.setSpan(span1, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            target.setText(spannableString)


        }

        fun hint(target: TextView, hintKey1: String, hintKey2: String) {
            //未实现
        }

        /**
         * Same scheme over three pieces; with the defaults only the second piece is bold.
         */
        fun text(target: TextView, hintKey1: String, hintKey2: String, hintKey3: String, color1: Int, color2: Int, color3: Int, key1IsBold: Boolean, key2IsBold: Boolean = true, key3IsBold: Boolean = false) {
            val spannableString = SpannableStringBuilder("")
            val span0 = ForegroundColorSpan(color1)
            var start = spannableString.length
            if (key1IsBold) {
                val typefaceSpan = StyleSpan(Typeface.BOLD)
                start = spannableString.length
                spannableString.append(hintKey1)
                spannableString.setSpan(typefaceSpan, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                spannableString.append(hintKey1)
            }
            spannableString.setSpan(span0, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


            val span1 = ForegroundColorSpan(color2)
            start = spannableString.length
            if (key2IsBold) {
                val typefaceSpan = StyleSpan(Typeface.BOLD)
                start = spannableString.length
                spannableString.append(hintKey2)
                spannableString.setSpan(typefaceSpan, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                spannableString.append(hintKey2)
            }
            spannableString.setSpan(span1, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val span2 = ForegroundColorSpan(color3)
            // The third range starts after both earlier pieces, so it never overlaps their colour
            // spans.
            start = spannableString.length
            if (key3IsBold) {
                val typefaceSpan = StyleSpan(Typeface.BOLD)
                start = spannableString.length
                spannableString.append(hintKey3)
                spannableString.setSpan(typefaceSpan, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                spannableString.append(hintKey3)
            }
            spannableString.setSpan(span2, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            target.setText(spannableString)

        }


        /**
         * 设置返回大小为一半
         */
        fun setupNumText(target: TextView, content: String) {
            // Content keeps its size and only the appended "个" is halved, e.g. "12" becomes "12个"
            // with the span on 2..3.
            val spannableString = SpannableStringBuilder().append(content)
            val span0 = RelativeSizeSpan(0.5f)
            val start = spannableString.length
            spannableString.append("个")
            spannableString.setSpan(span0, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            target.setText(spannableString)
        }

        fun setupText(target: TextView, content: String, showFlg: Boolean = false) {
            val spannableString = SpannableStringBuilder()
            val span0 = RelativeSizeSpan(0.75f)
            // The builder is empty here, so start is 0 and the span can cover at most the optional
            // "￥".
            val start = spannableString.length
            if (showFlg) {
                spannableString.append("￥")
            }
            // When showFlg is false the range is 0..0 and nothing is shrunk; content is appended
            // after setSpan, so the exclusive end keeps it at full size.
            spannableString.setSpan(span0, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            target.setText(spannableString.append(content))
        }


        /**
         * Formats a decimal string with the integer part white and bold and the dot plus fraction
         * at half size.
         */
        fun text(target: TextView, hintKey1: String) {
            // An empty string clears the view and skips all formatting.
            if (TextUtils.isEmpty(hintKey1)) {
                target.text = ""
                return
            }

            // Splits on a literal dot: "123.45" gives "123" and ".45", while "1.2.3" shows only
            // "1" and ".2", and ".5" leaves key1 empty so only ".5" appears.
            val split = hintKey1.split(".")
            if (split != null) {
                if (split.size > 1) {

                    val key1 = split[0]
                    // The dot is put back because split removes it.
                    val key2 = "." + split[1]


                    val spannableString = SpannableStringBuilder("")
                    //第一个设置为白色
                    val span0 = ForegroundColorSpan(ColorUtils.getColor(R.color.white))
                    var start = spannableString.length
                    val typefaceSpan = StyleSpan(Typeface.BOLD)

                    start = spannableString.length

                    spannableString.append(key1)
                    spannableString.setSpan(typefaceSpan, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


                    spannableString.setSpan(span0, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    //key2以.开头,设置大小

                    val sizeSpan = RelativeSizeSpan(0.5f)


                    start = spannableString.length

                    spannableString.append(key2)
                    // The half-size part gets no colour span, so it uses the view's own text
                    // colour.
                    spannableString.setSpan(sizeSpan, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    target.text = spannableString
                } else {
                    // Without a dot the whole string is the white bold part and ".0" is added at
                    // half size, so "123" shows as "123.0".
                    val key1 = split[0]



                    val spannableString = SpannableStringBuilder("")
                    //第一个设置为白色
                    val span0 = ForegroundColorSpan(ColorUtils.getColor(R.color.white))
                    var start = spannableString.length
                    val typefaceSpan = StyleSpan(Typeface.BOLD)

                    start = spannableString.length

                    spannableString.append(key1)
                    spannableString.setSpan(typefaceSpan, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


                    spannableString.setSpan(span0, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    //key2以.开头,设置大小

                    val sizeSpan = RelativeSizeSpan(0.5f)


                    start = spannableString.length

                    spannableString.append(".0")
                    spannableString.setSpan(sizeSpan, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    target.text = spannableString

                }
            }


        }


        /**
         * Both pieces are white, only hintKey1 is bold, and a null piece becomes an empty string.
         */
        fun text(target: TextView, hintKey1: String?, hintKey2: String?) {
            val key1 = hintKey1 ?: ""
            val key2 = hintKey2 ?: ""
            val spannableString = SpannableStringBuilder("")
            //第一个设置为白色
            val span0 = ForegroundColorSpan(ColorUtils.getColor(R.color.white))
            var start = spannableString.length
            val typefaceSpan = StyleSpan(Typeface.BOLD)
            start = spannableString.length

            spannableString.append(key1)
            spannableString.setSpan(typefaceSpan, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(span0, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // A second span object is needed because calling setSpan again with span0 would move
            // its range instead of adding one.
            val span1 = ForegroundColorSpan(ColorUtils.getColor(R.color.white))
            val start1 = spannableString.length

            spannableString.append(key2)
            spannableString.setSpan(span1, start1, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            target.text = spannableString

        }


        /**
         * color and color2 go through ColorUtils.getColor, so here they are colour resource ids,
         * unlike the overloads above that take colour values.
         */
        fun text(target: TextView, hintKey1: String?, hintKey2: String?, color: Int, color2: Int) {
            val key1 = hintKey1 ?: ""
            val key2 = hintKey2 ?: ""
            val spannableString = SpannableStringBuilder("")
            val span0 = ForegroundColorSpan(ColorUtils.getColor(color))
            var start = spannableString.length
            val typefaceSpan = StyleSpan(Typeface.BOLD)
            val italic = StyleSpan(Typeface.ITALIC)
            start = spannableString.length

            spannableString.append(key1)
            // Two separate StyleSpans on the same range render hintKey1 as bold italic.
            spannableString.setSpan(italic, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(typefaceSpan, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannableString.setSpan(span0, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)



            val span1 = ForegroundColorSpan(ColorUtils.getColor(color2))
            val start1 = spannableString.length

            spannableString.append(key2)
            spannableString.setSpan(span1, start1, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            target.text = spannableString

        }

        /**
         * Places the drawable resource inline before hintKey1.
         */
        fun textx(target: TextView, hintKey1: String, drawable: Int) {
            var drawable = ContextCompat.getDrawable(target.context, drawable)
            // ImageSpan draws using the drawable's bounds, so they are set to its minimum size;
            // the !! below requires the id to resolve to a drawable.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

            val spannableString = SpannableStringBuilder()

            val imageSpan = ImageSpan(drawable!!)

            var start = spannableString.length
            // The single space is the character the ImageSpan replaces on screen; hintKey1 follows
            // it without a span.
            spannableString.append(" ")
            spannableString.setSpan(imageSpan, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            target.text = spannableString.append(hintKey1)

        }

        /**
         * Same layout, but the drawable is used as passed, so its bounds must already be set by
         * the caller.
         */
        fun textx(target: TextView, hintKey1: String, drawable: Drawable) {

            val spannableString = SpannableStringBuilder()

            val imageSpan = ImageSpan(drawable)

            var start = spannableString.length
            spannableString.append(" ")
            spannableString.setSpan(imageSpan, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            target.text = spannableString.append(hintKey1)

        }

        fun v(target: TextView, hintKey1: UserGrade) {
            // The label shows only when obtainGradeNameInfo() is non-empty by ObjectUtils rules;
            // the text itself comes from gradeCurrent.gradeName.
            var show = ObjectUtils.isNotEmpty(hintKey1.obtainGradeNameInfo())
            if (show) {
                target.visibility=View.VISIBLE
                val spannableString = SpannableStringBuilder()
                val italicSpan = StyleSpan(Typeface.ITALIC)
                // italicStart and start are both 0, so both styles cover exactly the prefix.
                val italicStart = spannableString.length
                val typefaceSpan = StyleSpan(Typeface.BOLD)
                val start = spannableString.length
                spannableString.append(V)
                spannableString.setSpan(typefaceSpan, start, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(italicSpan, italicStart, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The grade name is appended past the exclusive end of both spans, so it is plain.
                target.text = spannableString.append(hintKey1.gradeCurrent.gradeName)
            } else {
                target.text =""
                // INVISIBLE keeps the view's space in the layout, unlike GONE.
                target.visibility=View.INVISIBLE

            }
            // Logs whether the label was shown, only when Debug.debug() returns true.
            if (Debug.debug()){
                Log.e("图片路径","设置文本"+show )
            }

        }
    }
}
