/*
 * Gives typed access to the bottom_pop_share_dialog layout: four text views and a LinearLayout are
 * exposed as fields. Static inflate and bind methods create the binding or attach it to an
 * existing view. No variables are declared, so the binding only exposes views.
 */
package com.solviza.argcx.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argcx.contract.R;

/**
 * Binding for bottom_pop_share_dialog.
 */
public abstract class BottomPopShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShareDownload;

  @NonNull
  public final TextView tvShareEmail;

  @NonNull
  public final TextView tvShareWx;

  @NonNull
  public final LinearLayout vgShare;

  /**
   * The subclass passes the views it has located; vgShare lies inside the root and is not the root
   * itself.
   */
  protected BottomPopShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvShareDownload, TextView tvShareEmail, TextView tvShareWx, LinearLayout vgShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvShareDownload = tvShareDownload;
    this.tvShareEmail = tvShareEmail;
    this.tvShareWx = tvShareWx;
    this.vgShare = vgShare;
  }

  @NonNull
  public static BottomPopShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomPopShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomPopShareDialogBinding>inflateInternal(inflater, R.layout.bottom_pop_share_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BottomPopShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomPopShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the dialog root's layout params are not resolved from a container.
    return ViewDataBinding.<BottomPopShareDialogBinding>inflateInternal(inflater, R.layout.bottom_pop_share_dialog, null, false, component);
  }

  public static BottomPopShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomPopShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from bottom_pop_share_dialog.
    return (BottomPopShareDialogBinding)bind(component, view, R.layout.bottom_pop_share_dialog);
  }
}
