package com.solviza.argc.monitoring.utils;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.databinding.BindingAdapter;

/**
 * Binding adapters of the monitoring layouts.
 */
public class BindingAdapters {

    @BindingAdapter("visibleOrGone")
    public static void visibleOrGone(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Goes through the view's own setBackgroundColor, so a progress bar that overrides it colours
     * its track instead of its background.
     */
    @BindingAdapter("backgroundColor")
    public static void setBackgroundColor(View view, @ColorInt int color) {
        view.setBackgroundColor(color);
    }
}
