/*
 * Holds typed references to the label and value TextViews of the item_growth_disease layout and
 * offers static ways to get a binding for it. The inflate overloads without a component fill in
 * DataBindingUtil's default component and forward to the forms that inflate the layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach a binding to a view that already
 * exists for that layout instead of inflating one.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class ItemGrowthDiseaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvValue;
    /**
     * Subclasses pass the two TextViews after locating them in the inflated tree; _localFieldCount
     * goes unchanged to ViewDataBinding.
     */
    protected ItemGrowthDiseaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLabel, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
    }
    @NonNull
    public static ItemGrowthDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and does not attach, so the caller must
        // add the returned root to a hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGrowthDiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGrowthDiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGrowthDiseaseBinding>inflateInternal(inflater, R.layout.item_growth_disease, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemGrowthDiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ItemGrowthDiseaseBinding>inflateInternal(inflater, R.layout.item_growth_disease, parent, attachToParent, component);
    }

    public static ItemGrowthDiseaseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGrowthDiseaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the base bind resolves the view against item_growth_disease,
        // then narrows the result to this type.
        return (ItemGrowthDiseaseBinding)bind(component, view, R.layout.item_growth_disease);
    }
}
