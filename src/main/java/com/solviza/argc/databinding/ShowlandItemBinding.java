/*
 * Declares typed view handles for the showland_item layout and the static entry points that create
 * a binding for it. Each inflate or bind overload without a component argument supplies
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload passes
 * the layout id to the ViewDataBinding base class and casts the result. The five view fields are
 * final and are set once, by the constructor that a subclass calls.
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
import com.solviza.view.LandShapeMultipleView;

public abstract class ShowlandItemBinding extends ViewDataBinding {
  @NonNull
  public final LandShapeMultipleView ivLand;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLand;

  @NonNull
  public final View vColor;

  /**
   * Subclasses pass the views they have already found in the inflated layout, and the final fields
   * keep them for the life of the binding.
   */
  protected ShowlandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LandShapeMultipleView ivLand, TextView tvArea, TextView tvInfo, TextView tvLand, View vColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLand = ivLand;
    this.tvArea = tvArea;
    this.tvInfo = tvInfo;
    this.tvLand = tvLand;
    this.vColor = vColor;
  }

  public static ShowlandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShowlandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowlandItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the existing view, which is
    // why the result is cast to this type.
    return (ShowlandItemBinding)bind(component, view, R.layout.showland_item);
  }

  @Deprecated
  @NonNull
  public static ShowlandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShowlandItemBinding)inflateInternal(inflater, R.layout.showland_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShowlandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowlandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root stays unattached, the same as calling the three-argument
    // form with null and false.
    return (ShowlandItemBinding)inflateInternal(inflater, R.layout.showland_item, null, false, component);
  }
}
