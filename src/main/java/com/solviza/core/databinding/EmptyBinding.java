/*
 * Declares the binding type for the empty-state layout core_layout_empty, exposing its ImageView
 * and TextView as final fields; the layout has no bindable variables. Instances come from
 * inflating that layout or from binding an existing view. Every overload ends in ViewDataBinding's
 * inflateInternal or bind with this single layout id and casts the result to this type. Overloads
 * without a component use DataBindingUtil's default one.
 */
package com.solviza.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.core.R;

public abstract class EmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Keeps the two views located by the subclass and passes everything else to ViewDataBinding
   * unchanged.
   */
  protected EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  public static EmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyBinding)bind(component, view, R.layout.core_layout_empty);
  }

  @Deprecated
  @NonNull
  public static EmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (EmptyBinding)inflateInternal(inflater, R.layout.core_layout_empty, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back detached, and its root layout parameters
    // are not resolved against a parent.
    return (EmptyBinding)inflateInternal(inflater, R.layout.core_layout_empty, null, false, component);
  }
}
