/*
 * Creates the binding for widget_view_input_list_item, a list row with a label, a required marker
 * and an editable value. The inflate overloads reach ViewDataBinding.inflateInternal with this
 * layout's id, and the bind overloads wrap an existing view. The short forms pass
 * DataBindingUtil.getDefaultComponent to the deprecated overloads that take a component.
 */
package com.solviza.center.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.center.widget.R;

/**
 * Binding for widget_view_input_list_item.
 */
public abstract class FormInputListItem extends ViewDataBinding {
  @NonNull
  public final EditText etValue;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvRequired;

  /**
   * Stores the three row views. They are final and NonNull, so each must exist in the inflated
   * layout.
   */
  protected FormInputListItem(Object _bindingComponent, View _root, int _localFieldCount, EditText etValue, TextView tvLabel, TextView tvRequired) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
    this.tvLabel = tvLabel;
    this.tvRequired = tvRequired;
  }

  @NonNull
  public static FormInputListItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, and attachToRoot chooses whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormInputListItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormInputListItem>inflateInternal(inflater, R.layout.widget_view_input_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FormInputListItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormInputListItem inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is inflated with no parent, so the caller, typically an adapter, must attach it.
    return ViewDataBinding.<FormInputListItem>inflateInternal(inflater, R.layout.widget_view_input_list_item, null, false, component);
  }

  public static FormInputListItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormInputListItem bind(@NonNull View view, @Nullable Object component) {
    // Runs ViewDataBinding.bind on a row view that is already inflated and casts the result to
    // this type.
    return (FormInputListItem)bind(component, view, R.layout.widget_view_input_list_item);
  }
}
