/*
 * Declares typed view handles for the act_about_us layout and the static entry points that create
 * or attach a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.act_about_us, and both bind overloads end in the library's layout-keyed bind. A
 * concrete subclass fills the final view fields through the protected constructor.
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

public abstract class ActAboutUsBinding extends ViewDataBinding {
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
   * Only stores the views it is handed; _localFieldCount goes straight to ViewDataBinding, and
   * ActAboutUsBindingImpl passes 0 for it.
   */
  protected ActAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default DataBindingComponent and delegates, so the deprecated four-argument
    // overload holds the actual inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAboutUsBinding>inflateInternal(inflater, R.layout.act_about_us, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, layout params on the layout's root element are
    // not applied until the view is added to a container.
    return ViewDataBinding.<ActAboutUsBinding>inflateInternal(inflater, R.layout.act_about_us, null, false, component);
  }

  public static ActAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from R.layout.act_about_us
    // instead of inflating a new one.
    return (ActAboutUsBinding)bind(component, view, R.layout.act_about_us);
  }
}
