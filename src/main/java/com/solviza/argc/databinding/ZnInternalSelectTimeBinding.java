/*
 * Exposes the views of the dialog_selc_time_func_layout layout, which has a single start-time
 * container with cancel, reset and confirm texts. The inflate and bind overloads without a
 * component argument add DataBindingUtil's default component and delegate to the @Deprecated
 * overloads. Those overloads pass this layout's id to ViewDataBinding, which creates the concrete
 * subclass. The constructor sets all seven final fields once.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

/**
 * Abstract, so instances come only from the static factories, and a subclass supplies the views.
 */
public abstract class ZnInternalSelectTimeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flStartTime;

    /**
     * This is a LinearLayout, not a frame, and the Impl fills it from slot 0, the layout root.
     */
    @NonNull
    public final LinearLayout flTime;

    @NonNull
    public final Space iSpaceLayout;

    @NonNull
    public final LinearLayout newLayout;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvSure;

    /**
     * _localFieldCount is the number of observed fields for the base class, and the subclass
     * passes 0. The views are stored in parameter order.
     */
    protected ZnInternalSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flStartTime, LinearLayout flTime, Space iSpaceLayout, LinearLayout newLayout,
            TextView tvCancel, TextView tvReset, TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flStartTime = flStartTime;
        this.flTime = flTime;
        this.iSpaceLayout = iSpaceLayout;
        this.newLayout = newLayout;
        this.tvCancel = tvCancel;
        this.tvReset = tvReset;
        this.tvSure = tvSure;
    }

    /**
     * When root is non-null, it supplies the layout params even if attachToRoot is false.
     */
    @NonNull
    public static ZnInternalSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZnInternalSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view instead of creating one.
     */
    public static ZnInternalSelectTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ZnInternalSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ZnInternalSelectTimeBinding>inflateInternal(inflater, R.layout.dialog_selc_time_func_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ZnInternalSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return ViewDataBinding.<ZnInternalSelectTimeBinding>inflateInternal(inflater, R.layout.dialog_selc_time_func_layout, null, false, component);
    }

    @Deprecated
    public static ZnInternalSelectTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view coming from dialog_selc_time_func_layout, since the base
        // bind picks the binding class by that id.
        return (ZnInternalSelectTimeBinding)bind(component, view, R.layout.dialog_selc_time_func_layout);
    }
}
