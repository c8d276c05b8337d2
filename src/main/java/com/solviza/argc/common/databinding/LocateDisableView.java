/*
 * Declares the typed handle for the location-disabled dialog layout: fields for its two buttons
 * and two text views, a bindable click listener, and static factories that inflate or bind that
 * layout through ViewDataBinding. The concrete subclass implements setOnClickListener so that
 * setting the listener also triggers a rebind.
 */
package com.solviza.argc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.common.R;

public abstract class LocateDisableView extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvTitle;

    /**
     * The listener shared by both buttons; the getter returns it exactly as it was last set, which
     * may be null.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Stores the views as given; the subclass passes them in from its mapped slots.
     */
    protected LocateDisableView(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView btnCancel, TextView btnConfirm, TextView tvMsg,
                                TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass must mark the listener dirty and request a rebind, or the buttons keep their
     * old handler.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Shortcut that supplies the default binding component.
     */
    @NonNull
    public static LocateDisableView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent by passing a null root and false.
     */
    @NonNull
    public static LocateDisableView inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LocateDisableView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LocateDisableView inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable Object component) {
        return ViewDataBinding.<LocateDisableView>inflateInternal(
                inflater, R.layout.argclib_common_dialog_locate_disabled, root, attachToRoot,
                component);
    }

    @NonNull
    @Deprecated
    public static LocateDisableView inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        return ViewDataBinding.<LocateDisableView>inflateInternal(
                inflater, R.layout.argclib_common_dialog_locate_disabled, null, false, component);
    }
    /**
     * Looks up the binding for an existing view by this layout resource and casts the result to
     * this type.
     */
    @Deprecated
    public static LocateDisableView bind(@NonNull View view,
                                         @Nullable Object component) {
        return (LocateDisableView) ViewDataBinding.bind(component, view, R.layout.argclib_common_dialog_locate_disabled);
    }
}
