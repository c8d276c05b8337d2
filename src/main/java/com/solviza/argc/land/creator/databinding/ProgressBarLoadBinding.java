/*
 * Binds the views of the argclib_landcreator_dialog_process layout: a root LinearLayout that holds
 * a ProgressBar and a tip TextView. Callers start from the static inflate and bind factories. Each
 * overload without a component argument forwards to its twin with
 * DataBindingUtil.getDefaultComponent(), and that twin passes the layout id to ViewDataBinding and
 * casts the result to this type. The three view fields are set once, through the protected
 * constructor, by a subclass that has already located the views.
 */
package com.solviza.argc.land.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.land.creator.R;

public abstract class ProgressBarLoadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogLoadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tipTextView;

  /**
   * Receives views that are already located; _localFieldCount is handed unchanged to
   * ViewDataBinding as the number of observable fields the subclass tracks.
   */
  protected ProgressBarLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogLoadingView, ProgressBar progressBar, TextView tipTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLoadingView = dialogLoadingView;
    this.progressBar = progressBar;
    this.tipTextView = tipTextView;
  }

  @NonNull
  public static ProgressBarLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressBarLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressBarLoadBinding>inflateInternal(inflater, R.layout.argclib_landcreator_dialog_process, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressBarLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressBarLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ProgressBarLoadBinding>inflateInternal(inflater, R.layout.argclib_landcreator_dialog_process, null, false, component);
  }

  public static ProgressBarLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressBarLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding uses the layout id to decide which binding to build over an existing view;
    // the result is cast to this type.
    return (ProgressBarLoadBinding)bind(component, view, R.layout.argclib_landcreator_dialog_process);
  }
}
