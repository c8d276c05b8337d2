/*
 * Holds one final reference per view of the choose-location layout, three bindable variables and
 * static factories that create or attach the binding. The variables are a status-bar insets flag,
 * a Config and a click listener. Their setters are abstract; ChooseLocationViewBindingImpl stores
 * each value and schedules a rebind that copies it into the views. The non-deprecated inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with the fixed layout resource.
 */
package com.solviza.argcx.evvilor.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.common.view.ArgcMapControlView;
import com.solviza.argc.common.view.ArgcPositionSearchView;
import com.solviza.argc.common.view.ArgcToolbar;
import com.solviza.argcx.evvilor.sdk.R;
import com.solviza.argcx.evvilor.sdk.widget.EvvilorArgcChooseLocationView;
import com.solviza.map.impl.AmapView;

public abstract class ChooseLocationViewBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor from the array of views found in the
   * inflated layout, and none is reassigned afterwards.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View guideLine;

  @NonNull
  public final AmapView mapView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ArgcToolbar toolbar;

  @NonNull
  public final View toolbarPlaceholder;

  @NonNull
  public final EditText tvCoarseAddress;

  @NonNull
  public final TextView tvCoarseAddressLabel;

  @NonNull
  public final EditText tvDetailAddress;

  @NonNull
  public final TextView tvDetailAddressLabel;

  @NonNull
  public final EditText tvExtra;

  @NonNull
  public final TextView tvExtraLabel;

  @NonNull
  public final ConstraintLayout vgLocationInfo;

  @NonNull
  public final ArgcMapControlView vgMapControls;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final ArgcPositionSearchView viewSearch;

  /**
   * Protected so the subclass setters can store into them directly; the getters below return
   * whatever was last set, null included, even before any binding pass has applied it.
   */
  @Bindable
  protected Boolean mHasStatusBarInsets;

  @Bindable
  protected EvvilorArgcChooseLocationView.Config mCfg;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; it
   * goes to the superclass with the component and root, and each view argument is stored as
   * passed.
   */
  protected ChooseLocationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, CheckBox checkbox, View guideLine, AmapView mapView, View statusBar,
      ArgcToolbar toolbar, View toolbarPlaceholder, EditText tvCoarseAddress,
      TextView tvCoarseAddressLabel, EditText tvDetailAddress, TextView tvDetailAddressLabel,
      EditText tvExtra, TextView tvExtraLabel, ConstraintLayout vgLocationInfo,
      ArgcMapControlView vgMapControls, View viewDivider, View viewDivider2, View viewDivider3,
      ArgcPositionSearchView viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.checkbox = checkbox;
    this.guideLine = guideLine;
    this.mapView = mapView;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.toolbarPlaceholder = toolbarPlaceholder;
    this.tvCoarseAddress = tvCoarseAddress;
    this.tvCoarseAddressLabel = tvCoarseAddressLabel;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDetailAddressLabel = tvDetailAddressLabel;
    this.tvExtra = tvExtra;
    this.tvExtraLabel = tvExtraLabel;
    this.vgLocationInfo = vgLocationInfo;
    this.vgMapControls = vgMapControls;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewSearch = viewSearch;
  }

  /**
   * Setting a variable does not touch the views at once: the subclass marks a dirty bit and
   * requests a rebind, so the change shows on the next binding pass.
   */
  public abstract void setHasStatusBarInsets(@Nullable Boolean hasStatusBarInsets);

  @Nullable
  public Boolean getHasStatusBarInsets() {
    return mHasStatusBarInsets;
  }

  public abstract void setCfg(@Nullable EvvilorArgcChooseLocationView.Config cfg);

  @Nullable
  public EvvilorArgcChooseLocationView.Config getCfg() {
    return mCfg;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot true the inflated layout is added to root, and
   * a null root means no layout params are resolved from a parent.
   */
  @NonNull
  public static ChooseLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, the same as passing null and false to the
   * three-argument overload.
   */
  @NonNull
  public static ChooseLocationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view that already holds this layout instead of inflating a new one.
   */
  public static ChooseLocationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component; the others forward here with the
   * default one.
   */
  @Deprecated
  @NonNull
  public static ChooseLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseLocationViewBinding>inflateInternal(inflater, R.layout.argcxlib_evvilor_widget_view_choose_location, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChooseLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseLocationViewBinding>inflateInternal(inflater, R.layout.argcxlib_evvilor_widget_view_choose_location, null, false, component);
  }

  @Deprecated
  public static ChooseLocationViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding, so the result is cast to this layout's
    // binding type.
    return (ChooseLocationViewBinding)bind(component, view, R.layout.argcxlib_evvilor_widget_view_choose_location);
  }
}
