/*
 * Declares the binding for the argclib_monitoring_activity_kinds_info layout. It exposes each
 * referenced view as a public final field and holds the KindsInfoViewModel, which a subclass
 * stores through setViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The view fields are assigned once
 * in the constructor and cannot change afterwards.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.ui.widget.TitleTableView;
import com.solviza.argc.monitoring.ui.widget.TitleView;
import com.solviza.argc.monitoring.vm.KindsInfoViewModel;
import com.solviza.monitoring.widget.AppBarTitle;
import com.solviza.monitoring.widget.LineView;

public abstract class KindsInfoBinding extends ViewDataBinding {

    @NonNull
    public final AppBarTitle appbar;

    @NonNull
    public final LinearLayout bottomList;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgKindName;

    @NonNull
    public final ImageView imgTopBg;

    @NonNull
    public final LineView line1;

    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final TitleView title1;

    @NonNull
    public final TitleTableView title2;

    @NonNull
    public final TitleTableView title3;

    @NonNull
    public final TitleTableView title5;

    @NonNull
    public final TitleTableView title6;

    @NonNull
    public final TitleTableView title7;

    @NonNull
    public final TextView tvKindName;

    @Bindable
    protected KindsInfoViewModel mViewModel;

    /**
     * The subclass picks each view out of its mapped binding array and passes it in.
     * _localFieldCount is the number of observable objects that subclass can register listeners
     * on.
     */
    protected KindsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarTitle appbar, LinearLayout bottomList, ImageView imgBack, ImageView imgKindName,
                               ImageView imgTopBg, LineView line1, NestedScrollView nsv, TitleView title1, TitleTableView title2, TitleTableView title3,
                               TitleTableView title5, TitleTableView title6, TitleTableView title7, TextView tvKindName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.bottomList = bottomList;
        this.imgBack = imgBack;
        this.imgKindName = imgKindName;
        this.imgTopBg = imgTopBg;
        this.line1 = line1;
        this.nsv = nsv;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title5 = title5;
        this.title6 = title6;
        this.title7 = title7;
        this.tvKindName = tvKindName;
    }

    public abstract void setViewModel(@Nullable KindsInfoViewModel viewModel);

    @Nullable
    public KindsInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static KindsInfoBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component and leaves the actual inflation to the overload
        // that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KindsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static KindsInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KindsInfoBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root, boolean attachToRoot,
                                           @Nullable java.lang.Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters and the caller attaches the view.
        return
            ViewDataBinding.<KindsInfoBinding>inflateInternal(inflater, R.layout.argclib_monitoring_activity_kinds_info, root, attachToRoot, component)
          ;
    }

    @Deprecated
    @NonNull
    public static KindsInfoBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable java.lang.Object component) {
        // Passes no parent and false, so the returned root view is detached and the caller must
        // add it to a hierarchy.
        return
                ViewDataBinding.<KindsInfoBinding>inflateInternal(inflater, R.layout.argclib_monitoring_activity_kinds_info, null, false, component)
                ;
    }

    @Deprecated
    public static KindsInfoBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Binds a view that was already inflated from this layout instead of inflating a new one,
        // and casts the result to this type.
        return
                (KindsInfoBinding) ViewDataBinding.bind(component, view, R.layout.argclib_monitoring_activity_kinds_info)
                ;
    }
}
