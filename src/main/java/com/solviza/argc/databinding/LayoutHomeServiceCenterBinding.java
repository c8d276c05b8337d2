package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solviza.argc.R;
import com.solviza.widget.AutoChangeLineTextView;

public abstract class LayoutHomeServiceCenterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSingle;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final AutoChangeLineTextView tvName;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutHomeServiceCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSingle, ImageView ivCall, ShapeableImageView ivImage, ImageView ivNav,
      LinearLayout llDistance, TextView tvDistance, AutoChangeLineTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSingle = flSingle;
    this.ivCall = ivCall;
    this.ivImage = ivImage;
    this.ivNav = ivNav;
    this.llDistance = llDistance;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutHomeServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutHomeServiceCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeServiceCenterBinding>inflateInternal(inflater, R.layout.layout_home_service_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutHomeServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeServiceCenterBinding>inflateInternal(inflater, R.layout.layout_home_service_center, null, false, component);
  }

  @Deprecated
  public static LayoutHomeServiceCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeServiceCenterBinding)bind(component, view, R.layout.layout_home_service_center);
  }
}
