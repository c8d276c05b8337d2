/*
 * Gives typed access to the control_activity_new_details layout. Its six exposed views are kept in
 * public final fields, and the bound ControlNewsContentViewModel is kept in mViewModel. A subclass
 * implements setViewModel and pushes the model into the views. The inflate and bind factories pass
 * the layout id to ViewDataBinding, with the short forms supplying the default data-binding
 * component.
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

import com.solviza.center.widget.AppBarTitle;
import com.solviza.center.widget.LineView;
import com.solviza.center.widget.RoundImageView;
import com.solviza.fertilizer.control.R;
import com.solviza.fertilizer.control.vm.ControlNewsContentViewModel;

public abstract class NewDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarTitle appbar;

  @NonNull
  public final LineView controlLineview2;

  @NonNull
  public final RoundImageView roundImageView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ControlNewsContentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable listener slots the subclass will use. The views
   * are stored as passed, without null checks, so the caller must keep this parameter order.
   */
  protected NewDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarTitle appbar, LineView controlLineview2, RoundImageView roundImageView, TextView tvContent,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.controlLineview2 = controlLineview2;
    this.roundImageView = roundImageView;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is accepted. What a null model does to the views depends on the subclass's binding pass.
   */
  public abstract void setViewModel(@Nullable ControlNewsContentViewModel viewModel);

  @Nullable
  public ControlNewsContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. Either way, root supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NewDetailsBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated control_activity_new_details layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewDetailsBinding>inflateInternal(inflater, R.layout.control_activity_new_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewDetailsBinding>inflateInternal(inflater, R.layout.control_activity_new_details, null, false, component);
  }

  @Deprecated
  public static NewDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for view belongs to this layout.
    return (NewDetailsBinding)bind(component, view, R.layout.control_activity_new_details);
  }
}
