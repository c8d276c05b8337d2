/*
 * Abstract binding for act_common_web that exposes eight views: a toolbar with back and more
 * buttons, a title text view, two barriers, a progress bar and a web view. It also holds three
 * bindable values: the title text and two flags that say whether the more button is enabled and
 * whether it is shown. Getters read the protected fields directly. The setters are abstract, so
 * the subclass decides how a change marks the binding dirty and reaches the views. The static
 * factories work like those of the other bindings and fix the act_common_web layout id.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.common.view.X5WebView;
import com.solviza.widget.DynamicAdjustTextView;

public abstract class ActCommonWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final DynamicAdjustTextView ivTitleTxt;

  @NonNull
  public final Barrier leftBarrier;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Barrier rightBarrier;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final X5WebView webView;

  /**
   * Read by the subclass to drive btnMore's enabled state on the next rebind.
   */
  @Bindable
  protected boolean mEnableMore;

  /**
   * Read by the subclass to decide btnMore's visibility on the next rebind.
   */
  @Bindable
  protected boolean mShowMore;

  /**
   * Nullable; the subclass shows the title view only while this is non-null.
   */
  @Bindable
  protected String mTitleText;

  /**
   * The views arrive already located by the subclass, and _localFieldCount is passed through
   * unchanged.
   */
  protected ActCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnMore, DynamicAdjustTextView ivTitleTxt, Barrier leftBarrier,
      ProgressBar progress, Barrier rightBarrier, ConstraintLayout toolbar, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.ivTitleTxt = ivTitleTxt;
    this.leftBarrier = leftBarrier;
    this.progress = progress;
    this.rightBarrier = rightBarrier;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCommonWebBinding>inflateInternal(inflater, R.layout.act_common_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActCommonWebBinding>inflateInternal(inflater, R.layout.act_common_web, null, false, component);
  }

  public static ActCommonWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCommonWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActCommonWebBinding)bind(component, view, R.layout.act_common_web);
  }

  /**
   * Implementations store the value and schedule a rebind, so the view updates later rather than
   * during this call.
   */
  public abstract void setEnableMore(boolean enableMore);

  public boolean getEnableMore() {
    return mEnableMore;
  }

  public abstract void setShowMore(boolean showMore);

  public boolean getShowMore() {
    return mShowMore;
  }

  /**
   * Null is allowed here and causes the title view to be passed a false visibility flag on the
   * next rebind.
   */
  public abstract void setTitleText(@Nullable String titleText);

  @Nullable
  public String getTitleText() {
    return mTitleText;
  }
}
