/*
 * Declares the binding for control_item_msg_task_irrigation_group. It holds a TitleView for the
 * group name, three nested control_item_msg_group_subitem bindings (top, middle and bottom) and a
 * bindable MsgTaskDetailBean.TaskTimesBean. The subclass implements setBean and fills only the
 * title from the bean; the nested bindings keep their own variables. The inflate and bind
 * factories load this layout's resource through ViewDataBinding, and the overloads without a
 * component use DataBindingUtil's default.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.center.widget.TitleView;
import com.solviza.fertilizer.control.R;
import com.solviza.fertilizer.control.bean.MsgTaskDetailBean;

public abstract class ControlItemMsgTaskIrrigationGroupBinding extends ViewDataBinding {
    /**
     * Receives the bean's title each time the title is bound.
     */
    @NonNull
    public final TitleView irrigationGroupName;

    /**
     * These three are declared bottom, middle, top, which is also the constructor's parameter
     * order. That is not the on-screen order; the subclass takes each from its own binding slot.
     */
    @NonNull
    public final ControlItemMsgGroupSubitemBinding viewBottom;

    @NonNull
    public final ControlItemMsgGroupSubitemBinding viewMiddle;

    @NonNull
    public final ControlItemMsgGroupSubitemBinding viewTop;

    /**
     * Written by the subclass's setBean and null until then; the nested subitem bindings never
     * receive it.
     */
    @Bindable
    protected MsgTaskDetailBean.TaskTimesBean mBean;

    protected ControlItemMsgTaskIrrigationGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TitleView irrigationGroupName, ControlItemMsgGroupSubitemBinding viewBottom,
        ControlItemMsgGroupSubitemBinding viewMiddle, ControlItemMsgGroupSubitemBinding viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.irrigationGroupName = irrigationGroupName;
        this.viewBottom = viewBottom;
        this.viewMiddle = viewMiddle;
        this.viewTop = viewTop;
    }

    public abstract void setBean(@Nullable MsgTaskDetailBean.TaskTimesBean bean);

    @Nullable
    public MsgTaskDetailBean.TaskTimesBean getBean() {
        return mBean;
    }

    public static ControlItemMsgTaskIrrigationGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ControlItemMsgTaskIrrigationGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the tree comes back
        // unattached.
        return ViewDataBinding.<ControlItemMsgTaskIrrigationGroupBinding>inflateInternal(inflater, R.layout.control_item_msg_task_irrigation_group, root, attachToRoot, component);
    }

    public static ControlItemMsgTaskIrrigationGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ControlItemMsgTaskIrrigationGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with false returns a parentless root view the caller must add itself.
        return ViewDataBinding.<ControlItemMsgTaskIrrigationGroupBinding>inflateInternal(inflater, R.layout.control_item_msg_task_irrigation_group, null, false, component);
    }

    public static ControlItemMsgTaskIrrigationGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ControlItemMsgTaskIrrigationGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by this layout's resource, so the cast assumes view was inflated
        // from control_item_msg_task_irrigation_group.
        return (ControlItemMsgTaskIrrigationGroupBinding)bind(component, view, R.layout.control_item_msg_task_irrigation_group);
    }
}
