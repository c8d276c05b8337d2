/*
 * Base binding for the monitoring details view. It exposes the layout's views as public final
 * fields, holds the bindable MonitoringDetailsViewModel, and builds instances from the
 * argclib_monitoring_view_monitoring_details layout. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which do the actual inflating
 * or binding. A subclass supplies setViewModel.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.ui.widget.HomeMsgView;
import com.solviza.argc.monitoring.ui.widget.RoundImageView;
import com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel;

public abstract class MonitoringInfoViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout argclibMonitoringConstraintlayout;
    @NonNull
    public final TextView argclibMonitoringFarmName;
    @NonNull
    public final RoundImageView argclibMonitoringImageview;
    @NonNull
    public final LinearLayout argclibMonitoringLinearlayout4;
    @NonNull
    public final TextView argclibMonitoringTextview;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final HomeMsgView msgView;

    /**
     * Set only through a subclass's setViewModel. It is null until then, and getViewModel returns
     * it as it stands.
     */
    @Bindable
    protected MonitoringDetailsViewModel mViewModel;

    /**
     * Subclasses pass in the views they found in the layout. _localFieldCount is the number of
     * observable slots the subclass registers; MonitoringInfoViewBindingImpl passes two.
     */
    protected MonitoringInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout argclibMonitoringConstraintlayout, TextView argclibMonitoringFarmName,
            RoundImageView argclibMonitoringImageview, LinearLayout argclibMonitoringLinearlayout4, TextView argclibMonitoringTextview,
            ImageView ivEdit, LinearLayout layout, HomeMsgView msgView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.argclibMonitoringConstraintlayout = argclibMonitoringConstraintlayout;
        this.argclibMonitoringFarmName = argclibMonitoringFarmName;
        this.argclibMonitoringImageview = argclibMonitoringImageview;
        this.argclibMonitoringLinearlayout4 = argclibMonitoringLinearlayout4;
        this.argclibMonitoringTextview = argclibMonitoringTextview;
        this.ivEdit = ivEdit;
        this.layout = layout;
        this.msgView = msgView;
    }

    /**
     * MonitoringInfoViewBindingImpl stores the value, observes it in slot 1 and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable MonitoringDetailsViewModel viewModel);

    @Nullable
    public MonitoringDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MonitoringInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MonitoringInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static MonitoringInfoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MonitoringInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload and the two other deprecated ones must name the same layout id.
        return ViewDataBinding.<MonitoringInfoViewBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_monitoring_details, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MonitoringInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MonitoringInfoViewBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_monitoring_details, null, false, component);
    }
    @Deprecated
    public static MonitoringInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view with an explicit component and casts the result to this class.
        return (MonitoringInfoViewBinding)bind(component, view, R.layout.argclib_monitoring_view_monitoring_details);
    }
}
