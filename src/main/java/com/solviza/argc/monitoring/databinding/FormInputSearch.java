/*
 * Declares the six views of the argclib_monitoring_view_input_search layout as public final fields
 * and offers static factories that return a binding for that layout. Each inflate and bind
 * overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). Those twins call the ViewDataBinding helpers with the
 * layout's resource id. A concrete subclass finds the views and passes them up through the
 * protected constructor.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.ui.widget.form.FormEditText;

/**
 * Binding for argclib_monitoring_view_input_search.
 */
public abstract class FormInputSearch extends ViewDataBinding {
  @NonNull
  public final FormEditText etInput;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvUnit;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and FormInputSearchImpl passes 0 because it
   * observes no fields.
   */
  protected FormInputSearch(Object _bindingComponent, View _root, int _localFieldCount, FormEditText etInput, ImageView ivIcon, TextView tvLabel, TextView tvRequired, TextView tvSearch, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
    this.tvRequired = tvRequired;
    this.tvSearch = tvSearch;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static FormInputSearch inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormInputSearch inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormInputSearch>inflateInternal(inflater, R.layout.argclib_monitoring_view_input_search, root, attachToRoot, component);
  }

  @NonNull
  public static FormInputSearch inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormInputSearch inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back unattached.
    return ViewDataBinding.<FormInputSearch>inflateInternal(inflater, R.layout.argclib_monitoring_view_input_search, null, false, component);
  }

  public static FormInputSearch bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormInputSearch bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view using this layout's id; the cast expects
    // that view to come from this layout.
    return (FormInputSearch)bind(component, view, R.layout.argclib_monitoring_view_input_search);
  }
}
