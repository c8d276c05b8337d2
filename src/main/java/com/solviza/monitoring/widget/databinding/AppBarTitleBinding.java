/*
 * Gives typed, final access to the seven views of the argclib_monitoring_layout_appbar layout: an
 * AppBarLayout, a Toolbar, two TextViews, two ImageViews and a plain View. The inflate overloads
 * build the layout and its binding in one step, and the bind overloads wrap a view tree that is
 * already inflated. The short overloads pass DataBindingUtil's default component on to the
 * deprecated overloads that take a component. A subclass finds the views in the tree and hands
 * them to the protected constructor, so each field is set once and keeps that view.
 */
package com.solviza.monitoring.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.solviza.monitoring.widget.R;

/**
 * Binding for argclib_monitoring_layout_appbar.
 */
public abstract class AppBarTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final View lineView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitleHint;

  /**
   * Parameters come in field-name order; the subclass decides which found view goes into each one.
   */
  protected AppBarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, ImageView ivRight, ImageView ivRight2, View lineView, Toolbar toolbar, TextView tvRight, TextView tvTitleHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.ivRight = ivRight;
    this.ivRight2 = ivRight2;
    this.lineView = lineView;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
    this.tvTitleHint = tvTitleHint;
  }

  @NonNull
  public static AppBarTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever the app registered with DataBindingUtil, and may be null
    // if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated tree is
    // also added to root.
    return ViewDataBinding.<AppBarTitleBinding>inflateInternal(inflater, R.layout.argclib_monitoring_layout_appbar, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated with no parent, so it gets no layout params from one and is not
    // attached anywhere.
    return ViewDataBinding.<AppBarTitleBinding>inflateInternal(inflater, R.layout.argclib_monitoring_layout_appbar, null, false, component);
  }

  public static AppBarTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's id, so the view should be the root of an inflated
    // argclib_monitoring_layout_appbar.
    return (AppBarTitleBinding)bind(component, view, R.layout.argclib_monitoring_layout_appbar);
  }
}
