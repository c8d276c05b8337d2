/*
 * Abstract binding for the argcx_lib_camera_act_camera_new layout, which has the same views and
 * variables as the act_camera binding except that preview is a MapBaseCameraView. The nine view
 * references are fixed in the constructor. The host, click listener and status variables are
 * stored in protected fields that the concrete subclass's setters fill. inflate builds the layout
 * from R.layout.argcx_lib_camera_act_camera_new, while bind attaches to an existing view whose tag
 * the mapper must recognise.
 */
package com.solviza.camera.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.map.base.camera.MapBaseCameraView;
import com.solviza.camera.R;
import com.solviza.camera.lib.view.CameraControlView;
import com.solviza.camera.lib.view.HorizontalRoundProgressBar;
import com.solviza.camera.lib.view.TextureViewN;

public abstract class ArgcxLibCameraActCameraNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnReplay;

  @NonNull
  public final TextView btnSwitchCamera;

  @NonNull
  public final ImageView ivPicture;

  /**
   * Typed as MapBaseCameraView, not TextureViewN, so code written against the other camera
   * binding's preview does not carry over here.
   */
  @NonNull
  public final MapBaseCameraView preview;

  @NonNull
  public final HorizontalRoundProgressBar progress;

  @NonNull
  public final TextureViewN review;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CameraControlView vgControls;

  /**
   * Stays null until the subclass's setHost stores an activity.
   */
  @Bindable
  protected Activity mHost;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Nullable Integer, so callers must handle a missing status before unboxing.
   */
  @Bindable
  protected Integer mStatus;

  /**
   * Each view argument is stored in the field of the same name, and _localFieldCount is handed to
   * the superclass unchanged.
   */
  protected ArgcxLibCameraActCameraNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnBack, ImageButton btnReplay, TextView btnSwitchCamera,
      ImageView ivPicture, MapBaseCameraView preview, HorizontalRoundProgressBar progress,
      TextureViewN review, TextView tvTime, CameraControlView vgControls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnReplay = btnReplay;
    this.btnSwitchCamera = btnSwitchCamera;
    this.ivPicture = ivPicture;
    this.preview = preview;
    this.progress = progress;
    this.review = review;
    this.tvTime = tvTime;
    this.vgControls = vgControls;
  }

  @Nullable
  public Activity getHost() {
    return mHost;
  }

  public abstract void setHost(@Nullable Activity host);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  public abstract void setStatus(@Nullable Integer status);

  @NonNull
  public static ArgcxLibCameraActCameraNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component first, then uses the overload that takes it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArgcxLibCameraActCameraNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ArgcxLibCameraActCameraNewBinding>inflateInternal(inflater, R.layout.argcx_lib_camera_act_camera_new, root, attachToRoot, component);
  }

  @NonNull
  public static ArgcxLibCameraActCameraNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArgcxLibCameraActCameraNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<ArgcxLibCameraActCameraNewBinding>inflateInternal(inflater, R.layout.argcx_lib_camera_act_camera_new, null, false, component);
  }

  public static ArgcxLibCameraActCameraNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArgcxLibCameraActCameraNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws IllegalArgumentException when the tag is not
    // "layout/argcx_lib_camera_act_camera_new_0", so only views inflated from this layout can be
    // bound.
    return (ArgcxLibCameraActCameraNewBinding)bind(component, view, R.layout.argcx_lib_camera_act_camera_new);
  }
}
