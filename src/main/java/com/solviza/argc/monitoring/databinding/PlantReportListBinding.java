/*
 * Declares the typed view references of the plant report list screen: an AppBarTitle, a
 * CommonTabLayout for tabs and a FrameLayout content area. The static inflate and bind factories
 * resolve to the concrete binding for that layout through ViewDataBinding, and the overloads
 * without a component use DataBindingUtil's default one.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.solviza.argc.monitoring.R;
import com.solviza.monitoring.widget.AppBarTitle;

@SuppressWarnings("deprecation")
public abstract class PlantReportListBinding extends ViewDataBinding {

    @NonNull
    public final AppBarTitle appbar;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final CommonTabLayout tabTitle;

    /**
     * Just stores the three views supplied by the concrete subclass after forwarding the local
     * field count.
     */
    protected PlantReportListBinding(Object bindingComponent, View root, int localFieldCount, AppBarTitle appbar, FrameLayout flContent, CommonTabLayout tabTitle) {
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.flContent = flContent;
        this.tabTitle = tabTitle;
    }

    @NonNull
    public static PlantReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlantReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast because inflateInternal returns the binding registered for this
        // layout id.
        return (PlantReportListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.argclib_monitoring_activity_plant_report_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PlantReportListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlantReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root is neither attached nor given a container's
        // layout parameters.
        return (PlantReportListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.argclib_monitoring_activity_plant_report_list, null, false, bindingComponent);
    }

    public static PlantReportListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlantReportListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view of this layout with the given component instead of inflating a
        // new one.
        return (PlantReportListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.argclib_monitoring_activity_plant_report_list);
    }
}
