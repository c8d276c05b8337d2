/*
 * Binding for the option-dialog layout. It exposes btnCancel and the vgOptions LinearLayout, and
 * every inflate and bind form delegates to ViewDataBinding with that layout id.
 */
package com.solviza.argc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.common.R;

/**
 * Binding for argclib_common_dialog_option.
 */
public abstract class OptionView extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout vgOptions;

  /**
   * There are no bound variables or watched fields, hence count 0.
   */
  protected OptionView(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, LinearLayout vgOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.vgOptions = vgOptions;
  }

  @NonNull
  public static OptionView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose root has been added to root when attachToRoot is true.
    return ViewDataBinding.<OptionView>inflateInternal(inflater, R.layout.argclib_common_dialog_option, root, attachToRoot, component);
  }

  @NonNull
  public static OptionView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the root is not attached anywhere.
    return ViewDataBinding.<OptionView>inflateInternal(inflater, R.layout.argclib_common_dialog_option, null, false, component);
  }

  public static OptionView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionView bind(@NonNull View view, @Nullable Object component) {
    // Expects a view from the option-dialog layout; the cast assumes the binding found is an
    // OptionView.
    return (OptionView)bind(component, view, R.layout.argclib_common_dialog_option);
  }
}
