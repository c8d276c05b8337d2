/*
 * Declares the binding for control_item_msg_task_exec_time. The layout holds two nested
 * control_item_task_exec_data bindings, exposed as viewLeft and viewRight, and has no variable of
 * its own. The static inflate and bind factories hand this layout's resource to the
 * ViewDataBinding base. The shorter overloads fill in DataBindingUtil's default component before
 * delegating.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.fertilizer.control.R;

public abstract class ControlItemMsgTaskExecTimeBinding extends ViewDataBinding {
    /**
     * A binding rather than a view: data for the left block must be set on this nested binding
     * directly, since the parent passes no variables down.
     */
    @NonNull
    public final ControlItemTaskExecDataBinding viewLeft;

    /**
     * Same layout as viewLeft, filled independently through its own binding.
     */
    @NonNull
    public final ControlItemTaskExecDataBinding viewRight;

    protected ControlItemMsgTaskExecTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ControlItemTaskExecDataBinding viewLeft, ControlItemTaskExecDataBinding viewRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewLeft = viewLeft;
        this.viewRight = viewRight;
    }

    public static ControlItemMsgTaskExecTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ControlItemMsgTaskExecTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the tree comes back
        // unattached.
        return ViewDataBinding.<ControlItemMsgTaskExecTimeBinding>inflateInternal(inflater, R.layout.control_item_msg_task_exec_time, root, attachToRoot, component);
    }

    public static ControlItemMsgTaskExecTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ControlItemMsgTaskExecTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with false returns a parentless root view that the caller must place in a
        // container.
        return ViewDataBinding.<ControlItemMsgTaskExecTimeBinding>inflateInternal(inflater, R.layout.control_item_msg_task_exec_time, null, false, component);
    }

    public static ControlItemMsgTaskExecTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ControlItemMsgTaskExecTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by this layout's resource, so the cast assumes view was inflated
        // from control_item_msg_task_exec_time.
        return (ControlItemMsgTaskExecTimeBinding)bind(component, view, R.layout.control_item_msg_task_exec_time);
    }
}
