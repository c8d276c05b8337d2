/*
 * Declares the data-binding class for the activity_my_land_list layout. It exposes the layout's
 * child views as final fields and holds five bindable variables: a view model, a no-data flag,
 * crop text, a farm archive record and a click listener. Instances come from inflate or bind, and
 * all of those route through ViewDataBinding with this layout's resource ID. The setters are
 * abstract here, so the concrete binding returned by those calls supplies them, while the getters
 * only read back the protected fields.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solviza.activity.land.vm.MyLandListViewModel;
import com.solviza.argc.R;
import com.solviza.bean.FarmArchive;

public abstract class ActivityMyLandListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnGroup;

  @NonNull
  public final TextView btnReplaceLand;

  @NonNull
  public final ImageView iArrowIv;

  @NonNull
  public final TextView iFarmNameTv;

  @NonNull
  public final TextView iFarmPrefixTv;

  @NonNull
  public final TextView ivCropName;

  @NonNull
  public final ImageView ivGroupDropDown;

  @NonNull
  public final RecyclerView rvLand;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFarmManagerInfo;

  @NonNull
  public final TextView tvLandInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vgFilter;

  @NonNull
  public final TextView viewEmpty;

  @NonNull
  public final View viewTitle;

  /**
   * The bindable fields start as null until set.
   */
  @Bindable
  protected MyLandListViewModel mViewModel;

  /**
   * Boxed Boolean rather than boolean, so it can also be null, which is distinct from false;
   * readers of getNoData must handle all three states.
   */
  @Bindable
  protected Boolean mNoData;

  @Bindable
  protected String mFarmCrop;

  @Bindable
  protected FarmArchive mFarmArchive;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding along with the binding component and root;
   * the view arguments are only stored and are not checked for null here.
   */
  protected ActivityMyLandListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView btnBack, TextView btnGroup, TextView btnReplaceLand,
      ImageView iArrowIv, TextView iFarmNameTv, TextView iFarmPrefixTv, TextView ivCropName,
      ImageView ivGroupDropDown, RecyclerView rvLand, CollapsingToolbarLayout toolbarLayout,
      TextView tvAddress, TextView tvFarmManagerInfo, TextView tvLandInfo, TextView tvTitle,
      ConstraintLayout vgFilter, TextView viewEmpty, View viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnBack = btnBack;
    this.btnGroup = btnGroup;
    this.btnReplaceLand = btnReplaceLand;
    this.iArrowIv = iArrowIv;
    this.iFarmNameTv = iFarmNameTv;
    this.iFarmPrefixTv = iFarmPrefixTv;
    this.ivCropName = ivCropName;
    this.ivGroupDropDown = ivGroupDropDown;
    this.rvLand = rvLand;
    this.toolbarLayout = toolbarLayout;
    this.tvAddress = tvAddress;
    this.tvFarmManagerInfo = tvFarmManagerInfo;
    this.tvLandInfo = tvLandInfo;
    this.tvTitle = tvTitle;
    this.vgFilter = vgFilter;
    this.viewEmpty = viewEmpty;
    this.viewTitle = viewTitle;
  }

  /**
   * Abstract, so whether the value lands in mViewModel depends on the concrete subclass;
   * getViewModel only reads that field.
   */
  public abstract void setViewModel(@Nullable MyLandListViewModel viewModel);

  @Nullable
  public MyLandListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNoData(@Nullable Boolean noData);

  @Nullable
  public Boolean getNoData() {
    return mNoData;
  }

  public abstract void setFarmCrop(@Nullable String farmCrop);

  @Nullable
  public String getFarmCrop() {
    return mFarmCrop;
  }

  public abstract void setFarmArchive(@Nullable FarmArchive farmArchive);

  @Nullable
  public FarmArchive getFarmArchive() {
    return mFarmArchive;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses DataBindingUtil's default component, so it behaves like the deprecated component overload
   * called with that component.
   */
  @NonNull
  public static ActivityMyLandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyLandListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyLandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource ID and returns the binding for it, which
    // is returned directly as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_land_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyLandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_land_list, null, false, component);
  }

  /**
   * Binds an already inflated view; the view should come from activity_my_land_list, since that
   * layout ID is what gets handed to ViewDataBinding.bind.
   */
  public static ActivityMyLandListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyLandListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind produced a binding of this class for the given layout;
    // any other result fails with ClassCastException.
    return (ActivityMyLandListBinding)bind(component, view, R.layout.activity_my_land_list);
  }
}
