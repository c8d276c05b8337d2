/*
 * Gives typed access to the views of activity_service_history_content and static ways to create
 * it. Each inflate overload inflates R.layout.activity_service_history_content through
 * ViewDataBinding.inflateInternal, and each bind overload wraps a tree already inflated from that
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to
 * the overload that takes one. The constructor stores the nine views it receives, so the concrete
 * subclass has to locate them first.
 */
package com.solviza.argc.archives.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.archives.R;

/**
 * Binding for activity_service_history_content.
 */
public abstract class ServiceHistoryContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView iWzInfoIv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final RadioButton rbData;

  @NonNull
  public final RadioButton rbReport;

  @NonNull
  public final RadioGroup rgTabs;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final LinearLayout vgTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the views go into
   * final fields and cannot be swapped later.
   */
  protected ServiceHistoryContentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout errorLayout, ImageView iWzInfoIv, ImageView ivBack, FrameLayout layoutContent, RadioButton rbData, RadioButton rbReport, RadioGroup rgTabs, TextView tvRefresh, LinearLayout vgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.iWzInfoIv = iWzInfoIv;
    this.ivBack = ivBack;
    this.layoutContent = layoutContent;
    this.rbData = rbData;
    this.rbReport = rbReport;
    this.rgTabs = rgTabs;
    this.tvRefresh = tvRefresh;
    this.vgTitle = vgTitle;
  }

  @NonNull
  public static ServiceHistoryContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceHistoryContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new tree is not
    // added to it.
    return ViewDataBinding.<ServiceHistoryContentBinding>inflateInternal(inflater, R.layout.activity_service_history_content, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceHistoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceHistoryContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach: the returned root has no layout parameters from a container
    // until one adds it.
    return ViewDataBinding.<ServiceHistoryContentBinding>inflateInternal(inflater, R.layout.activity_service_history_content, null, false, component);
  }

  public static ServiceHistoryContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceHistoryContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a tree inflated from
    // activity_service_history_content.
    return (ServiceHistoryContentBinding)bind(component, view, R.layout.activity_service_history_content);
  }
}
