/*
 * Abstract data-binding base for the web_view_progress layout that exposes its web view and
 * progress bar as final fields. Every static `bind` and `inflate` overload hands
 * `R.layout.web_view_progress` to `ViewDataBinding`'s `bind` or `inflateInternal` and casts the
 * result to this type. Overloads that take no component pass
 * `DataBindingUtil.getDefaultComponent()` instead. A concrete subclass supplies the two view
 * references through the constructor.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.common.view.X5WebView;

public abstract class WebViewProgressBinding extends ViewDataBinding {
  @NonNull
  public final X5WebView mX5WebView;

  @NonNull
  public final ProgressBar progress;

  /**
   * `_localFieldCount` is passed straight to `ViewDataBinding`. The two views must already be
   * resolved from the inflated layout, because the fields are final and set only here.
   */
  protected WebViewProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      X5WebView mX5WebView, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mX5WebView = mX5WebView;
    this.progress = progress;
  }

  public static WebViewProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding registered for `web_view_progress` is a subclass of this
    // type.
    return (WebViewProgressBinding)bind(component, view, R.layout.web_view_progress);
  }

  @Deprecated
  @NonNull
  public static WebViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WebViewProgressBinding)inflateInternal(inflater, R.layout.web_view_progress, root, attachToRoot, component);
  }

  @NonNull
  public static WebViewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with `attachToRoot` false leaves the inflated view detached. The caller
    // must add it to a parent itself.
    return (WebViewProgressBinding)inflateInternal(inflater, R.layout.web_view_progress, null, false, component);
  }
}
