/*
 * Gives typed access to the three views of layout_top_filter: the ImageView ivArrow, a plain View
 * named line and the TextView tvCrop. Each inflate overload builds the tree from
 * R.layout.layout_top_filter through ViewDataBinding.inflateInternal, and each bind overload wraps
 * one already built; forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.solviza.argc.archives.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.archives.R;

/**
 * Binding for layout_top_filter.
 */
public abstract class TopFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCrop;

  /**
   * line is typed as plain View, so any view class with that id can fill it.
   */
  protected TopFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, View line, TextView tvCrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.line = line;
    this.tvCrop = tvCrop;
  }

  @NonNull
  public static TopFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only lends layout parameters unless attachToRoot is true.
    return ViewDataBinding.<TopFilterBinding>inflateInternal(inflater, R.layout.layout_top_filter, root, attachToRoot, component);
  }

  @NonNull
  public static TopFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach yield a tree that belongs to no container.
    return ViewDataBinding.<TopFilterBinding>inflateInternal(inflater, R.layout.layout_top_filter, null, false, component);
  }

  public static TopFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to root a tree inflated from layout_top_filter.
    return (TopFilterBinding)bind(component, view, R.layout.layout_top_filter);
  }
}
