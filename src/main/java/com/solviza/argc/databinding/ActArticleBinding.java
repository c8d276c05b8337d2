/*
 * Declares typed handles for the six views of the act_article layout, two observable variables
 * (the host Activity and a click listener), and static factories. A concrete subclass supplies the
 * views through the protected constructor and implements the abstract setters. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.act_article, and both bind
 * overloads end in the library's layout-keyed bind.
 */
package com.solviza.argc.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.common.view.X5WebView;

public abstract class ActArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final X5WebView webView;

  /**
   * Read through getHost and written by the subclass's setHost, which also schedules a rebind.
   */
  @Bindable
  protected Activity mHost;

  /**
   * A binding variable rather than a listener on the root; ActArticleBindingImpl hands it to
   * btnMore.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores the mapped views; the concrete binding passes 0 for _localFieldCount.
   */
  protected ActArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnMore, ImageView ivTitle, ProgressBar progress,
      ConstraintLayout toolbar, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.ivTitle = ivTitle;
    this.progress = progress;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Nullable
  public Activity getHost() {
    return mHost;
  }

  /**
   * The stored Activity is the one the back button's handler calls onBackPressed on, read at click
   * time.
   */
  public abstract void setHost(@Nullable Activity host);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActArticleBinding>inflateInternal(inflater, R.layout.act_article, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent.
    return ViewDataBinding.<ActArticleBinding>inflateInternal(inflater, R.layout.act_article, null, false, component);
  }

  public static ActArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing act_article view instead of inflating.
    return (ActArticleBinding)bind(component, view, R.layout.act_article);
  }
}
