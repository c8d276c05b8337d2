/*
 * Declares a binding for the argclib_monitoring_item_irrigation_scheme layout that exposes its
 * icon image view and a bindable FuturePlanWater bean. Static factories inflate that layout or
 * bind a view already inflated from it. The non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that pass the layout
 * id to ViewDataBinding. Storing the bean is left to a subclass through setBean, and getBean reads
 * the field back.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.bean.FuturePlanWater;

public abstract class ItemIrrigationSchemeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    /**
     * Filled by a subclass's setBean and read by getBean; may be null.
     */
    @Bindable
    protected FuturePlanWater mBean;

    /**
     * The image view is stored as passed, and _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected ItemIrrigationSchemeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
    }

    public static ItemIrrigationSchemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIrrigationSchemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root; false only borrows root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIrrigationSchemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIrrigationSchemeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Throws ClassCastException if ViewDataBinding returns a binding of another type.
        return (ItemIrrigationSchemeBinding) ViewDataBinding.bind(component, view, R.layout.argclib_monitoring_item_irrigation_scheme);
    }

    @Deprecated
    @NonNull
    public static ItemIrrigationSchemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemIrrigationSchemeBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_irrigation_scheme, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemIrrigationSchemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemIrrigationSchemeBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_irrigation_scheme, null, false, component);
    }

    /**
     * Abstract, so only a subclass decides how the bean is stored and reaches the views.
     */
    public abstract void setBean(@Nullable FuturePlanWater Bean);

    @Nullable
    public FuturePlanWater getBean() {
        // Null until setBean has stored a value.
        return mBean;
    }
}
