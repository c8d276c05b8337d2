/*
 * Wraps one fixed string in a SpannableString so callers can chain text size, style and
 * foreground-colour spans onto it, then take the result from build(). Each span covers the whole
 * text, from index 0 to the length recorded when the builder was made.
 */
package com.solviza.argc.weather.util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.ColorInt;

public class SpanStringBuilder {
    private SpannableString content;
    /**
     * Length of the constructor's text; every span runs from 0 to this end.
     */
    private int len = 0;

    public SpanStringBuilder(String text) {
        this.content = new SpannableString(text);
        len = text.length();
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on text
     * it cannot parse.
     */
    public SpanStringBuilder color(String rgb) {
        int color = Color.parseColor(rgb);
        return color(color);
    }

    public SpanStringBuilder size(int sp) {
        // The true flag makes the size count as dip rather than raw pixels.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(sp, true);
        // With exclusive-exclusive flags, text later inserted at either edge does not pick up the
        // span.
        content.setSpan(sizeSpan, 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanStringBuilder style(int style) {
        StyleSpan styleSpan = new StyleSpan(style);
        content.setSpan(styleSpan, 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanStringBuilder color(@ColorInt int color) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        content.setSpan(colorSpan, 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Returns the same instance each time, so spans added after build() still show in a string
     * already handed out.
     */
    public SpannableString build() {
        return content;
    }
}
