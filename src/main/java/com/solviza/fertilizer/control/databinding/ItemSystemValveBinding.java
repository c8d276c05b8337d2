/*
 * Declares the typed view fields for the valve row layout and the static entry points that produce
 * them. Every inflate overload funnels into inflateInternal with control_item_system_valve, and
 * both bind overloads wrap an existing view of that layout. The fields are final and are set once
 * by the protected constructor, which a subclass calls with views already resolved from the
 * layout.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.fertilizer.control.R;

/**
 * Binding for control_item_system_valve.
 */
public abstract class ItemSystemValveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final TextView tvName;

  protected ItemSystemValveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, ImageView ivOnline, Switch switchBtn, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivOnline = ivOnline;
    this.switchBtn = switchBtn;
    this.tvName = tvName;
  }

  /**
   * Uses the default binding component. root supplies the layout params and, when attachToRoot is
   * true, also becomes the parent of the inflated view.
   */
  @NonNull
  public static ItemSystemValveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemValveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSystemValveBinding>inflateInternal(inflater, R.layout.control_item_system_valve, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a view
   * hierarchy itself.
   */
  @NonNull
  public static ItemSystemValveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemValveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSystemValveBinding>inflateInternal(inflater, R.layout.control_item_system_valve, null, false, component);
  }

  /**
   * The view must be the root of a control_item_system_valve layout. The base bind result is cast
   * to this type.
   */
  public static ItemSystemValveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSystemValveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSystemValveBinding)bind(component, view, R.layout.control_item_system_valve);
  }
}
