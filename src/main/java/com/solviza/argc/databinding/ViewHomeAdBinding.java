/*
 * Declares the BannerLayout and CardView of R.layout.view_home_ad, together with a Farm variable
 * and a click-listener variable. The abstract setters are implemented by a subclass. The getters
 * return whatever that subclass stored in mFarm and mOnClickListener. The static inflate and bind
 * overloads all route to ViewDataBinding with this layout id, falling back to DataBindingUtil's
 * default component.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.view.banner.BannerLayout;

public abstract class ViewHomeAdBinding extends ViewDataBinding {
  @NonNull
  public final BannerLayout banner;

  @NonNull
  public final CardView cl;

  @Bindable
  protected Farm mFarm;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * banner and cl are stored once and never replaced. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ViewHomeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerLayout banner, CardView cl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cl = cl;
  }

  /**
   * Implementations are expected to store the value in mFarm, because getFarm reads that field.
   */
  public abstract void setFarm(@Nullable Farm farm);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public Farm getFarm() {
    return mFarm;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ViewHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHomeAdBinding>inflateInternal(inflater, R.layout.view_home_ad, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and the attach choice through to inflateInternal together with this layout
    // id.
    return ViewDataBinding.<ViewHomeAdBinding>inflateInternal(inflater, R.layout.view_home_ad, root, attachToRoot, component);
  }

  public static ViewHomeAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the implementation; the result is cast to this type.
    return (ViewHomeAdBinding)bind(component, view, R.layout.view_home_ad);
  }
}
