/*
 * Declares a data binding for the web fragment layout that exposes its app bar and web view as
 * final fields. Every factory ends in one of the two deprecated overloads, which pass that layout
 * to ViewDataBinding's bind or inflateInternal and cast the result. The other overloads only fill
 * in DataBindingUtil's default component.
 */
package com.solviza.monitoring.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.webview.ArgcBridgeWebView;
import com.solviza.monitoring.webview.R;
import com.solviza.monitoring.widget.AppBarTitle;

public abstract class WebFragmentViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarTitle appbar;

  @NonNull
  public final ArgcBridgeWebView webView;

  /**
   * The first three arguments go straight to ViewDataBinding. The two views are stored as given,
   * so a subclass must find them in the inflated tree before calling this.
   */
  protected WebFragmentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarTitle appbar, ArgcBridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.webView = webView;
  }

  public static WebFragmentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebFragmentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from the web fragment layout; the cast holds only if the
    // library returns this binding type for that layout.
    return (WebFragmentViewBinding)bind(component, view, R.layout.argclib_monitoring_fragment_webview);
  }

  @NonNull
  @Deprecated
  public static WebFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WebFragmentViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.argclib_monitoring_fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static WebFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree comes back unattached.
    return (WebFragmentViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.argclib_monitoring_fragment_webview, null, false, component);
  }
}
