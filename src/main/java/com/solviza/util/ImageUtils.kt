/*
 * Shows a string in a TextView followed by the ic_remote_except drawable, sized 16 dp square, as
 * an inline image span.
 */
package com.solviza.util

import android.graphics.drawable.Drawable
import android.widget.TextView
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan

import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.solviza.argc.R

class ImageUtils {

    companion object {

        fun makeText(target: TextView, text: String){
            val drawable: Drawable = ResourceUtils.getDrawable(R.drawable.ic_remote_except)!!
            drawable.setBounds(0, 0, SizeUtils.dp2px(16f), SizeUtils.dp2px(16f))
            val spannable = SpannableStringBuilder()
                .append(text)
                .append(" ")
            val span = ImageSpan(drawable)
            val length = spannable.length
            spannable.append(" ")
            // For "ab" the builder holds "ab " (length 3), and one more space makes it 4. The span
            // covers index 3 to 4, so the icon replaces that space, while the final space lies
            // outside the span.
            spannable.setSpan(span, length, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannable.append(" ")
            target.text = spannable
        }
    }

}
