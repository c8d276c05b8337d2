/*
 * Declares the binding for the control_activity_system layout: thirteen public view references, a
 * bindable view model, and static factories that inflate the layout or bind an existing view. Each
 * factory without a component argument forwards to a deprecated overload, passing
 * DataBindingUtil's default component. Those overloads ask ViewDataBinding to inflate or bind the
 * layout by resource id and return the result typed as SystemBinding. A subclass supplies the
 * views through the constructor and implements setViewModel, while getViewModel only returns what
 * was last stored in mViewModel.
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

import com.solviza.fertilizer.control.R;

public abstract class SystemBinding extends ViewDataBinding {

    @NonNull
    public final com.solviza.center.widget.AppBarTitle appbar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clIrrigationOperation;

    @NonNull
    public final com.solviza.fertilizer.control.ui.view.CountDownView countTimeView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView deviceList;

    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

    @NonNull
    public final android.widget.FrameLayout frameLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivProgressArrow;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llBottom;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llBottomBtn;

    @NonNull
    public final android.widget.ProgressBar pbIrrigationOperation;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rotationIrrigationGroupList;

    @NonNull
    public final com.solviza.center.widget.IconButton tvEdit;

    @NonNull
    public final android.widget.TextView tvpbIrrigationLeftTime;

    @Bindable
    protected com.solviza.fertilizer.control.vm.ControlSystemDetailsViewModel mViewModel;

    /**
     * _localFieldCount sets how many listener slots the parent keeps for observables; the
     * implementation passes 9. Each view argument is stored unchanged in the final field of the
     * same name, so the argument order must match the field list.
     */
    protected SystemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solviza.center.widget.AppBarTitle appbar
        , androidx.constraintlayout.widget.ConstraintLayout clIrrigationOperation
        , com.solviza.fertilizer.control.ui.view.CountDownView countTimeView
        , androidx.recyclerview.widget.RecyclerView deviceList
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , android.widget.FrameLayout frameLayout
        , androidx.appcompat.widget.AppCompatImageView ivProgressArrow
        , androidx.appcompat.widget.LinearLayoutCompat llBottom
        , androidx.appcompat.widget.LinearLayoutCompat llBottomBtn
        , android.widget.ProgressBar pbIrrigationOperation
        , androidx.recyclerview.widget.RecyclerView rotationIrrigationGroupList
        , com.solviza.center.widget.IconButton tvEdit
        , android.widget.TextView tvpbIrrigationLeftTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.clIrrigationOperation = clIrrigationOperation;
        this.countTimeView = countTimeView;
        this.deviceList = deviceList;
        this.drawerLayout = drawerLayout;
        this.frameLayout = frameLayout;
        this.ivProgressArrow = ivProgressArrow;
        this.llBottom = llBottom;
        this.llBottomBtn = llBottomBtn;
        this.pbIrrigationOperation = pbIrrigationOperation;
        this.rotationIrrigationGroupList = rotationIrrigationGroupList;
        this.tvEdit = tvEdit;
        this.tvpbIrrigationLeftTime = tvpbIrrigationLeftTime;
    }

    /**
     * An implementation must assign mViewModel, otherwise getViewModel keeps returning the older
     * value.
     */
    public abstract void setViewModel(@Nullable com.solviza.fertilizer.control.vm.ControlSystemDetailsViewModel viewModel);

    @Nullable
    public com.solviza.fertilizer.control.vm.ControlSystemDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters, and it may be null.
     */
    @NonNull
    public static SystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SystemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view is expected to be the root of an inflated control_activity_system layout.
     */
    public static SystemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id picks which binding class inflateInternal builds for this layout.
        return ViewDataBinding.<SystemBinding>inflateInternal(inflater, R.layout.control_activity_system, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SystemBinding>inflateInternal(inflater, R.layout.control_activity_system, null, false, component);
    }

    @Deprecated
    public static SystemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the binding created for control_activity_system is a
        // SystemBinding.
        return (SystemBinding)bind(component, view, R.layout.control_activity_system);
    }
}
