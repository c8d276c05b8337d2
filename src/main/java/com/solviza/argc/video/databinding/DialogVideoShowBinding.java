/*
 * Abstract binding for the argclib_common_dialog_video_show layout, exposing its bg
 * ConstraintLayout, close image and ImgVideoPlayer as final fields. It declares no bindable
 * variables, so it only inflates or binds the layout and hands out typed view references. All
 * factory methods resolve the same layout resource, and the overloads without a component delegate
 * with DataBindingUtil's default component.
 */
package com.solviza.argc.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.video.R;
import com.solviza.argc.video.imgvideo.ImgVideoPlayer;

public abstract class DialogVideoShowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImgVideoPlayer player;

  /**
   * The view fields are set once here and never reassigned.
   */
  protected DialogVideoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bg, ImageView close, ImgVideoPlayer player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.close = close;
    this.player = player;
  }

  @NonNull
  public static DialogVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVideoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoShowBinding>inflateInternal(inflater, R.layout.argclib_common_dialog_video_show, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated detached, without layout
    // parameters from a parent.
    return ViewDataBinding.<DialogVideoShowBinding>inflateInternal(inflater, R.layout.argclib_common_dialog_video_show, null, false, component);
  }

  public static DialogVideoShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from this layout rather than inflating a new one.
    return (DialogVideoShowBinding)bind(component, view, R.layout.argclib_common_dialog_video_show);
  }
}
