/*
 * Hosts a ConstraintLayout tied to a generated view binding and adds no behaviour of its own. All
 * four constructors pass straight through to the base class, and initLogic only runs the base
 * setup, so any wiring of the child layouts it holds is not done here.
 */
package com.solviza.argc.land.creator.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.solviza.argc.common.widget.AppConstraintLayoutCompat;
import com.solviza.argc.land.creator.databinding.ArgclibLandcreatorWidgetPlotRootLayoutBinding;

/**
 * 根关键，用于装载其他子功能布局
 */

public class PlotRootFuncLayout extends AppConstraintLayoutCompat<ArgclibLandcreatorWidgetPlotRootLayoutBinding> {


    public PlotRootFuncLayout(@NonNull Context context) {
        super(context);
    }

    public PlotRootFuncLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PlotRootFuncLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PlotRootFuncLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Calling super keeps the base class's handling of the binding and activity; nothing further
     * is configured for this layout.
     */
    @Override
    public void initLogic(ArgclibLandcreatorWidgetPlotRootLayoutBinding pBinding, AppCompatActivity pAppCompatActivity) {
        super.initLogic(pBinding, pAppCompatActivity);

    }
}
