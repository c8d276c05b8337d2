/*
 * Defines the binding type for the land list screen: it holds the nineteen views of layout
 * argclib_landcreator_view_land_list, including the map, the refresh layout and the list, and six
 * bindable variables. Concrete subclasses implement the setters and fill the protected fields; the
 * getters return whatever was last stored. Static inflate and bind methods create or attach a
 * binding for that layout, either with the default data binding component or with one passed in.
 */
package com.solviza.argc.land.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.common.view.ArgcToolbar;
import com.solviza.argc.common.view.PagedRefreshLayout;
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.vm.LandListViewModel;
import com.solviza.map.impl.AmapView;

public abstract class LandListRootView extends ViewDataBinding {

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView btnGroup;

    @NonNull
    public final CheckBox cbSelectAll;

    @NonNull
    public final ImageView ivGroupDropDown;

    @NonNull
    public final TextView ivLandArea;

    @NonNull
    public final AmapView mapView;

    @NonNull
    public final PagedRefreshLayout ptr;

    @NonNull
    public final RecyclerView rvLand;

    @NonNull
    public final View statusBar;

    @NonNull
    public final ArgcToolbar toolbar;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvLandArea;

    @NonNull
    public final TextView tvLandCount;

    @NonNull
    public final TextView tvLandInfo;

    @NonNull
    public final ConstraintLayout vgFilter;

    @NonNull
    public final ConstraintLayout vgSelectInfo;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final View viewDivider2;

    @NonNull
    public final TextView viewEmpty;

    /**
     * These fields are written by a subclass's setters; the getters below only read them and may
     * return null before any set.
     */
    @Bindable
    protected LandCreatorConfig.LandListConfig mConfig;

    @Bindable
    protected Boolean mHasStatusBarInsets;

    @Bindable
    protected Boolean mNoData;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    @Bindable
    protected Integer mSelectAction;

    @Bindable
    protected LandListViewModel mViewModel;

    /**
     * Stores each view in the field of the same name; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected LandListRootView(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView btnConfirm, TextView btnGroup, CheckBox cbSelectAll, ImageView ivGroupDropDown,
                               TextView ivLandArea, AmapView mapView, PagedRefreshLayout ptr, RecyclerView rvLand,
                               View statusBar, ArgcToolbar toolbar, TextView tvEmpty , TextView tvLandArea,
                               TextView tvLandCount, TextView tvLandInfo, ConstraintLayout vgFilter,
                               ConstraintLayout vgSelectInfo, View viewDivider, View viewDivider2, TextView viewEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnGroup = btnGroup;
        this.cbSelectAll = cbSelectAll;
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
     * Implemented by a concrete binding, which stores the value and schedules a rebind.
     */
    public abstract void setConfig(@Nullable LandCreatorConfig.LandListConfig config);

    public abstract void setHasStatusBarInsets(@Nullable Boolean hasStatusBarInsets);

    public abstract void setNoData(@Nullable Boolean noData);

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setSelectAction(@Nullable Integer selectAction);

    public abstract void setViewModel(@Nullable LandListViewModel viewModel);

    @Nullable
    public LandCreatorConfig.LandListConfig getConfig() {
        return mConfig;
    }

    @Nullable
    public Boolean getHasStatusBarInsets() {
        return mHasStatusBarInsets;
    }

    @Nullable
    public Boolean getNoData() {
        return mNoData;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Nullable
    public Integer getSelectAction() {
        return mSelectAction;
    }

    @Nullable
    public LandListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Both non-deprecated inflate methods and bind delegate to the overloads below with
     * DataBindingUtil's default component.
     */
    @NonNull
    public static LandListRootView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LandListRootView inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LandListRootView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed through to ViewDataBinding.inflateInternal with the fixed layout id;
     * the result is cast to this type.
     */
    @Deprecated
    @NonNull
    public static LandListRootView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LandListRootView) ViewDataBinding.<LandListRootView>inflateInternal(inflater, R.layout.argclib_landcreator_view_land_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LandListRootView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (LandListRootView) ViewDataBinding.<LandListRootView>inflateInternal(inflater, R.layout.argclib_landcreator_view_land_list, null, false, component);
    }

    @Deprecated
    public static LandListRootView bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, which must come from the land list layout, using the
        // given component.
        return (LandListRootView) ViewDataBinding.bind(component, view, R.layout.argclib_landcreator_view_land_list);
    }
}
