/*
 * Declares the data-binding type for the wiget_live_page_banner_head_layout layout, which exposes
 * one Banner view. The static factories resolve the default DataBindingUtil component and route
 * through ViewDataBinding.inflateInternal or bind. The framework then picks the generated subclass
 * registered for that layout id.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argcx.banner.Banner;

public abstract class LivePageHeadBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner iBanner;

  /**
   * Only a generated subclass calls this, passing the Banner it resolved from the inflated view
   * tree.
   */
  protected LivePageHeadBannerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner iBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iBanner = iBanner;
  }

  @NonNull
  public static LivePageHeadBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LivePageHeadBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LivePageHeadBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivePageHeadBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which generated class inflateInternal builds. The result is returned
    // with this abstract type.
    return ViewDataBinding.<LivePageHeadBannerLayoutBinding>inflateInternal(inflater, R.layout.wiget_live_page_banner_head_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LivePageHeadBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false attach, the result is a standalone view tree whose parent is set
    // by whoever adds it later.
    return ViewDataBinding.<LivePageHeadBannerLayoutBinding>inflateInternal(inflater, R.layout.wiget_live_page_banner_head_layout, null, false, component);
  }

  @Deprecated
  public static LivePageHeadBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from this layout, since the framework
    // chooses the binding class from the layout id.
    return (LivePageHeadBannerLayoutBinding)bind(component, view, R.layout.wiget_live_page_banner_head_layout);
  }
}
