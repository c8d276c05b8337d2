/*
 * Declares the title bar and two text views of the activity_contract_help layout with no bound
 * variables, so the class offers only view references and ways to create them. Every bind and
 * inflate overload funnels into ViewDataBinding's bind or inflateInternal with that layout id. The
 * shorter overloads use DataBindingUtil's default component.
 */
package com.solviza.argcx.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argcx.contract.R;
import com.solviza.argcx.contract.view.AppBarTitle;

/**
 * Data binding for the contract help layout (activity_contract_help).
 */
public abstract class ActivityContractHelpBinding extends ViewDataBinding {
    @NonNull
    public final AppBarTitle appbarTitle;
    @NonNull
    public final TextView tvEditPhone;
    @NonNull
    public final TextView tvLogout;

    /**
     * Stores the views passed in by the subclass; they are final and fixed for the binding's life.
     */
    protected ActivityContractHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarTitle appbarTitle, TextView tvEditPhone, TextView tvLogout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarTitle = appbarTitle;
        this.tvEditPhone = tvEditPhone;
        this.tvLogout = tvLogout;
    }

    public static ActivityContractHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContractHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContractHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to belong to activity_contract_help.
        return (ActivityContractHelpBinding) bind(component, view, R.layout.activity_contract_help);
    }

    @Deprecated
    @NonNull
    public static ActivityContractHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityContractHelpBinding) inflateInternal(inflater, R.layout.activity_contract_help, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityContractHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityContractHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, leaving the caller to place the root view.
        return (ActivityContractHelpBinding) inflateInternal(inflater, R.layout.activity_contract_help, null, false, component);
    }
}
