/*
 * Typed data-binding holder for the widget_page_loading layout, exposing a FrameLayout background
 * and a ProgressBar. Every bind and inflate overload ends in a ViewDataBinding helper with the
 * widget_page_loading id, so that is the layout behind this class despite its different name.
 * Overloads without a component pass DataBindingUtil's default one.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class PageLoadingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bg;

  @NonNull
  public final ProgressBar mProgressBar;

  /**
   * bg is the layout's root view, supplied from slot 0 by the subclass; the progress bar comes
   * from slot 1.
   */
  protected PageLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bg, ProgressBar mProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.mProgressBar = mProgressBar;
  }

  public static PageLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for a root that was already inflated from
    // widget_page_loading.
    return (PageLoadingBinding)bind(component, view, R.layout.widget_page_loading);
  }

  @NonNull
  public static PageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<PageLoadingBinding>inflateInternal(inflater, R.layout.widget_page_loading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching.
    return ViewDataBinding.<PageLoadingBinding>inflateInternal(inflater, R.layout.widget_page_loading, null, false, component);
  }
}
