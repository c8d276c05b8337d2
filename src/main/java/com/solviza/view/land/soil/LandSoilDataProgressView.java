/*
 * Builds one table row from scratch on each bindDataItems call: a centred label per (text, weight)
 * pair, then a gradient bar clipped to the range's value percent that grows in from its left edge
 * once posted. Each label's pair float and the bar's weight are LinearLayout weights, so all of
 * them share the row width. The constructors only set horizontal orientation with vertical
 * centring. bindDataItems returns the view itself so a caller can build and bind it in one
 * expression.
 */
package com.solviza.view.land.soil;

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
import com.solviza.argc.R;
import com.solviza.bean.LandSoilDataRange;
import com.solviza.view.ClipImageView;

import java.util.List;

/**
 * One row of the land's soil table: weighted labels (name, value) and a gradient bar filled to the
 * value's place in its range, growing in from the left.
 */
public class LandSoilDataProgressView extends LinearLayout {

    /**
     * Bar height in dp. Half of it in px becomes the clip radius, so the bar's ends are fully
     * round.
     */
    private static final int PROGRESS_HEIGHT_DP = 8;
    /**
     * Grow time of a bar that reaches 100%; shorter bars get the same fraction of it.
     */
    private static final long ANIM_DURATION_MILL = 500L;

    public LandSoilDataProgressView(Context context) {
        super(context);
        init();
    }

    public LandSoilDataProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LandSoilDataProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * The bar's weight competes with the labels' weights for width; for example, labels weighted 1
     * and 1 with a bar weight of 2 give the bar half the row. The colour array goes straight to
     * the gradient, left to right.
     */
    public LandSoilDataProgressView bindDataItems(List<Pair<String, Float>> items, float weight,
                                                  LandSoilDataRange range, @ColorInt int[] colorReduceSortInts) {
        // Drops the views of an earlier bind so a rebind does not add a second set of labels and
        // bars; the addView calls below request the new layout.
        removeAllViewsInLayout();
        int textColor = ColorUtils.getColor(R.color.color_1d2c51);
        for (Pair<String, Float> item : items) {
            TextView textView = new TextView(getContext());
            textView.setText(item.first);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(textColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            // Width 0 with a weight makes the label's width come only from its share of the row's
            // weights.
            addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, item.second));
        }
        int progressHeight = SizeUtils.dp2px(PROGRESS_HEIGHT_DP);
        // Clamps the range's percent to 0..1; for example, 1.3 becomes 1 and -0.2 becomes 0, so
        // the clip and the duration stay in bounds.
        float percent = Math.max(0f, Math.min(1f, range.calcValuePercent()));
        ClipImageView progressImageView = new ClipImageView(getContext());
        // The clip rectangle is given in fractions of the view: left 0 to percent, full height.
        // With 0.4 the left 40% shows, so the visible colours are the first 40% of the full-width
        // gradient.
        progressImageView.setClipRectPercent(new RectF(0, 0, percent, 1.0f));
        GradientDrawable progressDrawable = new GradientDrawable();
        progressDrawable.setColors(colorReduceSortInts);
        progressDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        progressDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        progressImageView.setClipRadius(progressHeight / 2f);
        progressImageView.setImageDrawable(progressDrawable);
        FrameLayout progressContainer = new FrameLayout(getContext());
        // 10dp on each side keeps the bar away from the neighbouring labels.
        int padding = SizeUtils.dp2px(10);
        progressContainer.setPadding(padding, 0, padding, 0);
        progressContainer.addView(progressImageView, FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // Queued on the view so the animation starts after it is attached, not while binding is
        // still running.
        progressImageView.post(() -> {
            // Scales x from 0 to 1 and leaves y unscaled; the pivots here are absolute pixels, so
            // x 0 is the left edge and the bar grows rightward.
            ScaleAnimation animation = new ScaleAnimation(0, 1, 1, 1, 0, 0.5f);
            // Duration follows the fill: a percent of 0.6 gives 500 × 0.6 = 300 ms, and 0 gives an
            // instant animation.
            animation.setDuration((long) (ANIM_DURATION_MILL * percent));
            animation.setInterpolator(new AccelerateInterpolator());
            progressImageView.startAnimation(animation);
        });
        // The container takes the bar height in px, and its width comes from its weight.
        addView(progressContainer, new LayoutParams(0, progressHeight, weight));
        return this;
    }
}
