/*
 * Binding for the option dialog's layout, with typed access to its cancel button and its options
 * container. The inflate and bind overloads without a component use the default component from
 * DataBindingUtil. They then hand the layout id to the base class, which builds the concrete
 * binding. That concrete binding fills the two final view fields once, through the constructor.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.farming.R;

/**
 * Binding for argclib_farming_dialog_option.
 */
public abstract class FarmingOptionView extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout vgOptions;

  /**
   * Each view reference is set once here; the local field count goes to the base class for its
   * observer bookkeeping.
   */
  protected FarmingOptionView(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, LinearLayout vgOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.vgOptions = vgOptions;
  }

  @NonNull
  public static FarmingOptionView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers needn't pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmingOptionView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout params and is attached only when attachToRoot is true.
    return ViewDataBinding.<FarmingOptionView>inflateInternal(inflater, R.layout.argclib_farming_dialog_option, root, attachToRoot, component);
  }

  @NonNull
  public static FarmingOptionView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmingOptionView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return ViewDataBinding.<FarmingOptionView>inflateInternal(inflater, R.layout.argclib_farming_dialog_option, null, false, component);
  }

  public static FarmingOptionView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmingOptionView bind(@NonNull View view, @Nullable Object component) {
    // The base class returns a generic binding for this layout id, which is cast back to this
    // type.
    return (FarmingOptionView)bind(component, view, R.layout.argclib_farming_dialog_option);
  }
}
