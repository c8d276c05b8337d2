/*
 * Abstract binding for the argclib_common_view_img_video_player_layout layout. It holds a
 * PhotoView and a SimpleVideoPlayer as final fields plus one bindable flag, isVideo. A subclass
 * implements setIsVideo, while getIsVideo reads the stored field, which is false until set.
 * Instances come from the static inflate or bind factories, which all target the same layout
 * resource and use DataBindingUtil's default component unless one is passed.
 */
package com.solviza.argc.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.common.view.zoom.PhotoView;
import com.solviza.argc.video.R;
import com.solviza.argc.video.imgvideo.SimpleVideoPlayer;

public abstract class ViewImgVideoPlayerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView imageView;

  @NonNull
  public final SimpleVideoPlayer videoPlayer;

  @Bindable
  protected boolean mIsVideo;

  /**
   * Both view references are fixed at construction and never reassigned.
   */
  protected ViewImgVideoPlayerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView imageView, SimpleVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setIsVideo(boolean isVideo);

  public boolean getIsVideo() {
    return mIsVideo;
  }

  @NonNull
  public static ViewImgVideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, so every inflation path converges on inflateInternal
    // with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewImgVideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImgVideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewImgVideoPlayerLayoutBinding>inflateInternal(inflater, R.layout.argclib_common_view_img_video_player_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewImgVideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewImgVideoPlayerLayoutBinding>inflateInternal(inflater, R.layout.argclib_common_view_img_video_player_layout, null, false, component);
  }

  public static ViewImgVideoPlayerLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewImgVideoPlayerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewImgVideoPlayerLayoutBinding)bind(component, view, R.layout.argclib_common_view_img_video_player_layout);
  }
}
