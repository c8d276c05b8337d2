/*
 * Abstract data-binding class for the item_service_center_info layout, declaring six typed view
 * fields: five TextViews and a ShapeableImageView. The inflate and bind overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads. Those call into ViewDataBinding with this layout's id, and the data binding library
 * builds the concrete instance from that id; ItemServiceCenterInfoBindingImpl in this package
 * extends this class and maps the views into these fields.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solviza.argc.R;

public abstract class ItemServiceCenterInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView iCallPhoneTv;

  @NonNull
  public final TextView iChangeCenterTv;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final TextView tvDistanceAddr;

  @NonNull
  public final TextView tvNavi;

  @NonNull
  public final TextView tvServiceCenter;

  /**
   * _localFieldCount sets how many observable local fields the base class tracks.
   * ItemServiceCenterInfoBindingImpl passes 0, so nothing is observed for change callbacks.
   */
  protected ItemServiceCenterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iCallPhoneTv, TextView iChangeCenterTv, ShapeableImageView ivPic,
      TextView tvDistanceAddr, TextView tvNavi, TextView tvServiceCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iCallPhoneTv = iCallPhoneTv;
    this.iChangeCenterTv = iChangeCenterTv;
    this.ivPic = ivPic;
    this.tvDistanceAddr = tvDistanceAddr;
    this.tvNavi = tvNavi;
    this.tvServiceCenter = tvServiceCenter;
  }

  @NonNull
  public static ItemServiceCenterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and is not attached; the caller must
    // add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemServiceCenterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceCenterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and attach flag, then returns the
    // binding the library created for it, cast to this type.
    return ViewDataBinding.<ItemServiceCenterInfoBinding>inflateInternal(inflater, R.layout.item_service_center_info, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemServiceCenterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemServiceCenterInfoBinding>inflateInternal(inflater, R.layout.item_service_center_info, null, false, component);
  }

  public static ItemServiceCenterInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceCenterInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind takes the layout id so the library can choose the binding
    // class for it; the cast narrows the generic result to this class.
    return (ItemServiceCenterInfoBinding)bind(component, view, R.layout.item_service_center_info);
  }
}
