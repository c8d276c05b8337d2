/*
 * Exposes the weather module's NoTouchRecyclerView under a monitoring-package class name, adding
 * no behaviour of its own.
 */
package com.solviza.argc.monitoring.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The monitoring module's untouchable list (see
 * {@link com.solviza.argc.weather.view.NoTouchRecyclerView}).
 */
public class NoTouchRecyclerView extends com.solviza.argc.weather.view.NoTouchRecyclerView {

    public NoTouchRecyclerView(@NonNull Context context) {
        super(context);
    }

    public NoTouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each constructor only forwards to the matching superclass one, so attributes and style from
     * layout inflation reach the parent.
     */
    public NoTouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
