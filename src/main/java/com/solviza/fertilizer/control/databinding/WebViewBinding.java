/*
 * Declares the handle for the control_fragment_iot_webview layout, exposing its AppBarTitle bar
 * and ArgcBridgeWebView, with static factories. The inflate overloads all reach inflateInternal
 * with that layout id, and bind attaches to a view already inflated from it. Where no component is
 * passed, DataBindingUtil.getDefaultComponent() is used.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.webview.ArgcBridgeWebView;
import com.solviza.center.widget.AppBarTitle;
import com.solviza.fertilizer.control.R;

/**
 * Binding for control_fragment_iot_webview.
 */
public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarTitle appbar;

  @NonNull
  public final ArgcBridgeWebView webView;

  /**
   * The subclass passes both views in after casting them from the mapped bindings array, so the
   * fields are set once and never reassigned.
   */
  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarTitle appbar, ArgcBridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.webView = webView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new hierarchy is added to root; either way, root supplies the
    // layout parameters.
    return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, R.layout.control_fragment_iot_webview, root, attachToRoot, component);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, R.layout.control_fragment_iot_webview, null, false, component);
  }

  public static WebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is only valid for a view inflated from control_fragment_iot_webview.
    return (WebViewBinding)bind(component, view, R.layout.control_fragment_iot_webview);
  }
}
