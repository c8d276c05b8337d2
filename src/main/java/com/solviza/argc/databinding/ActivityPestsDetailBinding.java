/*
 * Declares the typed view holder for the activity_pests_detail layout on top of the data-binding
 * library, with a back ImageView and an X5WebView. The class is abstract, and
 * ActivityPestsDetailBindingImpl supplies the concrete behavior. Every inflate and bind overload
 * asks ViewDataBinding to build the binding for this layout id and returns it as this type.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.common.view.X5WebView;

public abstract class ActivityPestsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBarBack;

  @NonNull
  public final X5WebView webView;

  /**
   * Called by the subclass with views it has already located. _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected ActivityPestsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionBarBack, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBack = actionBarBack;
    this.webView = webView;
  }

  @NonNull
  public static ActivityPestsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component fall back to DataBindingUtil's default component, which is
    // whatever the app registered as the default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPestsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and no attaching. The deprecated overloads take an explicit
    // component instead of the default.
    return ViewDataBinding.<ActivityPestsDetailBinding>inflateInternal(inflater, R.layout.activity_pests_detail, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityPestsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPestsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityPestsDetailBinding>inflateInternal(inflater, R.layout.activity_pests_detail, root, attachToRoot, _bindingComponent);
  }

  public static ActivityPestsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPestsDetailBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The static ViewDataBinding.bind resolves the binding class for this layout id; the cast
    // assumes that class extends this one.
    return (ActivityPestsDetailBinding)bind(_bindingComponent, view, R.layout.activity_pests_detail);
  }
}
