/*
 * Lays out a row of centered 12sp labels on a background with 15dp rounded corners; each
 * bindDataList call replaces all labels with one per pair, and the pairs split the row width by
 * their float weight.
 */
package com.solviza.argc.monitoring.ui.widget.soil;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.common.R;

import java.util.List;

@Deprecated
public class LandSoilDataTitleView extends LinearLayout {


    public LandSoilDataTitleView(Context context) {
        super(context);
        init();
    }

    /**
     * The background is set once here on every constructor path, so rebinding changes only the
     * labels.
     */
    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        GradientDrawable drawable = new GradientDrawable();
        int bg = 0xFFF2F2F2;
        drawable.setColor(bg);
        drawable.setCornerRadius(SizeUtils.dp2px(15));
        setBackground(drawable);
    }

    public LandSoilDataTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LandSoilDataTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The list must be non-null, and an empty list leaves just the background. Pair weights 1, 2
     * and 1 give the middle label half the width. Returns this for chaining.
     */
    public LandSoilDataTitleView bindDataList(@NonNull List<Pair<String, Float>> dataTitles) {

        // Drops earlier labels so a rebind shows only the new list.
        removeAllViewsInLayout();
        int textColor = ColorUtils.getColor(R.color.c_666666);
        for (Pair<String, Float> data : dataTitles) {
            TextView textView = new TextView(getContext());
            textView.setText(data.first);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(textColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, data.second);
            addView(textView, params);
        }
        return this;

    }
}
