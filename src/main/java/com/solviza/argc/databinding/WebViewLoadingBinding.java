/*
 * Gives typed access to mX5WebView, the one view field of the web_view_loading layout. Inflate
 * creates a fresh tree from that layout, and bind wraps one that is already inflated. Both
 * delegate to ViewDataBinding, which builds the concrete binding and sets the field through the
 * protected constructor. Overloads without a component pass DataBindingUtil's default component.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;
import com.solviza.argc.common.view.X5WebView;

/**
 * Binding for web_view_loading.
 */
public abstract class WebViewLoadingBinding extends ViewDataBinding {
  @NonNull
  public final X5WebView mX5WebView;

  /**
   * WebViewLoadingBindingImpl passes 0 for _localFieldCount, since nothing observable is bound.
   */
  protected WebViewLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, X5WebView mX5WebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mX5WebView = mX5WebView;
  }

  @NonNull
  public static WebViewLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given, LayoutInflater uses it to build layout params for the inflated root even
    // if attachToRoot is false.
    return ViewDataBinding.<WebViewLoadingBinding>inflateInternal(inflater, R.layout.web_view_loading, root, attachToRoot, component);
  }

  @NonNull
  public static WebViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root carries no layout params until a caller adds it to a
    // container.
    return ViewDataBinding.<WebViewLoadingBinding>inflateInternal(inflater, R.layout.web_view_loading, null, false, component);
  }

  public static WebViewLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root view of web_view_loading.
    return (WebViewLoadingBinding)bind(component, view, R.layout.web_view_loading);
  }
}
