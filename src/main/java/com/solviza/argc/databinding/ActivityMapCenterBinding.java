/*
 * Exposes the back and share images, the MapCenterWebView and the title text of the
 * activity_map_center layout, along with two bindable values: a title string and a click listener.
 * The concrete subclass implements both setters and writes the protected fields that the getters
 * return; each is null until set. Static factories inflate or attach the layout, using either the
 * default or a supplied binding component.
 */
package com.solviza.argc.databinding;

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
import com.solviza.argc.R;
import com.solviza.view.MapCenterWebView;

/**
 * Binding for activity_map_center.
 */
public abstract class ActivityMapCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  /**
   * The web view is passed through as a typed handle; this binding sets nothing on it.
   */
  @NonNull
  public final MapCenterWebView mWebView;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views are stored in parameter order with no checks. ivBack and ivShare share a type, so a
   * subclass that swapped them would still compile.
   */
  protected ActivityMapCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivShare, MapCenterWebView mWebView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.mWebView = mWebView;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * root and attachToRoot follow LayoutInflater rules.
   */
  @NonNull
  public static ActivityMapCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapCenterBinding>inflateInternal(inflater, R.layout.activity_map_center, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent layout parameters.
   */
  @NonNull
  public static ActivityMapCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapCenterBinding>inflateInternal(inflater, R.layout.activity_map_center, null, false, component);
  }

  /**
   * Wraps an already inflated activity_map_center view; the overload below casts the library's
   * result to this type.
   */
  public static ActivityMapCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMapCenterBinding)bind(component, view, R.layout.activity_map_center);
  }
}
