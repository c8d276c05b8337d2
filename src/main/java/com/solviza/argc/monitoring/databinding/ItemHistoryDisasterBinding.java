/*
 * Gives typed access to an icon image and three text views of the
 * argclib_monitoring_item_history_disaster layout. It creates instances by inflating that layout
 * or by binding a view already inflated from it. Non-deprecated factories supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads, which pass the layout
 * id to ViewDataBinding. Subclasses supply the found views through the protected constructor.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

public abstract class ItemHistoryDisasterBinding extends ViewDataBinding {
    @NonNull
    public final TextView argclibMonitoringTextview4;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvName;

    /**
     * Parameters arrive in field declaration order. That order differs from the slot order a
     * subclass gets from mapBindings, so a subclass has to reorder its array entries when calling
     * here.
     */
    protected ItemHistoryDisasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView argclibMonitoringTextview4, ImageView ivIcon, TextView tvCount,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.argclibMonitoringTextview4 = argclibMonitoringTextview4;
        this.ivIcon = ivIcon;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }

    public static ItemHistoryDisasterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHistoryDisasterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false only uses root for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHistoryDisasterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHistoryDisasterBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Throws ClassCastException if the binding ViewDataBinding returns is not of this type.
        return (ItemHistoryDisasterBinding) ViewDataBinding.bind(component, view, R.layout.argclib_monitoring_item_history_disaster);
    }

    @Deprecated
    @NonNull
    public static ItemHistoryDisasterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemHistoryDisasterBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_history_disaster, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHistoryDisasterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With root null and attachToRoot false, the view is inflated detached and gets no parent
        // layout parameters.
        return ViewDataBinding.<ItemHistoryDisasterBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_history_disaster, null, false, component);
    }

}
