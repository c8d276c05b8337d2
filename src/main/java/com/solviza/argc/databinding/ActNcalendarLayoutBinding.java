/*
 * Holds the view fields and static entry points for the act_ncalendar_layout layout: two image
 * buttons, a title, a progress bar, a toolbar and an X5WebView. Each inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.act_ncalendar_layout and casts the
 * result to this type. The overloads that take no component use DataBindingUtil's default
 * component. It declares no bindable variables.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.common.view.X5WebView;

public abstract class ActNcalendarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView ivTitleTxt;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final X5WebView webView;

  /**
   * Stores the views a subclass has already located, in the order given; _localFieldCount goes
   * unchanged to the base class.
   */
  protected ActNcalendarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnShare, TextView ivTitleTxt, ProgressBar progress,
      ConstraintLayout toolbar, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.ivTitleTxt = ivTitleTxt;
    this.progress = progress;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActNcalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActNcalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActNcalendarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActNcalendarLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so view must come from act_ncalendar_layout.
    return (ActNcalendarLayoutBinding)bind(bindingComponent, view, R.layout.act_ncalendar_layout);
  }

  @Deprecated
  @NonNull
  public static ActNcalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, root is the container the inflated tree is added to.
    return (ActNcalendarLayoutBinding)inflateInternal(inflater, R.layout.act_ncalendar_layout, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActNcalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false gives a tree that is not attached to any container.
    return (ActNcalendarLayoutBinding)inflateInternal(inflater, R.layout.act_ncalendar_layout, null, false, bindingComponent);
  }
}
