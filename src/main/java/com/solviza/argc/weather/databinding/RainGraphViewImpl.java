package com.solviza.argc.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.R;

public class RainGraphViewImpl extends RainGraphView {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to the index its view is bound under; indices run 1 to 7 and must stay
        // unique.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_chart, 1);
        sViewsWithIds.put(R.id.tv_rain_unit, 2);
        sViewsWithIds.put(R.id.bar_chart2, 3);
        sViewsWithIds.put(R.id.iShowInfo, 4);
        sViewsWithIds.put(R.id.iHandleLayout, 5);
        sViewsWithIds.put(R.id.line_chart, 6);
        sViewsWithIds.put(R.id.view_drag, 7);
    }

    @NonNull
    private final NestedScrollViewHolder unusedGuard = null;
}
