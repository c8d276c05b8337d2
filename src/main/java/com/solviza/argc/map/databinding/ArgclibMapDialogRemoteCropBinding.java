/*
 * Abstract binding for the remote crop dialog layout. It holds a close icon, a background layout,
 * a crop loop view and the ConstraintLayout root, and declares no bindable variables. Every
 * inflate and bind overload forwards to ViewDataBinding with this layout resource, which builds
 * the concrete subclass that supplies the views.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.map.R;
import com.solviza.argc.map.ui.RemoteCropLoopShowView;

public abstract class ArgclibMapDialogRemoteCropBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout mainViewBg;

  /**
   * Typed as the app's RemoteCropLoopShowView. The view at this slot must be that class, or the
   * subclass's cast fails with ClassCastException.
   */
  @NonNull
  public final RemoteCropLoopShowView remoteLoopView;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The parameter order must match the slots the subclass casts from. Each field is assigned once
   * and never changes.
   */
  protected ArgclibMapDialogRemoteCropBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, RelativeLayout mainViewBg,
      RemoteCropLoopShowView remoteLoopView, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.mainViewBg = mainViewBg;
    this.remoteLoopView = remoteLoopView;
    this.rootView = rootView;
  }

  @NonNull
  public static ArgclibMapDialogRemoteCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArgclibMapDialogRemoteCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which has no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArgclibMapDialogRemoteCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding tied to the new view tree.
    return ViewDataBinding.<ArgclibMapDialogRemoteCropBinding>inflateInternal(inflater, R.layout.argclib_map_dialog_remote_crop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ArgclibMapDialogRemoteCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the root detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ArgclibMapDialogRemoteCropBinding>inflateInternal(inflater, R.layout.argclib_map_dialog_remote_crop, null, false, component);
  }

  public static ArgclibMapDialogRemoteCropBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArgclibMapDialogRemoteCropBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (ArgclibMapDialogRemoteCropBinding)bind(component, view, R.layout.argclib_map_dialog_remote_crop);
  }
}
