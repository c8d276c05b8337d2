/*
 * Declares the binding for the act_intention2_list layout. It exposes the back button, title text,
 * toolbar and X5WebView as final fields, and holds two bindable values: a share-image flag and a
 * title text. The static inflate and bind helpers route to ViewDataBinding's inflateInternal or
 * bind with that layout id. The generated subclass implements the setters that fill the two
 * values.
 */
package com.solviza.argc.databinding;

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

import com.solviza.argc.R;
import com.solviza.argc.common.view.X5WebView;

public abstract class IntentionHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView ivTitleTxt;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final X5WebView webView;

  /**
   * Backing values written by the subclass setters and read back by the getters below; they stay
   * false and null until a setter runs.
   */
  @Bindable
  protected boolean mShowShareImg;

  @Bindable
  protected String mTitleText;

  protected IntentionHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView ivTitleTxt, ConstraintLayout toolbar, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivTitleTxt = ivTitleTxt;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setShowShareImg(boolean showShareImg);

  public boolean getShowShareImg() {
    return mShowShareImg;
  }

  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }

  /**
   * Overloads without a component use DataBindingUtil's default component; all four inflate
   * overloads end in inflateInternal with the same layout id.
   */
  @NonNull
  public static IntentionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntentionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntentionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so with attachToRoot true the inflated
    // tree is added to root.
    return ViewDataBinding.<IntentionHomeBinding>inflateInternal(inflater, R.layout.act_intention2_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IntentionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntentionHomeBinding>inflateInternal(inflater, R.layout.act_intention2_list, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component; the
   * overload below casts the result to this type.
   */
  public static IntentionHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntentionHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntentionHomeBinding)bind(component, view, R.layout.act_intention2_list);
  }
}
