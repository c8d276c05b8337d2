/*
 * Declares the abstract binding for the soil item layout. It exposes a background image, a text
 * container and three TextViews for depth, humidity and temperature. It holds two bindable
 * variables, a SoilItem and an int position. Static inflate overloads create the layout's views
 * and return the binding, bind wraps an existing view, and no-component overloads pass the
 * library's default component. The subclass implements both setters and writes the SoilItem values
 * into the three TextViews.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.bean.soil.SoilItem;

/**
 * Binding for argclib_monitoring_item_soil.
 */
public abstract class ItemSoilBinding extends ViewDataBinding {
  /**
   * No bean value is bound to this view; it is only exposed.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvDepth;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvTemperature;

  /**
   * Exposed container; the subclass binds no value to it.
   */
  @NonNull
  public final LinearLayout vgText;

  /**
   * Null until setBean is called; the depth, humidity and temperature texts then come from it.
   */
  @Bindable
  protected SoilItem mBean;

  /**
   * Defaults to 0 until setPosition is called. The subclass stores it but writes no view from it.
   */
  @Bindable
  protected int mPosition;

  protected ItemSoilBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, TextView tvDepth, TextView tvHumidity, TextView tvTemperature, LinearLayout vgText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvDepth = tvDepth;
    this.tvHumidity = tvHumidity;
    this.tvTemperature = tvTemperature;
    this.vgText = vgText;
  }

  /**
   * Stores the item and schedules a rebind that rewrites the three texts.
   */
  public abstract void setBean(@Nullable SoilItem bean);

  @Nullable
  public SoilItem getBean() {
    return mBean;
  }

  /**
   * Stores the value and schedules a rebind; in the subclass, this call alone changes no view
   * text.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemSoilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default component; root gives layout parameters, and attachToRoot true
    // also adds the inflated root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSoilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSoilBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_soil, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSoilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSoilBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSoilBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_soil, null, false, component);
  }

  public static ItemSoilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the binding found for view belongs to this layout.
   */
  @Deprecated
  public static ItemSoilBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSoilBinding)bind(component, view, R.layout.argclib_monitoring_item_soil);
  }
}
