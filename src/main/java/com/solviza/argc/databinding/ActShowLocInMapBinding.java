/*
 * Exposes the views of the map screen layout R.layout.act_show_loc_in_map: a back button, four
 * image buttons, an AmapView, a toolbar and a title. It also holds two bindable values, a host
 * Activity and a click listener. The static inflate and bind methods pass the layout id to
 * ViewDataBinding and use the default component unless the caller gives one. A subclass implements
 * both setters, storing the value and scheduling a rebind.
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

public abstract class ActShowLocInMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView btnGlobal;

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

  @NonNull
  public final TextView tvTitle;

  /**
   * Activity that the back-button callback acts on; it stays null until setHost runs.
   */
  @Bindable
  protected Activity mHost;

  /**
   * Listener for the map control buttons; it stays null until setOnClickListener runs.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores each view reference unchanged; the subclass passes 0 for _localFieldCount because it
   * tracks no observable fields.
   */
  protected ActShowLocInMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageView btnGlobal, ImageView btnMyLocation, ImageView btnZoomLarge,
      ImageView btnZoomSmall, AmapView mapView, ConstraintLayout toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnGlobal = btnGlobal;
    this.btnMyLocation = btnMyLocation;
    this.btnZoomLarge = btnZoomLarge;
    this.btnZoomSmall = btnZoomSmall;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is accepted; implementations store the value and mark the host as changed.
   */
  public abstract void setHost(@Nullable Activity host);

  @Nullable
  public Activity getHost() {
    return mHost;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default component; the inflated root is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActShowLocInMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ActShowLocInMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads end here, passing R.layout.act_show_loc_in_map to inflateInternal
   * and casting the result.
   */
  @Deprecated
  @NonNull
  public static ActShowLocInMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActShowLocInMapBinding)ViewDataBinding.<ActShowLocInMapBinding>inflateInternal(inflater, R.layout.act_show_loc_in_map, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActShowLocInMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActShowLocInMapBinding)ViewDataBinding.<ActShowLocInMapBinding>inflateInternal(inflater, R.layout.act_show_loc_in_map, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated from this layout, using the default component.
   */
  public static ActShowLocInMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActShowLocInMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActShowLocInMapBinding)bind(component, view, R.layout.act_show_loc_in_map);
  }
}
