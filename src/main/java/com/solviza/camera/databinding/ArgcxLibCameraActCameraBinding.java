/*
 * Abstract binding for the argcx_lib_camera_act_camera layout, holding its nine child views and
 * three bindable variables. The concrete subclass supplies the setters. inflate creates the layout
 * through ViewDataBinding.inflateInternal. bind wraps a view that is already inflated, using this
 * layout id to reach the mapper, which checks the root tag. The view fields are assigned once in
 * the constructor, and the getters read back whatever the setters last stored.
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

import com.solviza.camera.R;
import com.solviza.camera.lib.view.CameraControlView;
import com.solviza.camera.lib.view.HorizontalRoundProgressBar;
import com.solviza.camera.lib.view.TextureViewN;

public abstract class ArgcxLibCameraActCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnReplay;

  @NonNull
  public final TextView btnSwitchCamera;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextureViewN preview;

  @NonNull
  public final HorizontalRoundProgressBar progress;

  @NonNull
  public final TextureViewN review;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CameraControlView vgControls;

  /**
   * Only the subclass's setHost writes this, so getHost returns null until a host is set.
   */
  @Bindable
  protected Activity mHost;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Boxed Integer, so an unset status reads back as null rather than 0.
   */
  @Bindable
  protected Integer mStatus;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views are assigned in the same
   * order as the parameters.
   */
  protected ArgcxLibCameraActCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageButton btnReplay, TextView btnSwitchCamera, ImageView ivPicture,
      TextureViewN preview, HorizontalRoundProgressBar progress, TextureViewN review, TextView tvTime,
      CameraControlView vgControls) {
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
  public static ArgcxLibCameraActCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArgcxLibCameraActCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<ArgcxLibCameraActCameraBinding>inflateInternal(inflater, R.layout.argcx_lib_camera_act_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ArgcxLibCameraActCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArgcxLibCameraActCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.<ArgcxLibCameraActCameraBinding>inflateInternal(inflater, R.layout.argcx_lib_camera_act_camera, null, false, component);
  }

  public static ArgcxLibCameraActCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArgcxLibCameraActCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // In DataBinderMapperImpl this fails unless the view's tag is
    // "layout/argcx_lib_camera_act_camera_0", and the cast relies on the mapper returning this
    // layout's binding.
    return (ArgcxLibCameraActCameraBinding)bind(component, view, R.layout.argcx_lib_camera_act_camera);
  }
}
