/*
 * Holds typed references to the activity_farm_program_detail layout's back ImageView, title
 * TextView and X5WebView, with no bindable variables. The inflate overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those hand the layout id
 * to ViewDataBinding.inflateInternal, and bind follows the same route through ViewDataBinding.bind
 * for a view that is already inflated.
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
import com.solviza.argc.common.view.X5WebView;

/**
 * Binding for activity_farm_program_detail.
 */
public abstract class ActivityFarmProgramDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBarBack;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final X5WebView webView;

  /**
   * Subclasses pass in the three views after locating them in the inflated tree; _localFieldCount
   * is the number of observable fields the base class watches.
   */
  protected ActivityFarmProgramDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionBarBack, TextView actionBarTitle, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBack = actionBarBack;
    this.actionBarTitle = actionBarTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityFarmProgramDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmProgramDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated tree to root; false only inflates it and returns it.
    return ViewDataBinding.<ActivityFarmProgramDetailBinding>inflateInternal(inflater, R.layout.activity_farm_program_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFarmProgramDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmProgramDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller places the returned
    // root.
    return ViewDataBinding.<ActivityFarmProgramDetailBinding>inflateInternal(inflater, R.layout.activity_farm_program_detail, null, false, component);
  }

  public static ActivityFarmProgramDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFarmProgramDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_farm_program_detail layout.
    return (ActivityFarmProgramDetailBinding)bind(component, view, R.layout.activity_farm_program_detail);
  }
}
