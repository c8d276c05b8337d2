/*
 * Declares the binding for the act_iot_fragment_webview layout, exposing its app bar title and
 * bridge web view as final fields with no bindable variables. The static inflate overloads
 * delegate to ViewDataBinding.inflateInternal with that layout id. They fill in DataBindingUtil's
 * default component when none is given. bind wraps a view already inflated from the layout, and
 * the generated subclass resolves the two views and passes them to the protected constructor.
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
import com.solviza.argc.webview.ArgcBridgeWebView;
import com.solviza.monitoring.widget.AppBarTitle;

public abstract class IotWebFragmentViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarTitle appbar;

  @NonNull
  public final ArgcBridgeWebView webView;

  /**
   * The subclass passes the local field count and the two views it found in the inflated layout.
   */
  protected IotWebFragmentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarTitle appbar, ArgcBridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.webView = webView;
  }

  @NonNull
  public static IotWebFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IotWebFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IotWebFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged; the overload below always inflates
    // detached with a null root.
    return ViewDataBinding.<IotWebFragmentViewBinding>inflateInternal(inflater, R.layout.act_iot_fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IotWebFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IotWebFragmentViewBinding>inflateInternal(inflater, R.layout.act_iot_fragment_webview, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere, using the default component.
   */
  public static IotWebFragmentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IotWebFragmentViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (IotWebFragmentViewBinding)bind(component, view, R.layout.act_iot_fragment_webview);
  }
}
