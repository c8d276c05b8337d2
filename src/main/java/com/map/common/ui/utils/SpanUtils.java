/*
 * Builds styled text through a wrapped blankj SpanUtils, with each append and style call passed
 * straight to the library and the builder returned for chaining. Use with(textView) to have the
 * result written into that view, or the public constructor for the text alone. create or
 * createHilt finishes the text and returns it.
 */
package com.map.common.ui.utils;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

/**
 * Builds styled text segment by segment (blankj's SpanUtils underneath). create() returns the text
 * and puts it in the bound text view; createHilt() puts it in as the view's hint instead.
 */
public final class SpanUtils {

    private final com.blankj.utilcode.util.SpanUtils spans = new com.blankj.utilcode.util.SpanUtils();
    /**
     * Null when built by the no-argument constructor, in which case create and createHilt only
     * return the text.
     */
    private final TextView textView;

    public SpanUtils() {
        this(null);
    }

    /**
     * Private, so a bound view can only be given through with.
     */
    private SpanUtils(TextView textView) {
        this.textView = textView;
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    public SpanUtils append(CharSequence text) {
        // A null segment is appended as empty text instead of being passed to the library.
        spans.append(text == null ? "" : text);
        return this;
    }

    public SpanUtils appendLine(CharSequence text) {
        spans.appendLine(text == null ? "" : text);
        return this;
    }

    public SpanUtils appendImage(@DrawableRes int resourceId, int align) {
        spans.appendImage(resourceId, align);
        return this;
    }

    public SpanUtils appendSpace(int size) {
        spans.appendSpace(size);
        return this;
    }

    public SpanUtils setVerticalAlign(int align) {
        spans.setVerticalAlign(align);
        return this;
    }

    public SpanUtils setFontSize(int size) {
        spans.setFontSize(size);
        return this;
    }

    public SpanUtils setFontSize(int size, boolean isSp) {
        spans.setFontSize(size, isSp);
        return this;
    }

    public SpanUtils setForegroundColor(@ColorInt int color) {
        spans.setForegroundColor(color);
        return this;
    }

    public SpanUtils setBold() {
        spans.setBold();
        return this;
    }

    public SpannableStringBuilder create() {
        SpannableStringBuilder text = spans.create();
        if (textView != null) {
            textView.setText(text);
        }
        return text;
    }

    /** The text as the bound view's hint (for search boxes). */
    public SpannableStringBuilder createHilt() {
        SpannableStringBuilder text = spans.create();
        if (textView != null) {
            // Only the hint is set; the view's text is left as it is.
            textView.setHint(text);
        }
        return text;
    }
}
