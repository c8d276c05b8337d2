/*
 * Gives typed access to the layout that opens a file: an app bar title, a PDF viewer and a
 * WebView. It also carries one bindable variable, a click listener named onClick. The static
 * factories inflate R.layout.activity_open_file_new or wrap an inflated view through
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default. The
 * subclass supplies setOnClick, and getOnClick reads the shared field.
 */
package com.solviza.argcx.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.solviza.argcx.contract.R;
import com.solviza.argcx.contract.view.AppBarTitle;

public abstract class ActivityOpenFileNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarTitle appbarTitle;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final WebView webView;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Only the concrete subclass calls this, with the three views it has looked up; they are final
   * once set.
   */
  protected ActivityOpenFileNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarTitle appbarTitle, PDFView pdfView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarTitle = appbarTitle;
    this.pdfView = pdfView;
    this.webView = webView;
  }

  @NonNull
  public static ActivityOpenFileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOpenFileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenFileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityOpenFileNewBinding>inflateInternal(inflater, R.layout.activity_open_file_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOpenFileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, leaving the caller to attach the view.
    return ViewDataBinding.<ActivityOpenFileNewBinding>inflateInternal(inflater, R.layout.activity_open_file_new, null, false, component);
  }

  public static ActivityOpenFileNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenFileNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the framework choose the binding for the view.
    return (ActivityOpenFileNewBinding)bind(component, view, R.layout.activity_open_file_new);
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    // Returns null until a listener has been set.
    return mOnClick;
  }

  /**
   * Abstract so that the concrete binding controls how the listener is stored.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);
}
