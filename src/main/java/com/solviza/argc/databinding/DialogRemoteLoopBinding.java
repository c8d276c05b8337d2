/*
 * Abstract binding for dialog_remote_loop that exposes a close image and a RemoteLoopShowView. The
 * inflate and bind overloads that take no component add DataBindingUtil's default component and
 * forward to the deprecated overloads. Those pass the fixed layout id to ViewDataBinding, which
 * returns the binding for that layout. The protected constructor receives the two views from a
 * subclass.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;
import com.solviza.remote.RemoteLoopShowView;

/**
 * Binding for dialog_remote_loop.
 */
public abstract class DialogRemoteLoopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RemoteLoopShowView remoteLoopView;

  /**
   * The two views arrive already cast by the subclass; this constructor only assigns them.
   */
  protected DialogRemoteLoopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, RemoteLoopShowView remoteLoopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.remoteLoopView = remoteLoopView;
  }

  @NonNull
  public static DialogRemoteLoopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoteLoopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Whether or not the result is attached, the returned binding wraps the inflated layout's
    // root.
    return ViewDataBinding.<DialogRemoteLoopBinding>inflateInternal(inflater, R.layout.dialog_remote_loop, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRemoteLoopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoteLoopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a window or view.
    return ViewDataBinding.<DialogRemoteLoopBinding>inflateInternal(inflater, R.layout.dialog_remote_loop, null, false, component);
  }

  public static DialogRemoteLoopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemoteLoopBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_remote_loop layout, or the cast can fail.
    return (DialogRemoteLoopBinding)bind(component, view, R.layout.dialog_remote_loop);
  }
}
