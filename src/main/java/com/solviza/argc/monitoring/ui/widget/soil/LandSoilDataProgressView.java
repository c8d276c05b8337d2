/*
 * Shows a soil reading as one horizontal row: a centered label per item, then a thin rounded
 * gradient bar filled up to the range's value percent, which grows in from the left. bindDataItems
 * rebuilds every child on each call, and the labels and the bar split the row width by layout
 * weight.
 */
package com.solviza.argc.monitoring.ui.widget.soil;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.bean.LandSoilDataRange;
import com.solviza.view.ClipImageView;

import java.util.List;

/**
 * 土壤数据水平进度条预览
 */

public class LandSoilDataProgressView extends LinearLayout {

    /**
     * Converted to pixels on each bind, and half of it becomes the bar's corner radius.
     */
    private static final float PROGRESS_HEIGHT_DP = 4;

    /**
     * Length of a full fill; shorter fills scale it down.
     */
    private static final int ANIM_DURATION_MILL = 500;

    public LandSoilDataProgressView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public LandSoilDataProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LandSoilDataProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each item's second value weights its label and weight sizes the bar, so label weights 1 and
     * 1 with bar weight 2 give the bar half the row; gradient colors run left to right in array
     * order.
     */
    public LandSoilDataProgressView bindDataItems(List<Pair<String, Float>> items, float weight,
                                                  LandSoilDataRange range, @ColorInt int[] colorReduceSortInts) {
        // Clears the children of any earlier bind so repeated calls do not stack rows.
        removeAllViewsInLayout();
        int textColor = ColorUtils.getColor(R.color.argclib_monitoring_color_1d2c51);
        //增加text
        for (Pair<String, Float> item : items) {
            TextView textView = new TextView(getContext());
            textView.setText(item.first);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(textColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, item.second);
            addView(textView, params);
        }
        //增加progress
        int progressHeight = SizeUtils.dp2px(PROGRESS_HEIGHT_DP);
        float percent = range.calcValuePercent();
        int radiusClip = progressHeight / 2;
        ClipImageView progressImageView = new ClipImageView(getContext());
        // The gradient spans the full width, and this rectangle keeps only its left part up to the
        // percent, at full height.
        progressImageView.setClipRectPercent(new RectF(0, 0, percent, 1.0f));
        GradientDrawable progressDrawable = new GradientDrawable();
        progressDrawable.setColors(colorReduceSortInts);
        progressDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        progressDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        progressImageView.setClipRadius(radiusClip);
        progressImageView.setImageDrawable(progressDrawable);
        FrameLayout progressContainer = new FrameLayout(getContext());
        int padding = SizeUtils.dp2px(10);
        progressContainer.setPadding(padding, 0, padding, 0);
        progressContainer.addView(progressImageView, FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // Posted so the animation starts after the view is attached and laid out.
        progressImageView.post(() -> {
            // Scales only horizontally, from zero to full, pivoting at x = 0 so the bar grows out
            // of its left edge.
            ScaleAnimation animation = new ScaleAnimation(0, 1,
                    1, 1,
                    0, 0.5f);
            // A percent of 0.6 gives 500 × 0.6 = 300 ms, so shorter bars finish sooner.
            long delta = (long) (ANIM_DURATION_MILL * percent);
            animation.setDuration(delta);
            animation.setInterpolator(new AccelerateInterpolator());
            progressImageView.startAnimation(animation);
        });
        LayoutParams params = new LayoutParams(0, progressHeight, weight);
        addView(progressContainer, params);
        return this;
    }

}
