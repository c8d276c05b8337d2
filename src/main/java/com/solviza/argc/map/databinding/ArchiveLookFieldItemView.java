/*
 * Binding class for the argclib_map_item_archive_look_fieldii row, holding fourteen final view
 * references with the FrameLayout llItem as root. As in the other row bindings, the plain inflate
 * and bind overloads add the default binding component and delegate to the @Deprecated ones. Those
 * either inflate this layout or wrap an already inflated view.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.map.R;

public abstract class ArchiveLookFieldItemView extends ViewDataBinding {
  @NonNull
  public final ImageView iCover;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llCrop;

  @NonNull
  public final LinearLayout llException;

  /**
   * The row's root view, slot 0 in ArchiveLookFieldItemViewImpl.
   */
  @NonNull
  public final FrameLayout llItem;

  @NonNull
  public final LinearLayout llUpdateTime;

  /**
   * A LinearLayout taken from the id submit_time, not a time value.
   */
  @NonNull
  public final LinearLayout submitTime;

  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvExceptionType;

  @NonNull
  public final TextView tvFiledName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Parameters come in field name order, not slot order. The Impl passes bindings[13] as iCover
   * and bindings[1] as iv, so a new view needs a parameter here and a matching index there.
   */
  protected ArchiveLookFieldItemView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iCover, ImageView iv, LinearLayout llCrop, LinearLayout llException,
      FrameLayout llItem, LinearLayout llUpdateTime, LinearLayout submitTime, TextView tvCrop,
      TextView tvExceptionType, TextView tvFiledName, TextView tvRemark, TextView tvTime,
      TextView tvTypeName, TextView tvUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iCover = iCover;
    this.iv = iv;
    this.llCrop = llCrop;
    this.llException = llException;
    this.llItem = llItem;
    this.llUpdateTime = llUpdateTime;
    this.submitTime = submitTime;
    this.tvCrop = tvCrop;
    this.tvExceptionType = tvExceptionType;
    this.tvFiledName = tvFiledName;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvTypeName = tvTypeName;
    this.tvUpdateTime = tvUpdateTime;
  }

  @NonNull
  public static ArchiveLookFieldItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArchiveLookFieldItemView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ArchiveLookFieldItemView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArchiveLookFieldItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the caller adds the row.
    return ViewDataBinding.<ArchiveLookFieldItemView>inflateInternal(inflater, R.layout.argclib_map_item_archive_look_fieldii, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ArchiveLookFieldItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root FrameLayout's layout_ attributes are not applied as layout
    // params.
    return ViewDataBinding.<ArchiveLookFieldItemView>inflateInternal(inflater, R.layout.argclib_map_item_archive_look_fieldii, null, false, component);
  }

  @Deprecated
  public static ArchiveLookFieldItemView bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from this layout, whose id bind uses to choose the
    // binding class.
    return (ArchiveLookFieldItemView)bind(component, view, R.layout.argclib_map_item_archive_look_fieldii);
  }
}
