package com.solviza.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A flat "paper" button: centred text on a rounded surface that shows a ripple where it is
 * touched. A background given in the layout is kept and gets the ripple on top; without one the
 * button is the app's green with white text.
 */
public class PaperButton extends AppCompatTextView {

    private static final int DEFAULT_COLOR = Color.parseColor("#13C26B");
    private static final int RIPPLE_COLOR = 0x33000000;

    public PaperButton(Context context) {
        this(context, null);
    }

    public PaperButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaperButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setFocusable(true);
        setGravity(Gravity.CENTER);
        int padding = dp(10);
        if (getPaddingTop() == 0 && getPaddingBottom() == 0) {
            setPadding(Math.max(getPaddingLeft(), padding), padding, Math.max(getPaddingRight(), padding), padding);
        }
        Drawable content = getBackground();
        if (content == null) {
            GradientDrawable surface = new GradientDrawable();
            surface.setColor(DEFAULT_COLOR);
            surface.setCornerRadius(dp(4));
            content = surface;
            setTextColor(Color.WHITE);
        }
        GradientDrawable mask = new GradientDrawable();
        mask.setColor(Color.WHITE);
        mask.setCornerRadius(dp(4));
        setBackground(new RippleDrawable(ColorStateList.valueOf(RIPPLE_COLOR), content, mask));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return android.widget.Button.class.getName();
    }
}
