/*
 * Abstract data-binding holder for the activity_camera layout: it keeps final references to nine
 * views and three bindable variables, the host activity, a click listener and a status number. A
 * concrete subclass supplies the three setters; the getters here only read the protected fields
 * those setters write. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for R.layout.activity_camera, using the
 * default binding component when none is given.
 */
package com.solviza.argc.databinding;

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

import com.solviza.argc.R;
import com.solviza.view.CameraControlView;
import com.solviza.view.HorizontalRoundProgressBar;
import com.solviza.view.TextureViewN;

public abstract class ActivityCameraBinding extends ViewDataBinding {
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
   * Bindable variables are written only by the subclass setters, so each getter returns null until
   * its setter has been called.
   */
  @Bindable
  protected Activity mHost;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected Integer mStatus;

  /**
   * Each view reference is assigned exactly once here and is final; _localFieldCount goes to
   * ViewDataBinding as the number of observable fields the subclass tracks.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageButton btnReplay, TextView btnSwitchCamera, ImageView ivPicture,
      TextureViewN preview, HorizontalRoundProgressBar progress, TextureViewN review,
      TextView tvTime, CameraControlView vgControls) {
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

  /**
   * Abstract because storing the value and scheduling the view update belongs to the concrete
   * binding.
   */
  public abstract void setHost(@Nullable Activity host);

  @Nullable
  public Activity getHost() {
    return mHost;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  /**
   * Passing root with attachToRoot false still lets the parent supply layout parameters without
   * adding the view to it.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent and attachToRoot false, the inflated root is detached and gets no layout
   * parameters from a container.
   */
  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityCameraBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityCameraBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from activity_camera, using the default binding
   * component.
   */
  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityCameraBinding)bind(bindingComponent, view, R.layout.activity_camera);
  }
}
