/*
 * Gives typed access to the views of the dialog_more_phone_layout layout, which consists of a
 * title, a list of type IRecyclerView, a divider, and cancel and confirm texts inside a
 * LinearLayoutCompat. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the overloads that take one. Those overloads
 * hand this layout's id to ViewDataBinding, which returns the concrete subclass. The layout's root
 * view has no field here, so only the six inner views are exposed.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.widget.hn.IRecyclerView;

/**
 * Abstract, so instances come only from the static factories, with a subclass passing the views to
 * the constructor.
 */
public abstract class ZnMorePhoneBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final IRecyclerView content;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as a plain View, so only methods of View are available on it without a cast.
     */
    @NonNull
    public final View viewDivider;

    /**
     * _localFieldCount is the number of observed fields, and the subclass passes 0. The six views
     * are stored as given.
     */
    protected ZnMorePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCancel, TextView btnConfirm, LinearLayoutCompat container,
            IRecyclerView content, TextView tvTitle, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.container = container;
        this.content = content;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static ZnMorePhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null, it supplies the layout params even if attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZnMorePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated instead of inflating a new one.
     */
    public static ZnMorePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ZnMorePhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ZnMorePhoneBinding>inflateInternal(inflater, R.layout.dialog_more_phone_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ZnMorePhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses no parent and does not attach, so the caller adds the root view itself.
        return ViewDataBinding.<ZnMorePhoneBinding>inflateInternal(inflater, R.layout.dialog_more_phone_layout, null, false, component);
    }

    @Deprecated
    public static ZnMorePhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_more_phone_layout, since the base
        // bind chooses the class by that id.
        return (ZnMorePhoneBinding)bind(component, view, R.layout.dialog_more_phone_layout);
    }
}
