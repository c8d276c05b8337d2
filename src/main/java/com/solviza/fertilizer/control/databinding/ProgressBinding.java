/*
 * Declares the binding type for the control_dialog_progress layout. It exposes the tvProgress text
 * view and a bindable click listener, and its static factories inflate the layout or attach to an
 * existing view. The short overloads pass DataBindingUtil's default component on to the deprecated
 * ones, which call ViewDataBinding with the layout id; subclasses supply setOnClick.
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

import com.solviza.fertilizer.control.R;

public abstract class ProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProgress;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; tvProgress arrives
   * already found in the view tree.
   */
  protected ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProgress = tvProgress;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast in the component overload assumes the view was inflated from control_dialog_progress.
   */
  public static ProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressBinding>inflateInternal(inflater, R.layout.control_dialog_progress, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ProgressBinding>inflateInternal(inflater, R.layout.control_dialog_progress, null, false, component);
  }

  @Deprecated
  public static ProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProgressBinding)bind(component, view, R.layout.control_dialog_progress);
  }
}
