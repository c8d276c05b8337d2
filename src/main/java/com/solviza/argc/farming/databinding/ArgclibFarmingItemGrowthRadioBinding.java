/*
 * Gives typed access to the views of the argclib_farming_item_growth_radio layout: a label, an
 * options group, six option texts (none, one, three, five, seven and nine) and a divider. As with
 * the growth line progress row, instances come only from the static factories, and the overloads
 * without a component pass DataBindingUtil's default component on. Inflating goes through
 * ViewDataBinding.inflateInternal with this layout id; binding an existing view goes through
 * ViewDataBinding.bind. ArgclibFarmingItemGrowthRadioBindingImpl supplies the concrete views.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.farming.R;

public abstract class ArgclibFarmingItemGrowthRadioBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvFive;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvNine;
    @NonNull
    public final TextView tvNone;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvSeven;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final ConstraintLayout vgOptions;
    @NonNull
    public final View viewDivider;
    /**
     * Parameters follow the fields' alphabetical order, not their order in the layout, so a
     * subclass must pass each view in exactly this position or the fields point at the wrong
     * options.
     */
    protected ArgclibFarmingItemGrowthRadioBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFive, TextView tvLabel, TextView tvNine, TextView tvNone, TextView tvOne, TextView tvSeven, TextView tvThree, ConstraintLayout vgOptions, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFive = tvFive;
        this.tvLabel = tvLabel;
        this.tvNine = tvNine;
        this.tvNone = tvNone;
        this.tvOne = tvOne;
        this.tvSeven = tvSeven;
        this.tvThree = tvThree;
        this.vgOptions = vgOptions;
        this.viewDivider = viewDivider;
    }
    @NonNull
    public static ArgclibFarmingItemGrowthRadioBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the returned root is not attached to any parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ArgclibFarmingItemGrowthRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only lends layout parameters and the caller must add
        // the returned root.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ArgclibFarmingItemGrowthRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller decides where the root goes.
        return ViewDataBinding.<ArgclibFarmingItemGrowthRadioBinding>inflateInternal(inflater, R.layout.argclib_farming_item_growth_radio, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ArgclibFarmingItemGrowthRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Every inflate overload ends here or in the overload above, both inflating the same
        // argclib_farming_item_growth_radio layout.
        return ViewDataBinding.<ArgclibFarmingItemGrowthRadioBinding>inflateInternal(inflater, R.layout.argclib_farming_item_growth_radio, parent, attachToParent, component);
    }

    public static ArgclibFarmingItemGrowthRadioBinding bind(@NonNull View view) {
        // view must be the root of an inflated argclib_farming_item_growth_radio layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ArgclibFarmingItemGrowthRadioBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding found for view belongs to this same layout id.
        return (ArgclibFarmingItemGrowthRadioBinding)bind(component, view, R.layout.argclib_farming_item_growth_radio);
    }
}
