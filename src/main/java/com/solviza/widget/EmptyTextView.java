package com.solviza.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.solviza.argc.R;

/**
 * The text lists show in place of their rows when they have none: a "no content" picture above a
 * grey line of text, centred. A text set in the layout or from code replaces the default one.
 */
public class EmptyTextView extends AppCompatTextView {

    public static final String DEFAULT_TEXT = "暂无数据";

    public EmptyTextView(Context context) {
        this(context, null);
    }

    public EmptyTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public EmptyTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        if (TextUtils.isEmpty(getText())) {
            setText(DEFAULT_TEXT);
        }
        setTextColor(Color.parseColor("#999999"));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        if (getCompoundDrawables()[1] == null) {
            setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_no_content, 0, 0);
        }
        setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics()));
    }
}
