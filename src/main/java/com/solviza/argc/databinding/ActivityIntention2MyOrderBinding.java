/*
 * Declares the three views of the intention order layout (back icon, title text and web view) with
 * no bindable variables, so the binding only gives typed access to views. The static inflate and
 * bind factories pass this layout's resource id to ViewDataBinding, using DataBindingUtil's
 * default component when none is given.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;
import com.solviza.argc.common.view.X5WebView;

/**
 * Binding for activity_intention2_my_order.
 */
public abstract class ActivityIntention2MyOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView ivTitleTxt;

  @NonNull
  public final X5WebView webView;

  /**
   * _localFieldCount is the number of observable objects the subclass watches; the shown subclass
   * passes 0.
   */
  protected ActivityIntention2MyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, TextView ivTitleTxt, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivTitleTxt = ivTitleTxt;
    this.webView = webView;
  }

  @NonNull
  public static ActivityIntention2MyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntention2MyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntention2MyOrderBinding>inflateInternal(inflater, R.layout.activity_intention2_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntention2MyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntention2MyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the view comes back unattached.
    return ViewDataBinding.<ActivityIntention2MyOrderBinding>inflateInternal(inflater, R.layout.activity_intention2_my_order, null, false, component);
  }

  public static ActivityIntention2MyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntention2MyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityIntention2MyOrderBinding)bind(component, view, R.layout.activity_intention2_my_order);
  }
}
