/*
 * Wraps the widget_its_over_layout layout, which has no data variables, and keeps the FrameLayout
 * root as bg and the lookupMoreTv text view. inflate builds the binding from that layout, either
 * attached to a parent or detached, and bind wraps a view that was already inflated from it. The
 * overloads without a component pass DataBindingUtil's default. Nothing is bound from data, so
 * callers work with the two views directly.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class ItsOverLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bg;

  @NonNull
  public final TextView lookupMoreTv;

  /**
   * bg is the layout's root view, and lookupMoreTv is the text view mapped by its id.
   */
  protected ItsOverLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bg, TextView lookupMoreTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.lookupMoreTv = lookupMoreTv;
  }

  @NonNull
  public static ItsOverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItsOverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root only lends layout
    // params.
    return ViewDataBinding.<ItsOverLayoutBinding>inflateInternal(inflater, R.layout.widget_its_over_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItsOverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItsOverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller adds getRoot() to a container.
    return ViewDataBinding.<ItsOverLayoutBinding>inflateInternal(inflater, R.layout.widget_its_over_layout, null, false, component);
  }

  public static ItsOverLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItsOverLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, or the cast can fail.
    return (ItsOverLayoutBinding)bind(component, view, R.layout.widget_its_over_layout);
  }
}
