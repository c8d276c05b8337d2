/*
 * Declares the binding for the control_item_msg_task_base_config layout. It exposes two text views
 * as final fields and a bindable MsgTaskDetailBean.BaseConfig variable whose setter a subclass
 * implements. Callers get an instance through the inflate or bind factories, which all pass this
 * layout's resource to the ViewDataBinding base. The overloads without a component argument fill
 * in DataBindingUtil's default component and delegate to the fuller ones. After setBean, the
 * subclass schedules a rebind that copies the bean into the two views.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.fertilizer.control.R;
import com.solviza.fertilizer.control.bean.MsgTaskDetailBean;

public abstract class ControlItemMsgTaskBaseConfigBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Protected so the subclass's setBean can write it; getBean only reads it back and returns
     * null until a bean is set.
     */
    @Bindable
    protected MsgTaskDetailBean.BaseConfig mBean;

    protected ControlItemMsgTaskBaseConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public abstract void setBean(@Nullable MsgTaskDetailBean.BaseConfig bean);

    @Nullable
    public MsgTaskDetailBean.BaseConfig getBean() {
        return mBean;
    }

    public static ControlItemMsgTaskBaseConfigBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ControlItemMsgTaskBaseConfigBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends its layout params and the inflated tree is
        // returned unattached; with true it is added to root.
        return ViewDataBinding.<ControlItemMsgTaskBaseConfigBinding>inflateInternal(inflater, R.layout.control_item_msg_task_base_config, root, attachToRoot, component);
    }

    public static ControlItemMsgTaskBaseConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ControlItemMsgTaskBaseConfigBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and false, the returned root view has no parent, so the caller must add
        // it to a container.
        return ViewDataBinding.<ControlItemMsgTaskBaseConfigBinding>inflateInternal(inflater, R.layout.control_item_msg_task_base_config, null, false, component);
    }

    public static ControlItemMsgTaskBaseConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ControlItemMsgTaskBaseConfigBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by this layout's resource, so the cast assumes view is the root of a
        // control_item_msg_task_base_config tree.
        return (ControlItemMsgTaskBaseConfigBinding)bind(component, view, R.layout.control_item_msg_task_base_config);
    }
}
