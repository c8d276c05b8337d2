/*
 * Exposes the views of the ui_view_long_input layout as typed fields: a header container holding
 * the label and the required marker, a multi-line input and a counter text. Static factories
 * inflate that layout or wrap an existing view, and each path goes through the ViewDataBinding
 * framework calls that return the concrete subclass. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.map.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.map.common.ui.R;

/**
 * Binding for ui_view_long_input.
 */
public abstract class FormLongInput extends ViewDataBinding {
  @NonNull
  public final TextView counter;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final LinearLayout vgHead;

  /**
   * The parameter order is fixed, and the subclass relies on it when it fills these fields from
   * its bindings array. The three TextView parameters can be swapped without a compile error, so
   * the order matters.
   */
  protected FormLongInput(Object _bindingComponent, View _root, int _localFieldCount, TextView counter, EditText etInput, TextView tvLabel, TextView tvRequired, LinearLayout vgHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counter = counter;
    this.etInput = etInput;
    this.tvLabel = tvLabel;
    this.tvRequired = tvRequired;
    this.vgHead = vgHead;
  }

  @NonNull
  public static FormLongInput inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormLongInput inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated layout only when attachToRoot is true.
    return ViewDataBinding.<FormLongInput>inflateInternal(inflater, R.layout.ui_view_long_input, root, attachToRoot, component);
  }

  @NonNull
  public static FormLongInput inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormLongInput inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return ViewDataBinding.<FormLongInput>inflateInternal(inflater, R.layout.ui_view_long_input, null, false, component);
  }

  public static FormLongInput bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormLongInput bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a ui_view_long_input layout.
    return (FormLongInput)bind(component, view, R.layout.ui_view_long_input);
  }
}
