/*
 * Provides typed access to the layout_form_message layout, exposing two image views and three text
 * views as final fields. The subclass constructor fills them once. The static inflate overloads
 * create the layout with its binding, and the bind overloads wrap an existing view from it. Each
 * overload without a component forwards DataBindingUtil's default component to the deprecated
 * variant or to the same library call.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;

/**
 * Binding for layout_form_message.
 */
public abstract class LayoutFormMessageBinding extends ViewDataBinding {
  /**
   * Text view in slot 5 of the subclass array, listed first because the constructor takes its
   * parameters in this order.
   */
  @NonNull
  public final TextView bvMessageCount;

  /**
   * Image view reached by the iv_lable id.
   */
  @NonNull
  public final ImageView ivLable;

  /**
   * Image view reached by the iv_weather_state id.
   */
  @NonNull
  public final ImageView ivWeatherState;

  @NonNull
  public final TextView tvMessageServiceTitle;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameter order differs from the slot order used by the subclass, so a new view must be added
   * to both lists in matching positions. LayoutFormMessageBindingImpl passes 0 for
   * _localFieldCount.
   */
  protected LayoutFormMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bvMessageCount, ImageView ivLable, ImageView ivWeatherState, TextView tvMessageServiceTitle, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvMessageCount = bvMessageCount;
    this.ivLable = ivLable;
    this.ivWeatherState = ivWeatherState;
    this.tvMessageServiceTitle = tvMessageServiceTitle;
    this.tvTip = tvTip;
  }

  @NonNull
  public static LayoutFormMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so both overloads share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFormMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutFormMessageBinding>inflateInternal(inflater, R.layout.layout_form_message, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFormMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFormMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving attachment to the caller.
    return ViewDataBinding.<LayoutFormMessageBinding>inflateInternal(inflater, R.layout.layout_form_message, null, false, component);
  }

  public static LayoutFormMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFormMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from layout_form_message.
    return (LayoutFormMessageBinding)bind(component, view, R.layout.layout_form_message);
  }
}
