/*
 * Declares the binding for a patrol photo row. It holds an image view for the picture, a second
 * image view whose selected state the implementation drives, and the Patrol value kept in mBean.
 * The static inflate overloads create the row from its layout, and the bind overloads attach to a
 * view that is already inflated. The short forms forward to the default binding component, and a
 * subclass supplies setBean and the refresh of the views.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.bean.Patrol;

/**
 * Binding for argclib_monitoring_item_patrol_photo_img.
 */
public abstract class ItemPatrolPhotoImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final ImageView ivImg;

  /**
   * Holds the last Patrol passed to setBean. It may be null, and getBean returns this same
   * reference.
   */
  @Bindable
  protected Patrol mBean;

  protected ItemPatrolPhotoImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivChoice, ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoice = ivChoice;
    this.ivImg = ivImg;
  }

  public abstract void setBean(@Nullable Patrol bean);

  @Nullable
  public Patrol getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPatrolPhotoImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not pass one. The root and
    // attachToRoot arguments act as they do for LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatrolPhotoImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPatrolPhotoImgBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_patrol_photo_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPatrolPhotoImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row stays detached until a caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatrolPhotoImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPatrolPhotoImgBinding>inflateInternal(inflater, R.layout.argclib_monitoring_item_patrol_photo_img, null, false, component);
  }

  public static ItemPatrolPhotoImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatrolPhotoImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding is of this type, which holds for a root inflated from
    // this layout.
    return (ItemPatrolPhotoImgBinding)bind(component, view, R.layout.argclib_monitoring_item_patrol_photo_img);
  }
}
