/*
 * Declares the data-binding contract for the web page layout: four typed views plus four bindable
 * variables for the title, hiding the title bar and two colors. The setters are abstract, so a
 * concrete subclass decides how a value reaches the views; the getters here only return the stored
 * fields. Every inflate and bind overload ends in the same layout id. The overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.solviza.argc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.common.R;
import com.solviza.argc.common.view.X5WebView;

public abstract class CommonWebView extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final X5WebView webView;

  /**
   * Holds the last value passed to setTitle. Null is allowed, and getTitle returns the value
   * unchanged.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected boolean mHideTitleBar;

  /**
   * The colors are plain ints, so before any setter runs both read as 0.
   */
  @Bindable
  protected int mColorAccent;

  @Bindable
  protected int mColorAccentTint;

  protected CommonWebView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ConstraintLayout toolbar, TextView tvTitle, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setHideTitleBar(boolean hideTitleBar);

  public boolean getHideTitleBar() {
    return mHideTitleBar;
  }

  public abstract void setColorAccent(int colorAccent);

  public int getColorAccent() {
    return mColorAccent;
  }

  public abstract void setColorAccentTint(int colorAccentTint);

  public int getColorAccentTint() {
    return mColorAccentTint;
  }

  @NonNull
  public static CommonWebView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonWebView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonWebView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // inflateInternal builds the binding from the layout id, so the layout must be a data-binding
    // layout.
    return ViewDataBinding.<CommonWebView>inflateInternal(inflater, R.layout.argclib_common_act_com_web, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CommonWebView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonWebView>inflateInternal(inflater, R.layout.argclib_common_act_com_web, null, false, component);
  }

  public static CommonWebView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonWebView bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects the binding class, so the view passed in must be the
    // root of that layout.
    return (CommonWebView)bind(component, view, R.layout.argclib_common_act_com_web);
  }
}
