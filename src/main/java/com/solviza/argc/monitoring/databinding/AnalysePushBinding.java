/*
 * Gives typed access to the two text views of the push dialog layout and offers the static ways to
 * create that access. The inflate overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal with
 * the dialog layout. The bind overloads follow the same path for a view that is already inflated.
 * A subclass looks up the views and passes them to the constructor.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

public abstract class AnalysePushBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvPush;

  /**
   * The subclass passes the views it has already looked up. The fields are final, so each one is
   * set once here and never changes afterwards.
   */
  protected AnalysePushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancle, TextView tvPush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancle = tvCancle;
    this.tvPush = tvPush;
  }

  @NonNull
  public static AnalysePushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnalysePushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnalysePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the new view has no parent. The caller must
    // add it to a container itself.
    return ViewDataBinding.<AnalysePushBinding>inflateInternal(inflater, R.layout.argclib_monitoring_dialog_analyse_push, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AnalysePushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnalysePushBinding>inflateInternal(inflater, R.layout.argclib_monitoring_dialog_analyse_push, root, attachToRoot, component);
  }

  public static AnalysePushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnalysePushBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so the result is cast to this type. The
    // view must come from the push dialog layout.
    return (AnalysePushBinding)bind(component, view, R.layout.argclib_monitoring_dialog_analyse_push);
  }
}
