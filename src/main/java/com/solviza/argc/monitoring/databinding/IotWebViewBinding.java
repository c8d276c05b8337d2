/*
 * Abstract binding for the IoT web view fragment layout. It holds an AppBarTitle and a WrapWebView
 * as final fields, each set once at construction. Its static inflate and bind methods all target
 * the same layout resource. The overloads without a component fill in DataBindingUtil's default
 * one and forward to the deprecated variants.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.webview.WrapWebView;
import com.solviza.monitoring.widget.AppBarTitle;

public abstract class IotWebViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarTitle appbar;

  @NonNull
  public final WrapWebView webView;

  /**
   * The views arrive from the subclass after the layout lookup; this constructor only stores them.
   */
  protected IotWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarTitle appbar, WrapWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.webView = webView;
  }

  @NonNull
  public static IotWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IotWebViewBinding>inflateInternal(inflater, R.layout.argclib_monitoring_fragment_iot_webview, root, attachToRoot, component);
  }

  @NonNull
  public static IotWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IotWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container applies the layout parameters of the root element.
    return ViewDataBinding.<IotWebViewBinding>inflateInternal(inflater, R.layout.argclib_monitoring_fragment_iot_webview, null, false, component);
  }

  public static IotWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from argclib_monitoring_fragment_iot_webview.
    return (IotWebViewBinding)bind(component, view, R.layout.argclib_monitoring_fragment_iot_webview);
  }
}
