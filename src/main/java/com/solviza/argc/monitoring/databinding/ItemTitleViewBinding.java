/*
 * Abstract binding that exposes four views of its layout as public final fields set once in the
 * constructor: two TextViews, an ImageView and a bare View. It declares no bindable variables. The
 * inflate overloads build a new view tree from argclib_monitoring_view_title, optionally attaching
 * it to a parent, and the bind overloads wrap a tree inflated earlier. Overloads without a
 * component delegate with DataBindingUtil's default component, so every path meets in
 * ViewDataBinding's inflateInternal or bind.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

/**
 * Binding for argclib_monitoring_view_title: the title, hint, line and more-icon of TitleView.
 */
public abstract class ItemTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView hint;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.TextView title;

  /**
   * hint and title share the TextView type, so a subclass that swapped those two arguments would
   * still compile but fill the wrong fields.
   */
  protected ItemTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView hint, android.widget.ImageView ivMore, android.view.View line, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hint = hint;
    this.ivMore = ivMore;
    this.line = line;
    this.title = title;
  }

  @NonNull
  public static ItemTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleViewBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleViewBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_title, null, false, component);
  }

  public static ItemTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from argclib_monitoring_view_title.
   */
  @Deprecated
  public static ItemTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTitleViewBinding)bind(component, view, R.layout.argclib_monitoring_view_title);
  }
}
