/*
 * Gives typed access to the views of the control_activity_msg_task_detail layout and holds the
 * bound MsgTaskDetailViewModel in mVm. Each exposed view sits in a public final field that the
 * constructor sets once. The static inflate and bind methods are the entry points: the short forms
 * supply the default data-binding component to the long forms, which pass the layout id to
 * ViewDataBinding. Storing the model and pushing its data into these views is left to the concrete
 * subclass through setVm.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.center.widget.AppBarTitle;
import com.solviza.center.widget.IconButton;
import com.solviza.center.widget.LineView;
import com.solviza.center.widget.RoundImageView;
import com.solviza.center.widget.TitleView;
import com.solviza.fertilizer.control.R;
import com.solviza.fertilizer.control.vm.MsgTaskDetailViewModel;

/**
 * Callers reach views through these fields instead of looking them up by id. Instances come from
 * the inflate and bind factories below.
 */
public abstract class MsgTaskDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarTitle appbar;

  @NonNull
  public final IconButton btnLeft;

  @NonNull
  public final IconButton btnRight;

  @NonNull
  public final RoundImageView roundImageView;

  @NonNull
  public final RecyclerView rvIrrigationGroup;

  @NonNull
  public final RecyclerView rvTaskConfig;

  @NonNull
  public final RecyclerView rvTaskTime;

  @NonNull
  public final TitleView taskTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LineView viewDivider;

  @Bindable
  protected MsgTaskDetailViewModel mVm;

  /**
   * _localFieldCount is the number of observable listener slots the subclass will use. The view
   * arguments are stored as passed, without null checks, so the caller must hand them over in this
   * order.
   */
  protected MsgTaskDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarTitle appbar, IconButton btnLeft, IconButton btnRight, RoundImageView roundImageView,
      RecyclerView rvIrrigationGroup, RecyclerView rvTaskConfig, RecyclerView rvTaskTime,
      TitleView taskTitle, TextView tvDesc, TextView tvTaskStatus, TextView tvTime,
      TextView tvTitle, LineView viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.roundImageView = roundImageView;
    this.rvIrrigationGroup = rvIrrigationGroup;
    this.rvTaskConfig = rvTaskConfig;
    this.rvTaskTime = rvTaskTime;
    this.taskTitle = taskTitle;
    this.tvDesc = tvDesc;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * Null is accepted. The next binding pass then writes null text into the model-driven views.
   */
  public abstract void setVm(@Nullable MsgTaskDetailViewModel vm);

  @Nullable
  public MsgTaskDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MsgTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. Either way, root supplies layout
    // params for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no container layout params until someone
    // attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MsgTaskDetailsBinding bind(@NonNull View view) {
    // view is expected to be the root of an already inflated control_activity_msg_task_detail
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgTaskDetailsBinding>inflateInternal(inflater, R.layout.control_activity_msg_task_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MsgTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgTaskDetailsBinding>inflateInternal(inflater, R.layout.control_activity_msg_task_detail, null, false, component);
  }

  @Deprecated
  public static MsgTaskDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for view belongs to this layout.
    return (MsgTaskDetailsBinding)bind(component, view, R.layout.control_activity_msg_task_detail);
  }
}
