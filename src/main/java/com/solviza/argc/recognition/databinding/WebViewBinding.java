/*
 * Exposes the single web view of the web view screen layout as a public final field. The inflate
 * overloads either inflate under a parent, optionally attaching to it, or inflate without one.
 * Overloads that take no component pass DataBindingUtil's default component on to the deprecated
 * ones. The bind overloads wrap a view already inflated from this layout.
 */
package com.solviza.argc.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.recognition.R;
import com.solviza.argc.webview.ArgcBridgeWebView;

/**
 * Binding for ai_webview_activity.
 */
public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final ArgcBridgeWebView webView;

  /**
   * The web view is set once here; a subclass supplies it from its own view lookup.
   */
  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ArgcBridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component; attachToRoot decides whether the new root view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths use this one layout id, so the inflated view always holds the web view
    // field.
    return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, R.layout.ai_webview_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false for attach, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, R.layout.ai_webview_activity, null, false, component);
  }

  public static WebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding for the view, and the result is cast to this type.
    return (WebViewBinding)bind(component, view, R.layout.ai_webview_activity);
  }
}
