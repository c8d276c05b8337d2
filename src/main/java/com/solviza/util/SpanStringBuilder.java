/*
 * Applies styling spans to a SpannableString through chained calls. Each setter covers the
 * characters from 0 to the text length and returns the builder. build returns that same
 * SpannableString, so setters called afterwards still change it.
 */
package com.solviza.util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class SpanStringBuilder {
    private SpannableString content;
    private int len = 0;

    public SpanStringBuilder(String text) {
        content = new SpannableString(text);
        // The length is fixed here, and every span uses it as its end.
        len = text.length();
    }

    /**
     * 设置大小，单位sp
     */
    public SpanStringBuilder size(int sp) {
        // The true flag makes the size count in density-independent pixels, scaled by the display
        // density when drawn.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(sp, true);
        content.setSpan(sizeSpan, 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * 设置颜色
     */
    public SpanStringBuilder color(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        return color(Color.parseColor(color));
    }

    /**
     * 设置颜色
     */
    public SpanStringBuilder color(int color) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        content.setSpan(colorSpan, 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * 设置特殊样式
     *
     * @param style 样式类型
     */
    public SpanStringBuilder style(int style) {
        StyleSpan styleSpan = new StyleSpan(style);
        content.setSpan(styleSpan, 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * 构建富文本
     */
    public SpannableString build() {
        return content;
    }
}
