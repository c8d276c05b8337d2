/*
 * Declares a binding for the argclib_monitoring_item_home_msg layout that exposes its title text
 * view and a bindable msg string. Static factories inflate the layout or bind an existing view,
 * and the non-deprecated ones supply DataBindingUtil.getDefaultComponent(). Setting the text is
 * left to a subclass through setMsg, while getMsg reads back the field that setter fills.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

public abstract class ItemHomeMsgBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    /**
     * Written by the subclass's setMsg and read by getMsg and by the rebind; null is allowed.
     */
    @Bindable
    protected String mMsg;

    protected ItemHomeMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    public static ItemHomeMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeMsgBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemHomeMsgBinding) ViewDataBinding.bind(component, view, R.layout.argclib_monitoring_item_home_msg);
    }

    @Deprecated
    @NonNull
    public static ItemHomeMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemHomeMsgBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_home_msg, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHomeMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemHomeMsgBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_home_msg, null, false, component);
    }

    /**
     * A subclass stores the value, marks it dirty and schedules the view update; nothing here
     * reaches tvTitle directly.
     */
    public abstract void setMsg(@Nullable String Msg);

    @Nullable
    public String getMsg() {
        // Returns the stored value, which stays null until setMsg assigns one.
        return mMsg;
    }
}
