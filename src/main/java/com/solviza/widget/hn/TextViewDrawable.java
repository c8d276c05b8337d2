package com.solviza.widget.hn;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose compound drawables are drawn at the height of one text line (keeping their
 * aspect ratio), so an icon beside a label never makes the row taller than the text.
 */
public class TextViewDrawable extends AppCompatTextView {

    public TextViewDrawable(Context context) {
        this(context, null);
    }

    public TextViewDrawable(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextViewDrawable(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], d[2], d[3]);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(@Nullable Drawable left, @Nullable Drawable top,
                                                        @Nullable Drawable right, @Nullable Drawable bottom) {
        setCompoundDrawables(fit(left), fit(top), fit(right), fit(bottom));
    }

    @Nullable
    private Drawable fit(@Nullable Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        int lineHeight = getLineHeight();
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        if (w <= 0 || h <= 0 || lineHeight <= 0) {
            drawable.setBounds(0, 0, Math.max(w, 0), Math.max(h, 0));
        } else {
            drawable.setBounds(0, 0, w * lineHeight / h, lineHeight);
        }
        return drawable;
    }
}
