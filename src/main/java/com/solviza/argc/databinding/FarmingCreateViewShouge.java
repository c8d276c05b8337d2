/*
 * Gives typed access to the three views of the farming_create_shougeinfo layout. Instances are
 * created either by inflating that layout or by binding a view already inflated from it. Every
 * factory overload ends in ViewDataBinding.inflateInternal or bind with that same layout id, so
 * callers never pass the layout themselves. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the
 * constructor, which a concrete subclass calls after it has located the views.
 */
package com.solviza.argc.databinding;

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

import com.solviza.argc.R;

public abstract class FarmingCreateViewShouge extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFarmingType;

  @NonNull
  public final EditText tvMachine;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the views in the order of this signature, so a change to the parameter
   * order must be matched in every caller.
   */
  protected FarmingCreateViewShouge(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFarmingType, EditText tvMachine, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFarmingType = llFarmingType;
    this.tvMachine = tvMachine;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FarmingCreateViewShouge inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmingCreateViewShouge inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, root only supplies layout parameters; the
    // returned binding's root view is not added to it.
    return ViewDataBinding.<FarmingCreateViewShouge>inflateInternal(inflater, R.layout.farming_create_shougeinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FarmingCreateViewShouge inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmingCreateViewShouge inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and is
    // attached nowhere.
    return ViewDataBinding.<FarmingCreateViewShouge>inflateInternal(inflater, R.layout.farming_create_shougeinfo, null, false, component);
  }

  public static FarmingCreateViewShouge bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmingCreateViewShouge bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for farming_create_shougeinfo and casts it to this type, so the view
    // must come from that layout.
    return (FarmingCreateViewShouge)bind(component, view, R.layout.farming_create_shougeinfo);
  }
}
