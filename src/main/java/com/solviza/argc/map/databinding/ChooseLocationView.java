/*
 * Acts as the abstract data-binding base for the choose-location layout. It exposes nineteen view
 * references and three bindable variables: a config, a status-bar-insets flag and a click
 * listener. Subclasses supply the views through the constructor and implement the abstract
 * setters. The getters read the protected fields those setters write. All inflate and bind
 * overloads end in ViewDataBinding's internal inflate or bind for layout
 * argclib_map_view_choose_location, and the overloads without a component use DataBindingUtil's
 * default component.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.common.view.ArgcMapControlView;
import com.solviza.argc.common.view.ArgcPositionSearchView;
import com.solviza.argc.common.view.ArgcToolbar;
import com.solviza.argc.map.R;

public abstract class ChooseLocationView extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnConfirm;

    @NonNull
    public final android.widget.CheckBox checkbox;

    @NonNull
    public final android.view.View guideLine;

    @NonNull
    public final com.solviza.map.impl.AmapView mapView;

    @NonNull
    public final android.view.View statusBar;

    @NonNull
    public final ArgcToolbar toolbar;

    @NonNull
    public final android.view.View toolbarPlaceholder;

    @NonNull
    public final android.widget.EditText tvCoarseAddress;

    @NonNull
    public final android.widget.TextView tvCoarseAddressLabel;

    @NonNull
    public final android.widget.EditText tvDetailAddress;

    @NonNull
    public final android.widget.TextView tvDetailAddressLabel;

    @NonNull
    public final android.widget.EditText tvExtra;

    @NonNull
    public final android.widget.TextView tvExtraLabel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout vgLocationInfo;

    @NonNull
    public final ArgcMapControlView vgMapControls;

    @NonNull
    public final android.view.View viewDivider;

    @NonNull
    public final android.view.View viewDivider2;

    @NonNull
    public final android.view.View viewDivider3;

    @NonNull
    public final ArgcPositionSearchView viewSearch;

  /**
   * The type is the Config nested in com.solviza.argc.map.ui.ChooseLocationView, a different class
   * with the same simple name as this binding. That is why it is fully qualified.
   */
  @Bindable
  protected com.solviza.argc.map.ui.ChooseLocationView.Config mCfg;

  /**
   * Boxed, so it may be null until set. Callers of getHasStatusBarInsets must handle null before
   * unboxing.
   */
  @Bindable
  protected Boolean mHasStatusBarInsets;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Stores the views in the order the subclass passes them and forwards _localFieldCount to
   * ViewDataBinding for observable-field tracking.
   */
  protected ChooseLocationView(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView btnConfirm
      , android.widget.CheckBox checkbox
      , android.view.View guideLine
      , com.solviza.map.impl.AmapView mapView
      , android.view.View statusBar
      , ArgcToolbar toolbar
      , android.view.View toolbarPlaceholder
      , android.widget.EditText tvCoarseAddress
      , android.widget.TextView tvCoarseAddressLabel
      , android.widget.EditText tvDetailAddress
      , android.widget.TextView tvDetailAddressLabel
      , android.widget.EditText tvExtra
      , android.widget.TextView tvExtraLabel
      , androidx.constraintlayout.widget.ConstraintLayout vgLocationInfo
      , ArgcMapControlView vgMapControls
      , android.view.View viewDivider
      , android.view.View viewDivider2
      , android.view.View viewDivider3
      , ArgcPositionSearchView viewSearch
  ) {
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
   * Subclasses store the listener in mOnClickListener, which getOnClickListener returns.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The subclass writes mHasStatusBarInsets, which getHasStatusBarInsets reads back.
   */
  public abstract void setHasStatusBarInsets(@Nullable java.lang.Boolean HasStatusBarInsets);

  @Nullable
  public java.lang.Boolean getHasStatusBarInsets() {
    return mHasStatusBarInsets;
  }

  /**
   * The subclass writes mCfg, which getCfg returns.
   */
  public abstract void setCfg(@Nullable com.solviza.argc.map.ui.ChooseLocationView.Config Cfg);

  @Nullable
  public com.solviza.argc.map.ui.ChooseLocationView.Config getCfg() {
    return mCfg;
  }

  @NonNull
  public static ChooseLocationView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ChooseLocationView inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ChooseLocationView bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ChooseLocationView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding. attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.<ChooseLocationView>inflateInternal(inflater, R.layout.argclib_map_view_choose_location, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ChooseLocationView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached anywhere.
    return ViewDataBinding.<ChooseLocationView>inflateInternal(inflater, R.layout.argclib_map_view_choose_location, null, false, component);
  }
  @Deprecated
  public static ChooseLocationView bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the fixed layout id and casts the result to this
    // type.
    return (ChooseLocationView)bind(component, view, R.layout.argclib_map_view_choose_location);
  }
}
