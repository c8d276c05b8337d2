/*
 * Gives typed access to the web screen layout: a title bar and an ArgcBridgeWebView. The inflate
 * and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads inflate or bind the webview fragment layout through
 * ViewDataBinding. The layout has no variables, so the binding only exposes views. A subclass
 * looks up both views and passes them to the constructor.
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
import com.solviza.argc.webview.ArgcBridgeWebView;
import com.solviza.monitoring.widget.AppBarTitle;

public abstract class AnalyseWebViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarTitle appbar;

  @NonNull
  public final ArgcBridgeWebView webView;

  /**
   * Both views arrive already looked up from the layout. The fields are final and do not change
   * after construction.
   */
  protected AnalyseWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarTitle appbar, ArgcBridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.webView = webView;
  }

  @NonNull
  public static AnalyseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnalyseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnalyseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must place the returned root view itself.
    return ViewDataBinding.<AnalyseWebViewBinding>inflateInternal(inflater, R.layout.argclib_monitoring_fragment_analyse_webview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AnalyseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflation adds the view to root, which must then be non-null.
    return ViewDataBinding.<AnalyseWebViewBinding>inflateInternal(inflater, R.layout.argclib_monitoring_fragment_analyse_webview, root, attachToRoot, component);
  }

  public static AnalyseWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnalyseWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns ViewDataBinding. The view must come
    // from the webview fragment layout.
    return (AnalyseWebViewBinding)bind(component, view, R.layout.argclib_monitoring_fragment_analyse_webview);
  }
}
