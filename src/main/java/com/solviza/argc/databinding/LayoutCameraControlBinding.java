/*
 * Declares the data-binding holder for the camera controls: six buttons, a type-switch container
 * and a dot view. It also holds three bindable variables: whether the controls are enabled, a
 * shared click listener and a type. The setters are abstract and the concrete subclass applies the
 * values to the views; the getters here only return the stored values. The static inflate and bind
 * methods go through DataBindingUtil's default component and ViewDataBinding, which create the
 * concrete instance for layout_camera_control.
 */
package com.solviza.argc.databinding;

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

import com.solviza.argc.R;
import com.solviza.view.CameraStartButton;

public abstract class LayoutCameraControlBinding extends ViewDataBinding {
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

  @NonNull
  public final View viewDot;

  /**
   * Boxed Boolean, so null stands for "never set"; getControlEnabled returns exactly what was last
   * stored, including null.
   */
  @Bindable
  protected Boolean mControlEnabled;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected Integer mType;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. The view arguments
   * are the views the concrete subclass resolved from the layout.
   */
  protected LayoutCameraControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCancel, ImageView btnConfirm, TextView btnGallery, TextView btnRecordVideo,
      CameraStartButton btnStart, TextView btnTakePhoto, ConstraintLayout vgSwitchType,
      View viewDot) {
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

  /**
   * In the shown implementation this stores the value, marks it dirty and requests a rebind, so
   * the buttons change on the next binding pass rather than at once.
   */
  public abstract void setControlEnabled(@Nullable Boolean controlEnabled);

  @Nullable
  public Boolean getControlEnabled() {
    return mControlEnabled;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static LayoutCameraControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCameraControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCameraControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_camera_control and creates the binding instance for it; the
    // type argument fixes the returned type.
    return ViewDataBinding.<LayoutCameraControlBinding>inflateInternal(inflater, R.layout.layout_camera_control, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCameraControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCameraControlBinding>inflateInternal(inflater, R.layout.layout_camera_control, null, false, component);
  }

  public static LayoutCameraControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCameraControlBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // layout_camera_control.
    return (LayoutCameraControlBinding)bind(component, view, R.layout.layout_camera_control);
  }
}
