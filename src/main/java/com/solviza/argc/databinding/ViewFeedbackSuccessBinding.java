/*
 * Declares an abstract data binding for R.layout.view_feedback_success that exposes no views and
 * no variables. Its static inflate and bind overloads all route to ViewDataBinding with that
 * layout id. When no component is supplied, DataBindingUtil's default component is used.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class ViewFeedbackSuccessBinding extends ViewDataBinding {
  /**
   * Has no view fields of its own; it only forwards to ViewDataBinding.
   */
  protected ViewFeedbackSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and lets the library pick the implementation for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached view.
    return ViewDataBinding.<ViewFeedbackSuccessBinding>inflateInternal(inflater, R.layout.view_feedback_success, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFeedbackSuccessBinding>inflateInternal(inflater, R.layout.view_feedback_success, root, attachToRoot, component);
  }

  public static ViewFeedbackSuccessBinding bind(@NonNull View view) {
    // Binds to an existing tree inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFeedbackSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which implementation is created; the result is cast to this type.
    return (ViewFeedbackSuccessBinding)bind(component, view, R.layout.view_feedback_success);
  }
}
