/*
 * Gives typed access to the layout_appbar views: the app bar root, its toolbar and two text views.
 * Static inflate and bind methods create the binding or attach it to an existing view. No
 * variables are declared, so the binding only exposes views.
 */
package com.solviza.argcx.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.solviza.argcx.contract.R;

/**
 * Binding for layout_appbar.
 */
public abstract class AppBarTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitleHint;

  /**
   * The subclass passes the views it has located; appbar is the layout's root view.
   */
  protected AppBarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, Toolbar toolbar, TextView tvRight, TextView tvTitleHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
    this.tvTitleHint = tvTitleHint;
  }

  @NonNull
  public static AppBarTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true adds the layout to root at once, while
    // false only takes layout params from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarTitleBinding>inflateInternal(inflater, R.layout.layout_appbar, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the app bar's own layout params are not resolved from a container.
    return ViewDataBinding.<AppBarTitleBinding>inflateInternal(inflater, R.layout.layout_appbar, null, false, component);
  }

  public static AppBarTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_appbar.
    return (AppBarTitleBinding)bind(component, view, R.layout.layout_appbar);
  }
}
