/*
 * A typed holder for a layout that contains a single progress bar, exposed as a final field. It
 * has no variables. The inflate overloads build the view tree from the layout resource and the
 * bind overloads wrap an existing one, each shorter overload supplying DataBindingUtil's default
 * component. A subclass provides the binding logic.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

public abstract class AnalyseBeforeProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Receives the progress bar already found by the subclass. The local field count sets how many
   * observables the base class may track.
   */
  protected AnalyseBeforeProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static AnalyseBeforeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnalyseBeforeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnalyseBeforeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates this layout. The root is added to parent only when attachToParent is true.
    return ViewDataBinding.<AnalyseBeforeProgressBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_before_analyse_progress, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static AnalyseBeforeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to lend layout parameters.
    return ViewDataBinding.<AnalyseBeforeProgressBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_before_analyse_progress, null, false, component);
  }

  public static AnalyseBeforeProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnalyseBeforeProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a root of this layout. The view must come from this same layout.
    return (AnalyseBeforeProgressBinding)bind(component, view, R.layout.argclib_monitoring_view_before_analyse_progress);
  }
}
