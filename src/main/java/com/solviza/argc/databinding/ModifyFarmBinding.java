/*
 * Declares the view fields of a modify-farm dialog layout and offers static inflate and bind entry
 * points that pass the work to the data-binding runtime. Every inflate overload ends in
 * inflateInternal with the dialog_modify_farm_tips layout. The overloads without a component pass
 * DataBindingUtil's default component. The subclass constructor supplies each view field, so these
 * fields are filled before any caller sees the object.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class ModifyFarmBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView btnNeutral;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final EditText tvMsg;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final View viewDivider2;

    @NonNull
    public final View viewDivider3;

    /**
     * Stores views that the subclass has already located; _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    protected ModifyFarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCancel, TextView btnConfirm, TextView btnNeutral,
            ConstraintLayout container, EditText tvMsg, TextView tvTitle, View viewDivider,
            View viewDivider2, View viewDivider3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnNeutral = btnNeutral;
        this.container = container;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
        this.viewDivider2 = viewDivider2;
        this.viewDivider3 = viewDivider3;
    }

    @NonNull
    public static ModifyFarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the version with no DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ModifyFarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root and attachToRoot are passed through, so the dialog view is attached only when the
        // caller asks for it and root is non-null.
        return ViewDataBinding.<ModifyFarmBinding>inflateInternal(inflater, R.layout.dialog_modify_farm_tips, root, attachToRoot, component);
    }

    @NonNull
    public static ModifyFarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the version with no DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ModifyFarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root with false, so the dialog view is inflated detached.
        return ViewDataBinding.<ModifyFarmBinding>inflateInternal(inflater, R.layout.dialog_modify_farm_tips, null, false, component);
    }

    public static ModifyFarmBinding bind(@NonNull View view) {
        // Supplies the default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the version with no DataBindingComponent.
     */
    @Deprecated
    public static ModifyFarmBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the runtime's result for this layout to ModifyFarmBinding.
        return (ModifyFarmBinding)bind(component, view, R.layout.dialog_modify_farm_tips);
    }
}
