/*
 * Base type of the binding for the weather screen layout. It exposes the map view, the top-bar
 * icons, the title text, the model RadioGroup, the search view and a stub for a scroll view as
 * final fields, and it holds two bindable values: a shared click listener and the title address.
 * Setters are left to WeatherViewImpl, which records which value changed and schedules a rebind,
 * while the getters just return the stored value. Static inflate overloads without a component
 * pass DataBindingUtil's default one, and bind attaches the binding to a view already inflated
 * from the same layout.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.solviza.argc.common.view.ArgcPositionSearchView;
import com.solviza.argc.weather.R;
import com.solviza.map.impl.AmapView;

/**
 * Binding for argclib_weather_activity_weather.
 */
public abstract class WeatherView extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout labelRoot;

  @NonNull
  public final AmapView mMapView;

  @NonNull
  public final RadioGroup modelType;

  /**
   * The scroll view is a ViewStub, so only this proxy exists until the stub is inflated. Callers
   * go through the proxy to inflate the stub and to reach the resulting view.
   */
  @NonNull
  public final ViewStubProxy stubScrollView;

  @NonNull
  public final TextView tvTitleAddress;

  @NonNull
  public final LinearLayout vgTop;

  @NonNull
  public final ArgcPositionSearchView wslSearch;

  /**
   * One listener serves every click target. WeatherViewImpl sets it on the back, location, search
   * and share icons, so a handler tells them apart by the view it receives.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * May be null; whatever value is stored reaches the title TextView during the next rebind.
   */
  @Bindable
  protected String mTitleAddress;

  protected WeatherView(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivLocation, ImageView ivSearch, ImageView ivShare, LinearLayout labelRoot, AmapView mMapView, RadioGroup modelType, ViewStubProxy stubScrollView, TextView tvTitleAddress, LinearLayout vgTop, ArgcPositionSearchView wslSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLocation = ivLocation;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.labelRoot = labelRoot;
    this.mMapView = mMapView;
    this.modelType = modelType;
    this.stubScrollView = stubScrollView;
    this.tvTitleAddress = tvTitleAddress;
    this.vgTop = vgTop;
    this.wslSearch = wslSearch;
  }

  /**
   * Declared abstract so the subclass can mark its dirty flag and request a rebind with each
   * change.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setTitleAddress(@Nullable String titleAddress);

  @Nullable
  public String getTitleAddress() {
    return mTitleAddress;
  }

  @NonNull
  public static WeatherView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeatherView>inflateInternal(inflater, R.layout.argclib_weather_activity_weather, root, attachToRoot, component);
  }

  @NonNull
  public static WeatherView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WeatherView>inflateInternal(inflater, R.layout.argclib_weather_activity_weather, null, false, component);
  }

  public static WeatherView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherView bind(@NonNull View view, @Nullable Object component) {
    return (WeatherView)bind(component, view, R.layout.argclib_weather_activity_weather);
  }
}
