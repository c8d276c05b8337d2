/*
 * Gives typed access to the four views of the argclib_monitoring_item_view_growth_analysis layout.
 * It creates instances either by inflating that layout or by binding a view already inflated from
 * it. Each non-deprecated factory fills in DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload, which hands the layout id to ViewDataBinding. A subclass passes the located
 * views through the protected constructor.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

public abstract class ItemGrowthAnalysisBinding extends ViewDataBinding {
    @NonNull
    public final View v1;
    @NonNull
    public final TextView v2;
    @NonNull
    public final TextView v3;
    @NonNull
    public final TextView v4;

    /**
     * Keeps the views exactly as passed, so a subclass must supply them in parameter order;
     * _localFieldCount is handed unchanged to ViewDataBinding.
     */
    protected ItemGrowthAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View v1, TextView v2, TextView v3, TextView v4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
    }

    public static ItemGrowthAnalysisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGrowthAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGrowthAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, the same as the three-argument form with root
        // null and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGrowthAnalysisBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast throws ClassCastException if ViewDataBinding returns a binding of another type.
        return (ItemGrowthAnalysisBinding) ViewDataBinding.bind(component, view, R.layout.argclib_monitoring_item_view_growth_analysis);
    }

    @Deprecated
    @NonNull
    public static ItemGrowthAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemGrowthAnalysisBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_view_growth_analysis, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemGrowthAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemGrowthAnalysisBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_view_growth_analysis, null, false, component);
    }

}
