/*
 * Holds the views and variables of the land-list layout (argclib_farming_view_land_list): a map, a
 * refreshable list, filter and selection bars, and empty-state texts. The view references are
 * public and final, set once by the constructor from arguments that a subclass supplies. The six
 * @Bindable variables have plain getters and abstract setters, so a subclass decides how a new
 * value reaches the views. The static inflate and bind methods create an instance from the layout
 * or from an existing view, using the default binding component unless one is passed in.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.farming.R;

public abstract class FarmingLandListRootView extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView btnConfirm;
    @NonNull
    public final android.widget.TextView btnGroup;
    @NonNull
    public final android.widget.CheckBox cbSelectAll;
    @NonNull
    public final android.widget.FrameLayout flAll;
    @NonNull
    public final android.widget.ImageView ivGroupDropDown;
    @NonNull
    public final android.widget.TextView ivLandArea;
    @NonNull
    public final com.solviza.map.impl.AmapView mapView;
    @NonNull
    public final com.solviza.argc.common.view.PagedRefreshLayout ptr;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLand;
    @NonNull
    public final android.view.View statusBar;
    @NonNull
    public final com.solviza.argc.common.view.ArgcToolbar toolbar;
    @NonNull
    public final android.widget.TextView tvEmpty;
    @NonNull
    public final android.widget.TextView tvLandArea;
    @NonNull
    public final android.widget.TextView tvLandCount;
    @NonNull
    public final android.widget.TextView tvLandInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout vgFilter;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout vgSelectInfo;
    @NonNull
    public final android.view.View viewDivider;
    @NonNull
    public final android.view.View viewDivider2;
    @NonNull
    public final android.widget.TextView viewEmpty;
    // variables
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    @Bindable
    protected com.solviza.argc.land.creator.vm.LandListViewModel mViewModel;
    @Bindable
    protected java.lang.Boolean mHasStatusBarInsets;
    @Bindable
    protected java.lang.Integer mSelectAction;
    @Bindable
    protected com.solviza.argc.land.creator.bean.LandCreatorConfig.LandListConfig mConfig;
    @Bindable
    protected java.lang.Boolean mNoData;

    protected FarmingLandListRootView(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnConfirm
        , android.widget.TextView btnGroup
        , android.widget.CheckBox cbSelectAll
        , android.widget.FrameLayout flAll
        , android.widget.ImageView ivGroupDropDown
        , android.widget.TextView ivLandArea
        , com.solviza.map.impl.AmapView mapView
        , com.solviza.argc.common.view.PagedRefreshLayout ptr
        , androidx.recyclerview.widget.RecyclerView rvLand
        , android.view.View statusBar
        , com.solviza.argc.common.view.ArgcToolbar toolbar
        , android.widget.TextView tvEmpty
        , android.widget.TextView tvLandArea
        , android.widget.TextView tvLandCount
        , android.widget.TextView tvLandInfo
        , androidx.constraintlayout.widget.ConstraintLayout vgFilter
        , androidx.constraintlayout.widget.ConstraintLayout vgSelectInfo
        , android.view.View viewDivider
        , android.view.View viewDivider2
        , android.widget.TextView viewEmpty
        ) {
        // _localFieldCount is passed on unchanged to ViewDataBinding, which uses it to size its
        // tracking of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnGroup = btnGroup;
        this.cbSelectAll = cbSelectAll;
        this.flAll = flAll;
        this.ivGroupDropDown = ivGroupDropDown;
        this.ivLandArea = ivLandArea;
        this.mapView = mapView;
        this.ptr = ptr;
        this.rvLand = rvLand;
        this.statusBar = statusBar;
        this.toolbar = toolbar;
        this.tvEmpty = tvEmpty;
        this.tvLandArea = tvLandArea;
        this.tvLandCount = tvLandCount;
        this.tvLandInfo = tvLandInfo;
        this.vgFilter = vgFilter;
        this.vgSelectInfo = vgSelectInfo;
        this.viewDivider = viewDivider;
        this.viewDivider2 = viewDivider2;
        this.viewEmpty = viewEmpty;
    }

    /**
     * Abstract, so storing the listener and scheduling the view update are left to the subclass.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * The view model type comes from the land creator package. The getter below returns only what
     * a subclass setter stored.
     */
    public abstract void setViewModel(@Nullable com.solviza.argc.land.creator.vm.LandListViewModel ViewModel);
    @Nullable
    public com.solviza.argc.land.creator.vm.LandListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setHasStatusBarInsets(@Nullable java.lang.Boolean HasStatusBarInsets);
    @Nullable
    public java.lang.Boolean getHasStatusBarInsets() {
        return mHasStatusBarInsets;
    }

    public abstract void setSelectAction(@Nullable java.lang.Integer SelectAction);
    @Nullable
    public java.lang.Integer getSelectAction() {
        return mSelectAction;
    }

    public abstract void setConfig(@Nullable com.solviza.argc.land.creator.bean.LandCreatorConfig.LandListConfig Config);
    @Nullable
    public com.solviza.argc.land.creator.bean.LandCreatorConfig.LandListConfig getConfig() {
        return mConfig;
    }

    public abstract void setNoData(@Nullable java.lang.Boolean NoData);
    @Nullable
    public java.lang.Boolean getNoData() {
        return mNoData;
    }

    @Deprecated
    @NonNull
    public static FarmingLandListRootView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FarmingLandListRootView) ViewDataBinding.inflateInternal(inflater, R.layout.argclib_farming_view_land_list, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FarmingLandListRootView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is null and attachToRoot is false, so the new view has no parent; the caller
        // must add binding.getRoot() to a container.
        return (FarmingLandListRootView) ViewDataBinding.inflateInternal(inflater, R.layout.argclib_farming_view_land_list, null, false, component);
    }
    @NonNull
    public static FarmingLandListRootView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the component set through DataBindingUtil,
        // which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FarmingLandListRootView inflate(@NonNull LayoutInflater inflater) {
        // Same default component as above, but the view is inflated detached from any parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FarmingLandListRootView bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of inflating a new one, checked against
        // the same layout id.
        return (FarmingLandListRootView)bind(component, view, R.layout.argclib_farming_view_land_list);
    }
    public static FarmingLandListRootView bind(@NonNull View view) {
        // Uses the default component, like the inflate methods without a component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
