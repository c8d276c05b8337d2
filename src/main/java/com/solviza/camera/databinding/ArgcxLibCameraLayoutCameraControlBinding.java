/*
 * Abstract binding for the argcx_lib_camera_layout_camera_control layout, which exposes eight
 * child views plus the controlEnabled, onClickListener and type variables. The constructor fixes
 * the view references. The three protected m-fields hold the variable values, written by the
 * concrete subclass's setters and returned by the getters. Bindings are created by inflate from
 * the layout resource, or by bind for a view whose tag the mapper matches to
 * "layout/argcx_lib_camera_layout_camera_control_0".
 */
package com.solviza.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.camera.R;
import com.solviza.camera.lib.view.CameraStartButton;

public abstract class ArgcxLibCameraLayoutCameraControlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final TextView btnGallery;

  @NonNull
  public final TextView btnRecordVideo;

  @NonNull
  public final CameraStartButton btnStart;

  @NonNull
  public final TextView btnTakePhoto;

  @NonNull
  public final ConstraintLayout vgSwitchType;

  /**
   * Typed as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View viewDot;

  /**
   * Boxed Boolean, so the getter can return null as well as true or false.
   */
  @Bindable
  protected Boolean mControlEnabled;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Nullable Integer written only by the subclass's setType.
   */
  @Bindable
  protected Integer mType;

  /**
   * Passes the binding component, root and local field count up to ViewDataBinding, then assigns
   * the eight views in parameter order.
   */
  protected ArgcxLibCameraLayoutCameraControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnCancel, ImageView btnConfirm, TextView btnGallery,
      TextView btnRecordVideo, CameraStartButton btnStart, TextView btnTakePhoto,
      ConstraintLayout vgSwitchType, View viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnGallery = btnGallery;
    this.btnRecordVideo = btnRecordVideo;
    this.btnStart = btnStart;
    this.btnTakePhoto = btnTakePhoto;
    this.vgSwitchType = vgSwitchType;
    this.viewDot = viewDot;
  }

  @Nullable
  public Boolean getControlEnabled() {
    return mControlEnabled;
  }

  public abstract void setControlEnabled(@Nullable Boolean controlEnabled);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public Integer getType() {
    return mType;
  }

  public abstract void setType(@Nullable Integer type);

  @NonNull
  public static ArgcxLibCameraLayoutCameraControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArgcxLibCameraLayoutCameraControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or at the parentless form below, both using this layout's
    // resource id.
    return ViewDataBinding.<ArgcxLibCameraLayoutCameraControlBinding>inflateInternal(inflater, R.layout.argcx_lib_camera_layout_camera_control, root, attachToRoot, component);
  }

  @NonNull
  public static ArgcxLibCameraLayoutCameraControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArgcxLibCameraLayoutCameraControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ArgcxLibCameraLayoutCameraControlBinding>inflateInternal(inflater, R.layout.argcx_lib_camera_layout_camera_control, null, false, component);
  }

  public static ArgcxLibCameraLayoutCameraControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArgcxLibCameraLayoutCameraControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the mapper's result, which for this layout id is built only after the tag check
    // passes.
    return (ArgcxLibCameraLayoutCameraControlBinding)bind(component, view, R.layout.argcx_lib_camera_layout_camera_control);
  }
}
