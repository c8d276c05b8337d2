/*
 * Declares the image and date views and two string variables, an image URL and a date, for the
 * patrol photo preview layout. setUrl and setDate are abstract, and a subclass pushes the values
 * into the views. inflate creates the layout and bind attaches to an existing view. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.monitoring.R;

/**
 * Binding for argclib_monitoring_activity_preview_patrol_photo.
 */
public abstract class PrePatrolPhotoBinding extends ViewDataBinding {
  /**
   * PrePatrolPhotoBindingImpl loads mUrl into this view with Glide.
   */
  @NonNull
  public final ImageView ivImage;

  /**
   * Receives mDate as its text.
   */
  @NonNull
  public final TextView tvDate;

  @Bindable
  protected String mUrl;

  @Bindable
  protected String mDate;

  protected PrePatrolPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDate = tvDate;
  }

  /**
   * In PrePatrolPhotoBindingImpl a null url skips the load, so the image stays as it was.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  /**
   * Setting only the date rewrites only tvDate on the next pass, without a new image load.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  @NonNull
  public static PrePatrolPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrePatrolPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrePatrolPhotoBinding>inflateInternal(inflater, R.layout.argclib_monitoring_activity_preview_patrol_photo, root, attachToRoot, component);
  }

  @NonNull
  public static PrePatrolPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrePatrolPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returned without a parent and without being attached.
    return ViewDataBinding.<PrePatrolPhotoBinding>inflateInternal(inflater, R.layout.argclib_monitoring_activity_preview_patrol_photo, null, false, component);
  }

  public static PrePatrolPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrePatrolPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding for this layout to this type.
    return (PrePatrolPhotoBinding)bind(component, view, R.layout.argclib_monitoring_activity_preview_patrol_photo);
  }
}
