/*
 * Declares the four views of the intention detail layout, including a web view, and one bindable
 * boolean that the generated subclass turns into the share icon's visibility. The static inflate
 * and bind factories pass this layout's resource id to ViewDataBinding, using the default
 * component unless one is given.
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
import com.solviza.argc.common.view.X5WebView;

/**
 * Binding for activity_intention2_detail.
 */
public abstract class ActivityIntention2DetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btShare;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView ivTitleTxt;

  @NonNull
  public final X5WebView webView;

  /**
   * This is a primitive, so it reads false until set; a null Boolean passed through the subclass's
   * setVariable also arrives as false.
   */
  @Bindable
  protected boolean mNeedShare;

  /**
   * _localFieldCount is the number of observable objects the subclass watches; the shown subclass
   * passes 0.
   */
  protected ActivityIntention2DetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btShare, ImageView btnBack, TextView ivTitleTxt, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btShare = btShare;
    this.btnBack = btnBack;
    this.ivTitleTxt = ivTitleTxt;
    this.webView = webView;
  }

  public abstract void setNeedShare(boolean needShare);

  public boolean getNeedShare() {
    return mNeedShare;
  }

  @NonNull
  public static ActivityIntention2DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntention2DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntention2DetailBinding>inflateInternal(inflater, R.layout.activity_intention2_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntention2DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntention2DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the view comes back unattached.
    return ViewDataBinding.<ActivityIntention2DetailBinding>inflateInternal(inflater, R.layout.activity_intention2_detail, null, false, component);
  }

  public static ActivityIntention2DetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntention2DetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityIntention2DetailBinding)bind(component, view, R.layout.activity_intention2_detail);
  }
}
