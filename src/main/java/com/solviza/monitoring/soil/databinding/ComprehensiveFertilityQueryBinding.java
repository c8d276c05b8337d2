/*
 * Typed holder for the views of the comprehensive fertility query layout, plus one bindable click
 * listener. Every static inflate and bind method passes this layout's resource id to the data
 * binding library. The binding returned fills the view fields and applies the listener, which
 * callers set through setOnClick.
 */
package com.solviza.monitoring.soil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.map.impl.AmapView;
import com.solviza.monitoring.soil.R;

/**
 * Binding for soil_activity_comprehensive_fertility_query.
 */
public abstract class ComprehensiveFertilityQueryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLocation2;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSwitchLayer;

  @NonNull
  public final AmapView mapView;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvNutrient;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vgTools;

  /**
   * Single listener shared by the clickable views; setOnClick stores it here and schedules a
   * rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Each view argument is stored in its matching public final field, so the fields stay fixed for
   * the life of the binding.
   */
  protected ComprehensiveFertilityQueryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clTitle, ImageView ivBack, ImageView ivExample, ImageView ivLocation, ImageView ivLocation2, ImageView ivSearch, ImageView ivSwitchLayer, AmapView mapView, TextView tvMethod, TextView tvNutrient, TextView tvTitle, LinearLayout vgTools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivExample = ivExample;
    this.ivLocation = ivLocation;
    this.ivLocation2 = ivLocation2;
    this.ivSearch = ivSearch;
    this.ivSwitchLayer = ivSwitchLayer;
    this.mapView = mapView;
    this.tvMethod = tvMethod;
    this.tvNutrient = tvNutrient;
    this.tvTitle = tvTitle;
    this.vgTools = vgTools;
  }

  /**
   * Left to the subclass so it can mark the listener as changed and request a rebind, not only
   * store it.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated layout is added
   * to root.
   */
  @NonNull
  public static ComprehensiveFertilityQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComprehensiveFertilityQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComprehensiveFertilityQueryBinding>inflateInternal(inflater, R.layout.soil_activity_comprehensive_fertility_query, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout is attached to nothing.
   */
  @NonNull
  public static ComprehensiveFertilityQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComprehensiveFertilityQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ComprehensiveFertilityQueryBinding>inflateInternal(inflater, R.layout.soil_activity_comprehensive_fertility_query, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static ComprehensiveFertilityQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComprehensiveFertilityQueryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ComprehensiveFertilityQueryBinding)bind(component, view, R.layout.soil_activity_comprehensive_fertility_query);
  }
}
