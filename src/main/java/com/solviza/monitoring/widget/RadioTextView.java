package com.solviza.monitoring.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view on a rounded-corner background whose colour can be given as a colour string
 * ("#RRGGBB" or "#AARRGGBB", as the servers send it).
 */
public class RadioTextView extends AppCompatTextView {

    private static final float DEFAULT_RADIUS_DP = 4f;

    private final GradientDrawable mBackground = new GradientDrawable();

    public RadioTextView(Context context) {
        this(context, null);
    }

    public RadioTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RadioTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBackground.setShape(GradientDrawable.RECTANGLE);
        mBackground.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                DEFAULT_RADIUS_DP, getResources().getDisplayMetrics()));
        mBackground.setColor(Color.TRANSPARENT);
        setBackground(mBackground);
    }

    /**
     * Fills the rounded background; the corners stay rounded.
     */
    @Override
    public void setBackgroundColor(int color) {
        mBackground.setColor(color);
        if (getBackground() != mBackground) {
            setBackground(mBackground);
        }
        invalidate();
    }

    /**
     * Fills the rounded background with a colour string; a missing or unreadable one leaves the
     * background as it is.
     */
    public void setBackgroundColor(@Nullable String color) {
        if (TextUtils.isEmpty(color)) {
            return;
        }
        try {
            setBackgroundColor(Color.parseColor(color));
        } catch (IllegalArgumentException ignored) {
            // not a colour
        }
    }

    public void setRadius(float radiusPx) {
        mBackground.setCornerRadius(radiusPx);
        invalidate();
    }
}
