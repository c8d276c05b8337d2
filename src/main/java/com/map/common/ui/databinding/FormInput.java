/*
 * Exposes six views of the ui_view_input form row as typed fields: the input box, an icon, a
 * label, a required marker, a unit text and a trailing cell text. Static factories either inflate
 * ui_view_input or wrap a view that is already inflated. Both paths run through the
 * ViewDataBinding framework calls, which pick the concrete subclass, and overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.map.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.map.common.ui.R;

/**
 * Binding for ui_view_input.
 */
public abstract class FormInput extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCell;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvUnit;

  /**
   * The views arrive in the order of the parameter list, not in layout order. A subclass must pass
   * them in exactly this sequence, because four of the arguments share the TextView type and a
   * misplaced one would still compile.
   */
  protected FormInput(Object _bindingComponent, View _root, int _localFieldCount, EditText etInput, ImageView ivIcon, TextView tvCell, TextView tvLabel, TextView tvRequired, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivIcon = ivIcon;
    this.tvCell = tvCell;
    this.tvLabel = tvLabel;
    this.tvRequired = tvRequired;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static FormInput inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout is attached to root only when attachToRoot is true; root may be null only when it
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormInput inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormInput>inflateInternal(inflater, R.layout.ui_view_input, root, attachToRoot, component);
  }

  @NonNull
  public static FormInput inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormInput inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<FormInput>inflateInternal(inflater, R.layout.ui_view_input, null, false, component);
  }

  public static FormInput bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormInput bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a ui_view_input layout.
    return (FormInput)bind(component, view, R.layout.ui_view_input);
  }
}
