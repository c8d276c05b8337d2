/*
 * Holds the views of the soil search result list item as typed fields and offers two ways to get a
 * binding: inflating the layout fresh, with or without a parent, or binding a view that was
 * already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.soil_search_rlt_list_item_layout. The concrete subclass fills the two TextView fields
 * in its constructor. The item declares no bindable variables, so callers write the area texts
 * straight into tvFirstArea and tvSecondArea.
 */
package com.solviza.monitoring.soil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.monitoring.soil.R;

/**
 * Binding for soil_search_rlt_list_item_layout.
 */
public abstract class SoilSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFirstArea;

  @NonNull
  public final TextView tvSecondArea;

  protected SoilSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFirstArea, TextView tvSecondArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirstArea = tvFirstArea;
    this.tvSecondArea = tvSecondArea;
  }

  @NonNull
  public static SoilSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoilSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SoilSearchItemBinding>inflateInternal(inflater, R.layout.soil_search_rlt_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SoilSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoilSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the caller to add the returned root view
    // wherever it belongs.
    return ViewDataBinding.<SoilSearchItemBinding>inflateInternal(inflater, R.layout.soil_search_rlt_list_item_layout, null, false, component);
  }

  public static SoilSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoilSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to bind selects this binding type for the view, which is what makes the
    // cast hold.
    return (SoilSearchItemBinding)bind(component, view, R.layout.soil_search_rlt_list_item_layout);
  }
}
