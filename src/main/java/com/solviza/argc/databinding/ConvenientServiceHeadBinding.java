/*
 * Declares the binding for the convenient-service head layout, which has no variables and only
 * exposes five views from R.layout.item_convenient_service_head_layout: a
 * MapLifeCommHeadItemLayout and four image views. The subclass fills the final fields through the
 * protected constructor. The static inflate and bind overloads without a component pass
 * DataBindingUtil's default component on to the overloads that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solviza.argc.R;
import com.solviza.widget.tab.live.MapLifeCommHeadItemLayout;

public abstract class ConvenientServiceHeadBinding extends ViewDataBinding {
  /**
   * Fields are final and set once in the constructor, so callers can read them directly once
   * inflate or bind returns.
   */
  @NonNull
  public final MapLifeCommHeadItemLayout head;

  @NonNull
  public final ShapeableImageView ivCkd;

  @NonNull
  public final ShapeableImageView ivFjp;

  @NonNull
  public final ShapeableImageView ivHcp;

  /**
   * Unlike the other three image fields, ivYmt is a plain ImageView.
   */
  @NonNull
  public final ImageView ivYmt;

  /**
   * This parameter order fixes which binding slot the subclass must pass for each view.
   */
  protected ConvenientServiceHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapLifeCommHeadItemLayout head, ShapeableImageView ivCkd, ShapeableImageView ivFjp,
      ShapeableImageView ivHcp, ImageView ivYmt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.ivCkd = ivCkd;
    this.ivFjp = ivFjp;
    this.ivHcp = ivHcp;
    this.ivYmt = ivYmt;
  }

  @NonNull
  public static ConvenientServiceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConvenientServiceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ConvenientServiceHeadBinding>inflateInternal(inflater, R.layout.item_convenient_service_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConvenientServiceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConvenientServiceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is detached.
    return ViewDataBinding.<ConvenientServiceHeadBinding>inflateInternal(inflater, R.layout.item_convenient_service_head_layout, null, false, component);
  }

  public static ConvenientServiceHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConvenientServiceHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ConvenientServiceHeadBinding)bind(component, view, R.layout.item_convenient_service_head_layout);
  }
}
