/*
 * Gives typed access to the views of the argclib_farming_item_growth_line_progress layout: a round
 * progress bar, a label text, a value text and a divider. Callers get an instance only through the
 * static factories. The overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one, which inflate the layout through ViewDataBinding.inflateInternal or
 * attach to an existing view through ViewDataBinding.bind.
 * ArgclibFarmingItemGrowthLineProgressBindingImpl extends this class and fills the view fields.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.farming.R;
import com.solviza.view.HorizontalRoundProgressBar;

public abstract class ArgclibFarmingItemGrowthLineProgressBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalRoundProgressBar progress;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvValue;
    @NonNull
    public final View viewDivider;
    /**
     * Each view field is final and set only here, from the views the subclass found in the
     * inflated layout, so a binding never points at views of another row.
     */
    protected ArgclibFarmingItemGrowthLineProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalRoundProgressBar progress, TextView tvLabel, TextView tvValue, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
        this.viewDivider = viewDivider;
    }
    @NonNull
    public static ArgclibFarmingItemGrowthLineProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, so any adapters set there apply to this row
        // too.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArgclibFarmingItemGrowthLineProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is attached to parent only when attachToParent is true; otherwise parent only
        // supplies layout parameters and the caller adds the root itself, as an adapter does.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ArgclibFarmingItemGrowthLineProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller adds the returned root wherever
        // it is needed.
        return ViewDataBinding.<ArgclibFarmingItemGrowthLineProgressBinding>inflateInternal(inflater, R.layout.argclib_farming_item_growth_line_progress, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ArgclibFarmingItemGrowthLineProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ArgclibFarmingItemGrowthLineProgressBinding>inflateInternal(inflater, R.layout.argclib_farming_item_growth_line_progress, parent, attachToParent, component);
    }

    public static ArgclibFarmingItemGrowthLineProgressBinding bind(@NonNull View view) {
        // view must be the root of an already inflated argclib_farming_item_growth_line_progress
        // layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ArgclibFarmingItemGrowthLineProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding found for view belongs to this same layout id.
        return (ArgclibFarmingItemGrowthLineProgressBinding)bind(component, view, R.layout.argclib_farming_item_growth_line_progress);
    }
}
