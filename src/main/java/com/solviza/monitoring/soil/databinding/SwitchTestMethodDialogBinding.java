/*
 * Abstract data-binding class for the soil_dialog_switch_test_method layout. It exposes two option
 * text views and a cancel text view as final fields, holds one bindable click listener, and
 * provides static inflate and bind factories. The inflate overloads that take no component pass
 * the library's default component on to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal with the layout resource, and bind works the same way through
 * ViewDataBinding.bind. The concrete subclass implements setOnClick and applies the listener to
 * the views.
 */
package com.solviza.monitoring.soil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.monitoring.soil.R;

public abstract class SwitchTestMethodDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCancel;

  /**
   * Written by the subclass's setOnClick and returned by getOnClick; null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The subclass calls this with views it has already looked up, so these fields are never
   * reassigned after construction.
   */
  protected SwitchTestMethodDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv0, TextView tv1, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tvCancel = tvCancel;
  }

  /**
   * Implementations must store the listener and schedule a rebind, because the views only receive
   * it during the next binding pass.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static SwitchTestMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwitchTestMethodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwitchTestMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwitchTestMethodDialogBinding>inflateInternal(inflater, R.layout.soil_dialog_switch_test_method, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SwitchTestMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwitchTestMethodDialogBinding>inflateInternal(inflater, R.layout.soil_dialog_switch_test_method, root, attachToRoot, component);
  }

  public static SwitchTestMethodDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchTestMethodDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since the binding is looked up by
    // this layout id.
    return (SwitchTestMethodDialogBinding)bind(component, view, R.layout.soil_dialog_switch_test_method);
  }
}
