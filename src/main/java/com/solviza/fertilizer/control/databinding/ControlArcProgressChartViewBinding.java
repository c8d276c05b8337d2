/*
 * Exposes five views of the control_arc_progress_chart_view layout as typed fields: an
 * ArcProgressView, an icon ImageView, and title, progress and unit TextViews. Its static factories
 * inflate that layout or bind a view that is already inflated. The overloads without a component
 * argument fill in DataBindingUtil's default component and pass the call on to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or bind with the layout id, so
 * the concrete subclass assigns these fields from the mapped views.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.fertilizer.control.R;
import com.solviza.fertilizer.control.ui.view.ArcProgressView;

public abstract class ControlArcProgressChartViewBinding extends ViewDataBinding {
  @NonNull
  public final ArcProgressView arcProgressView;

  @NonNull
  public final ImageView ivIconLabel;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * The subclass passes the views in this parameter order, which differs from their slot order in
   * the id table.
   */
  protected ControlArcProgressChartViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArcProgressView arcProgressView, ImageView ivIconLabel,
      TextView tvProgress, TextView tvTitle, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcProgressView = arcProgressView;
    this.ivIconLabel = ivIconLabel;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static ControlArcProgressChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControlArcProgressChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller places binding's
    // root itself.
    return ViewDataBinding.<ControlArcProgressChartViewBinding>inflateInternal(inflater, R.layout.control_arc_progress_chart_view, null, false, component);
  }

  @NonNull
  public static ControlArcProgressChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControlArcProgressChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root under root; false uses root only for layout params.
    return ViewDataBinding.<ControlArcProgressChartViewBinding>inflateInternal(inflater, R.layout.control_arc_progress_chart_view, root, attachToRoot, component);
  }

  public static ControlArcProgressChartViewBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlArcProgressChartViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so this cast relies on the view having been
    // inflated from control_arc_progress_chart_view.
    return (ControlArcProgressChartViewBinding)bind(component, view, R.layout.control_arc_progress_chart_view);
  }
}
