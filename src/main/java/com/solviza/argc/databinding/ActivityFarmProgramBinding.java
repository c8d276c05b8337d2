/*
 * Holds typed references to the activity_farm_program layout's back ImageView, title TextView and
 * X5WebView, with no bindable variables. The static inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those give the layout
 * id to ViewDataBinding.inflateInternal, and the bind overloads do the same through
 * ViewDataBinding.bind for an existing view.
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
 * Binding for activity_farm_program.
 */
public abstract class ActivityFarmProgramBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBarBack;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final X5WebView webView;

  /**
   * Receives the three views already found in the inflated tree; _localFieldCount sets how many
   * observable fields the base class tracks.
   */
  protected ActivityFarmProgramBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionBarBack, TextView actionBarTitle, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBack = actionBarBack;
    this.actionBarTitle = actionBarTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityFarmProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise it is only inflated
    // and returned.
    return ViewDataBinding.<ActivityFarmProgramBinding>inflateInternal(inflater, R.layout.activity_farm_program, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFarmProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmProgramBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated detached, so the caller must add it to a parent.
    return ViewDataBinding.<ActivityFarmProgramBinding>inflateInternal(inflater, R.layout.activity_farm_program, null, false, component);
  }

  public static ActivityFarmProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFarmProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // This only works on the root view of an activity_farm_program layout.
    return (ActivityFarmProgramBinding)bind(component, view, R.layout.activity_farm_program);
  }
}
