/*
 * Data-binding adapters that let layout XML set a view's bottom margin in dp, its visibility from
 * a boolean, and its background color.
 */
package com.solviza.argc.land.creator.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.SizeUtils;

public class BindingAdapters {

    @BindingAdapter("marginBottom")
    public static void setMarginBottom(View view, Float marginDpBottom) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // A null value, or layout params without margin support, leaves the margin unchanged; for
        // example 8 dp at density 2.0 becomes 16 px.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams && marginDpBottom != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
            params.bottomMargin = SizeUtils.dp2px(marginDpBottom);
            // Reassigning the params makes the view request a new layout, so the margin takes
            // effect.
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * False removes the view from layout, while visibleInvisible keeps its space.
     */
    @BindingAdapter("visibleGone")
    public static void visibleOrGone(View view, boolean show) {
        if (show) view.setVisibility(View.VISIBLE);
        else view.setVisibility(View.GONE);
    }

    @BindingAdapter("visibleInvisible")
    public static void visibleOrInvisible(View view, boolean show) {
        if (show) view.setVisibility(View.VISIBLE);
        else view.setVisibility(View.INVISIBLE);
    }

    @BindingAdapter("backgroundColor")
    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }
}
