/*
 * Declares the binding type for R.layout.permission_dialog_layout and exposes five views: the
 * ImageView iv, the root LinearLayout, the TextViews tips and tipsContent, and the LinearLayout
 * vgTips. The constructor stores each one as a final field. The static inflate overloads inflate
 * the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view
 * via ViewDataBinding.bind. The variants without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;

/**
 * Binding for permission_dialog_layout.
 */
public abstract class PermissonTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tipsContent;

  @NonNull
  public final LinearLayout vgTips;

  /**
   * The argument order is iv, rootLayout, tips, tipsContent, vgTips. PermissonTipsBindingImpl maps
   * its binding slots onto this order, so reordering these parameters means reordering the casts
   * there.
   */
  protected PermissonTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, LinearLayout rootLayout, TextView tips, TextView tipsContent, LinearLayout vgTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.rootLayout = rootLayout;
    this.tips = tips;
    this.tipsContent = tipsContent;
    this.vgTips = vgTips;
  }

  @NonNull
  public static PermissonTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissonTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PermissonTipsBinding>inflateInternal(inflater, R.layout.permission_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PermissonTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissonTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the three-argument form with a null parent and attachToRoot false, so the view
    // is returned unattached.
    return ViewDataBinding.<PermissonTipsBinding>inflateInternal(inflater, R.layout.permission_dialog_layout, null, false, component);
  }

  public static PermissonTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissonTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is required because ViewDataBinding.bind returns the general binding type.
    return (PermissonTipsBinding)bind(component, view, R.layout.permission_dialog_layout);
  }
}
