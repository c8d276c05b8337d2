/*
 * Gives typed access to the irrigation group progress dialog's views, including gauges, progress
 * indicators, a countdown, a list and the action buttons, plus one bindable click listener. The
 * static inflate and bind methods all delegate to ViewDataBinding with layout
 * control_dialog_irrigation_group_progress, which yields the concrete subclass. That subclass
 * stores the listener passed to setOnClick and attaches it to the clickable views on the next
 * binding pass.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solviza.center.widget.IconButton;
import com.solviza.fertilizer.control.R;
import com.solviza.fertilizer.control.ui.view.ArcProgressChartView;
import com.solviza.fertilizer.control.ui.view.CircularProgressView;
import com.solviza.fertilizer.control.ui.view.CountDownView;

/**
 * Binding for control_dialog_irrigation_group_progress.
 */
public abstract class ControlDialogIrrigationGroupProgressBinding extends ViewDataBinding {
  @NonNull
  public final View ViewPlaceHolder;

  @NonNull
  public final ArcProgressChartView arcProgressRealTimeFlow;

  @NonNull
  public final ArcProgressChartView arcProgressRealTimePressure;

  /**
   * btnLeft is an IconButton while btnRight is a plain TextView, so code that handles both buttons
   * cannot treat them as one type.
   */
  @NonNull
  public final IconButton btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final CircularProgressView circleProgressView;

  /**
   * A RecyclerView. The binding sets no adapter or layout manager on it, so the caller supplies
   * both.
   */
  @NonNull
  public final RecyclerView clProgressList;

  @NonNull
  public final CountDownView countTimeView;

  @NonNull
  public final TextView tvExecuteTimes;

  @NonNull
  public final TextView tvProgressStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWheelIrrigationGroup;

  @NonNull
  public final LinearLayout vgButtons;

  @NonNull
  public final LinearLayout vgContent;

  /**
   * The one listener shared by btnLeft, btnRight and ViewPlaceHolder. It is null until setOnClick
   * runs, and while null those views get no listener from the binding.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Stores views the subclass has looked up, in the order of this parameter list. The subclass
   * passes 0 for the local field count.
   */
  protected ControlDialogIrrigationGroupProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, View ViewPlaceHolder, ArcProgressChartView arcProgressRealTimeFlow, ArcProgressChartView arcProgressRealTimePressure, IconButton btnLeft, TextView btnRight, CircularProgressView circleProgressView, RecyclerView clProgressList, CountDownView countTimeView, TextView tvExecuteTimes, TextView tvProgressStatus, TextView tvTitle, TextView tvWheelIrrigationGroup, LinearLayout vgButtons, LinearLayout vgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ViewPlaceHolder = ViewPlaceHolder;
    this.arcProgressRealTimeFlow = arcProgressRealTimeFlow;
    this.arcProgressRealTimePressure = arcProgressRealTimePressure;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.circleProgressView = circleProgressView;
    this.clProgressList = clProgressList;
    this.countTimeView = countTimeView;
    this.tvExecuteTimes = tvExecuteTimes;
    this.tvProgressStatus = tvProgressStatus;
    this.tvTitle = tvTitle;
    this.tvWheelIrrigationGroup = tvWheelIrrigationGroup;
    this.vgButtons = vgButtons;
    this.vgContent = vgContent;
  }

  /**
   * The subclass stores the listener and requests a rebind, which then assigns it to the three
   * clickable views.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ControlDialogIrrigationGroupProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlDialogIrrigationGroupProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControlDialogIrrigationGroupProgressBinding>inflateInternal(inflater, R.layout.control_dialog_irrigation_group_progress, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply until the view is attached.
   */
  @NonNull
  public static ControlDialogIrrigationGroupProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlDialogIrrigationGroupProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ControlDialogIrrigationGroupProgressBinding>inflateInternal(inflater, R.layout.control_dialog_irrigation_group_progress, null, false, component);
  }

  /**
   * Wraps a view already inflated from control_dialog_irrigation_group_progress rather than
   * inflating a new one.
   */
  public static ControlDialogIrrigationGroupProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlDialogIrrigationGroupProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControlDialogIrrigationGroupProgressBinding)bind(component, view, R.layout.control_dialog_irrigation_group_progress);
  }
}
