/*
 * Binds the views of the act_com_web_system_compat layout, which are a title bar, an
 * X5WebViewCompat and a platform WebView, and holds four bindable values: accent colour, accent
 * tint, a hide-title-bar flag and a title. Callers get an instance from the static inflate or bind
 * factories and then push values through the abstract setters, which a subclass implements. The
 * getters read back the protected fields that those setters write.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.umeng.X5WebViewCompat;
import com.solviza.widget.apptitlebar.AppCommTitleBar;

public abstract class CommonWebViewSystemCompat extends ViewDataBinding {
  @NonNull
  public final AppCommTitleBar toolbar;

  @NonNull
  public final X5WebViewCompat webView;

  @NonNull
  public final WebView webViewSystem;

  /**
   * These backing fields are protected so that the implementing subclass can assign them in its
   * setters; each getter below returns the value last stored.
   */
  @Bindable
  protected int mColorAccent;

  @Bindable
  protected int mColorAccentTint;

  @Bindable
  protected boolean mHideTitleBar;

  @Bindable
  protected String mTitle;

  /**
   * The base class receives _localFieldCount unchanged, and each view reference is stored once in
   * a final field, so callers may keep it.
   */
  protected CommonWebViewSystemCompat(Object _bindingComponent, View _root, int _localFieldCount,
      AppCommTitleBar toolbar, X5WebViewCompat webView, WebView webViewSystem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
    this.webViewSystem = webViewSystem;
  }

  public abstract void setColorAccent(int colorAccent);

  public int getColorAccent() {
    return mColorAccent;
  }

  public abstract void setColorAccentTint(int colorAccentTint);

  public int getColorAccentTint() {
    return mColorAccentTint;
  }

  public abstract void setHideTitleBar(boolean hideTitleBar);

  public boolean getHideTitleBar() {
    return mHideTitleBar;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * This overload uses the default binding component. When attachToRoot is true the inflated
   * layout is added to root; otherwise root only lends layout parameters.
   */
  public static CommonWebViewSystemCompat inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonWebViewSystemCompat inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonWebViewSystemCompat>inflateInternal(inflater, R.layout.act_com_web_system_compat, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent and without attaching.
   */
  public static CommonWebViewSystemCompat inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonWebViewSystemCompat inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonWebViewSystemCompat>inflateInternal(inflater, R.layout.act_com_web_system_compat, null, false, component);
  }

  /**
   * This binds a view that is already inflated, using the default component.
   */
  public static CommonWebViewSystemCompat bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonWebViewSystemCompat bind(@NonNull View view, @Nullable Object component) {
    return (CommonWebViewSystemCompat)bind(component, view, R.layout.act_com_web_system_compat);
  }
}
