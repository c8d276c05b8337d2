/*
 * Abstract binding for the contract title item layout, which holds a single text view and a
 * bindable title string. A subclass implements setTitle, and getTitle returns whatever was last
 * stored. Each static inflate and bind overload without a component passes the default component
 * on to the overload that takes one. Those overloads inflate or bind against the
 * item_contract_title layout.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class ContractInfoTitle extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected String mTitle;

    protected ContractInfoTitle(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ContractInfoTitle inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so any component-specific binding adapters
        // come from the app-wide default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContractInfoTitle inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContractInfoTitle bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ContractInfoTitle inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters and the caller adds the
        // view itself.
        return ViewDataBinding.<ContractInfoTitle>inflateInternal(inflater, R.layout.item_contract_title, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ContractInfoTitle inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<ContractInfoTitle>inflateInternal(inflater, R.layout.item_contract_title, null, false, component);
    }
    @Deprecated
    public static ContractInfoTitle bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an already inflated item_contract_title layout; the result
        // is cast to this type.
        return (ContractInfoTitle)bind(component, view, R.layout.item_contract_title);
    }
}
