/*
 * Exposes the four views of the service-record picture item layout as public fields and builds
 * them either by inflating that layout or by binding an existing view of it. The non-deprecated
 * inflate and bind methods pass DataBindingUtil's default component to the deprecated overloads
 * that take a component explicitly. Those overloads call inflateInternal or bind with the
 * item_serv_record_pics layout and cast the result.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solviza.argc.R;

public abstract class ServRecordItemPicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView isVideo;

  @NonNull
  public final ShapeableImageView ivPicture;

  @NonNull
  public final TextView numtv;

  /**
   * Stores the views the subclass found, in parameter order, and hands the local field count
   * straight to ViewDataBinding.
   */
  protected ServRecordItemPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentView, ImageView isVideo, ShapeableImageView ivPicture,
      TextView numtv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.isVideo = isVideo;
    this.ivPicture = ivPicture;
    this.numtv = numtv;
  }

  @NonNull
  public static ServRecordItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot only adds the new view to root when a root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServRecordItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (ServRecordItemPicBinding)inflateInternal(inflater, R.layout.item_serv_record_pics, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ServRecordItemPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServRecordItemPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ServRecordItemPicBinding)inflateInternal(inflater, R.layout.item_serv_record_pics, null, false, _bindingComponent);
  }

  public static ServRecordItemPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServRecordItemPicBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Casts whatever binding bind returns for item_serv_record_pics to this type, so view must be
    // the root of that layout.
    return (ServRecordItemPicBinding)bind(_bindingComponent, view, R.layout.item_serv_record_pics);
  }
}
