/*
 * Shows a TextView's text, and when isQita is set, shortens text longer than four characters to
 * its first four plus "...". For example, "自定义农事名" becomes "自定义农...". setQita must come before
 * setText, because text that is already shown is not cut again.
 */
package com.solviza.argc.farming.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class FarmingText extends TextView {
    public static final int MAX_SHOW_COUNT = 4;

    public FarmingText(Context context) {
        super(context);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Text of exactly four characters or fewer, or a null value, passes through unchanged.
        final boolean isTooLong = (text != null && text.length() > MAX_SHOW_COUNT) && isQita;
        CharSequence finalText = text;
        if (isTooLong) {
            final CharSequence subSequence = text.subSequence(0, MAX_SHOW_COUNT);
            finalText = subSequence + "...";
        }
        super.setText(finalText, type);
    }

    public FarmingText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FarmingText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FarmingText(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    public boolean isQita;
    /**
     * Returns this so calls can be chained; the text already shown is not reprocessed.
     */
    public FarmingText setQita(boolean b) {
        isQita = b;
        return this;
    }
}
