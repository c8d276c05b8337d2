/*
 * Gives typed access to the banner and close views of the dialog_home_open_screen layout and
 * creates bindings for it. Each short inflate or bind overload fills in DataBindingUtil's default
 * component and forwards to a deprecated overload, which passes the layout id to ViewDataBinding's
 * inflate or bind helpers. HomeOpenScreenViewImpl holds the binding logic.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.view.banner.BannerLayout;

public abstract class HomeOpenScreenView extends ViewDataBinding {
  @NonNull
  public final BannerLayout banner;

  @NonNull
  public final ImageButton close;

  protected HomeOpenScreenView(Object _bindingComponent, View _root, int _localFieldCount,
      BannerLayout banner, ImageButton close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.close = close;
  }

  @NonNull
  public static HomeOpenScreenView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeOpenScreenView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeOpenScreenView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeOpenScreenView>inflateInternal(inflater, R.layout.dialog_home_open_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeOpenScreenView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false builds the tree without a parent, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<HomeOpenScreenView>inflateInternal(inflater, R.layout.dialog_home_open_screen, null, false, component);
  }

  public static HomeOpenScreenView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeOpenScreenView bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding machinery which binding class to build for view, which is
    // what makes this cast hold.
    return (HomeOpenScreenView)bind(component, view, R.layout.dialog_home_open_screen);
  }
}
