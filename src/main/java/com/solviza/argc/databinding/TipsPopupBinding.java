/*
 * Base type for the tips_popup layout's binding, with no bound views or variables of its own. Its
 * static methods only inflate or bind that layout. The overloads without a component argument pass
 * DataBindingUtil's default component on. All of them end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.tips_popup, and that call produces the concrete binding.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;

/**
 * Binding for tips_popup.
 */
public abstract class TipsPopupBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches; TipsPopupBindingImpl
   * passes 0.
   */
  protected TipsPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TipsPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipsPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Parent handling and attaching are left to inflateInternal together with the layout id.
    return ViewDataBinding.<TipsPopupBinding>inflateInternal(inflater, R.layout.tips_popup, root, attachToRoot, component);
  }

  @NonNull
  public static TipsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipsPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload never attaches: it inflates with no parent and attachToRoot false, so the
    // caller must add the returned root view itself.
    return ViewDataBinding.<TipsPopupBinding>inflateInternal(inflater, R.layout.tips_popup, null, false, component);
  }

  public static TipsPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipsPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from tips_popup, because bind resolves the binding by
    // that layout id.
    return (TipsPopupBinding)bind(component, view, R.layout.tips_popup);
  }
}
