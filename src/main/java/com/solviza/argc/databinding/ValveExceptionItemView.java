/*
 * Holds the number, info and time text views of item_valve_exception and offers static factories
 * that inflate that layout or bind an existing root. The plain overloads fill in
 * DataBindingUtil.getDefaultComponent(), which can be null when none was set, and forward to the
 * component-taking ones.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class ValveExceptionItemView extends ViewDataBinding {
  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameter order tvInfo, tvNum, tvTime is the order in which the concrete subclass passes
   * its resolved slots.
   */
  protected ValveExceptionItemView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInfo, TextView tvNum, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ValveExceptionItemView inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ValveExceptionItemView inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; the binding
    // is returned in both cases.
    return ViewDataBinding.<ValveExceptionItemView>inflateInternal(inflater, R.layout.item_valve_exception, root, attachToRoot, component);
  }

  @NonNull
  public static ValveExceptionItemView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ValveExceptionItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ValveExceptionItemView>inflateInternal(inflater, R.layout.item_valve_exception, null, false, component);
  }

  public static ValveExceptionItemView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ValveExceptionItemView bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for view, and the result is
    // cast to this type.
    return (ValveExceptionItemView) ViewDataBinding.bind(component, view, R.layout.item_valve_exception);
  }
}
