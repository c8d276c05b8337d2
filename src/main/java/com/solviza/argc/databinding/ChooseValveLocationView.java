/*
 * Exposes typed references to the views of the act_choose_valve_location layout, plus two bindable
 * values: a host Activity and a shared click listener. The static inflate and bind methods create
 * or attach an instance for that layout through the ViewDataBinding base. The concrete subclass
 * supplies the setters, which store a value and schedule a rebind. Views are fixed at
 * construction, so callers read them directly, while the two values can change later through the
 * setters.
 */
package com.solviza.argc.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.map.impl.AmapView;

public abstract class ChooseValveLocationView extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView btnMyLocation;

  @NonNull
  public final ImageView btnZoomLarge;

  @NonNull
  public final ImageView btnZoomSmall;

  @NonNull
  public final AmapView mapView;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Read back through getHost; only the subclass's setHost writes it, and that call also marks it
   * dirty.
   */
  @Bindable
  protected Activity mHost;

  /**
   * One listener is shared by the confirm, locate and zoom controls once bindings run; null leaves
   * those controls without a listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives views already located in the inflated layout; every view reference is final, so a
   * binding stays tied to one view tree.
   */
  protected ChooseValveLocationView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, TextView btnConfirm, ImageView btnMyLocation, ImageView btnZoomLarge,
      ImageView btnZoomSmall, AmapView mapView, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnMyLocation = btnMyLocation;
    this.btnZoomLarge = btnZoomLarge;
    this.btnZoomSmall = btnZoomSmall;
    this.mapView = mapView;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the activity and request a rebind; null is allowed.
   */
  public abstract void setHost(@Nullable Activity host);

  @Nullable
  public Activity getHost() {
    return mHost;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the new tree is added to root.
   */
  @NonNull
  public static ChooseValveLocationView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseValveLocationView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument variant, and both inflate
   * act_choose_valve_location through inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ChooseValveLocationView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChooseValveLocationView>inflateInternal(inflater, R.layout.act_choose_valve_location, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChooseValveLocationView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseValveLocationView>inflateInternal(inflater, R.layout.act_choose_valve_location, null, false, component);
  }

  public static ChooseValveLocationView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of an act_choose_valve_location tree.
   */
  @Deprecated
  public static ChooseValveLocationView bind(@NonNull View view, @Nullable Object component) {
    return (ChooseValveLocationView)bind(component, view, R.layout.act_choose_valve_location);
  }
}
