/*
 * Holds typed, final references to the back image, title text and X5WebView of
 * activity_farm_report. The static inflate methods create a new tree through inflateInternal, and
 * bind attaches to a tree already inflated. Overloads without a component pass DataBindingUtil's
 * default one.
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
 * Binding for activity_farm_report.
 */
public abstract class ActivityFarmReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBarBack;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final X5WebView webview;

  /**
   * Only subclasses call this, with views already located in the tree. _localFieldCount is the
   * number of observable slots they track.
   */
  protected ActivityFarmReportBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionBarBack, TextView actionBarTitle, X5WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBack = actionBarBack;
    this.actionBarTitle = actionBarTitle;
    this.webview = webview;
  }

  @NonNull
  public static ActivityFarmReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree joins root. With it false, a non-null root only lends
    // its layout parameters.
    return ViewDataBinding.<ActivityFarmReportBinding>inflateInternal(inflater, R.layout.activity_farm_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFarmReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFarmReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives back a detached root, so the caller has to
    // attach it.
    return ViewDataBinding.<ActivityFarmReportBinding>inflateInternal(inflater, R.layout.activity_farm_report, null, false, component);
  }

  public static ActivityFarmReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFarmReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create around view, and the result is
    // then cast.
    return (ActivityFarmReportBinding)bind(component, view, R.layout.activity_farm_report);
  }
}
