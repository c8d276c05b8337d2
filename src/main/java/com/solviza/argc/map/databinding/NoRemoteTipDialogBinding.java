/*
 * Declares the abstract data binding for the argclib_map_dialog_no_remote layout and exposes one
 * image view. The overloads that take no component use DataBindingUtil's default component and
 * delegate to the component-taking versions. Those versions inflate or bind by layout ID through
 * ViewDataBinding, and the result is cast to this type.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.map.R;

public abstract class NoRemoteTipDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView srcInIv;

  protected NoRemoteTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView srcInIv) {
    // The local field count goes to ViewDataBinding, and the image view is kept for callers.
    super(_bindingComponent, _root, _localFieldCount);
    this.srcInIv = srcInIv;
  }

  @NonNull
  public static NoRemoteTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoRemoteTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoRemoteTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by ID and returns the binding that data binding creates
    // for it.
    return ViewDataBinding.<NoRemoteTipDialogBinding>inflateInternal(inflater, R.layout.argclib_map_dialog_no_remote, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NoRemoteTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoRemoteTipDialogBinding>inflateInternal(inflater, R.layout.argclib_map_dialog_no_remote, null, false, component);
  }

  public static NoRemoteTipDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoRemoteTipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a general ViewDataBinding, so the result is cast. The view must come from this
    // layout.
    return (NoRemoteTipDialogBinding)bind(component, view, R.layout.argclib_map_dialog_no_remote);
  }
}
