package com.solviza.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that breaks its text into lines at any character when it doesn't fit, so a long
 * name without spaces wraps instead of leaving a gap at the end of the first line.
 */
public class AutoChangeLineTextView extends AppCompatTextView {

    public AutoChangeLineTextView(Context context) {
        this(context, null);
    }

    public AutoChangeLineTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoChangeLineTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // A zero-width space between characters lets the line break anywhere.
        if (text != null && text.length() > 1 && !(text instanceof android.text.Spanned)) {
            StringBuilder sb = new StringBuilder(text.length() * 2);
            for (int i = 0; i < text.length(); i++) {
                sb.append(text.charAt(i));
                if (i < text.length() - 1 && !Character.isHighSurrogate(text.charAt(i))) {
                    sb.append('\u200B');
                }
            }
            text = sb;
        }
        super.setText(text, type);
    }
}
