/*
 * Declares the typed binding for the disaster-control view layout. It holds eight views plus four
 * bindable inputs: a farm name, a self-search flag, and two Pair<Integer, Integer> values for the
 * scope and self year periods. The getters read the protected fields directly, while the setters
 * are abstract, so the concrete subclass controls how a new value is stored and pushed to the
 * views. The static inflate and bind overloads resolve to ViewDataBinding with this layout
 * resource, and the shorter ones supply DataBindingUtil's default component.
 */
package com.solviza.argc.weather.databinding;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.weather.R;

public abstract class WeatherDisasterControlBinding extends ViewDataBinding {
  @NonNull
  public final Spinner dateSpinner;

  @NonNull
  public final TextView farmNameTitle;

  @NonNull
  public final TextView scopeHint;

  @NonNull
  public final TextView search;

  @NonNull
  public final RecyclerView searchSelectRecyclerView;

  @NonNull
  public final TextView searchSelf;

  @NonNull
  public final ConstraintLayout searchSelfRoot;

  @NonNull
  public final RelativeLayout selfDateBtn;

  /**
   * This stays null until setFarmName stores a value.
   */
  @Bindable
  protected String mFarmName;

  /**
   * As a primitive it starts false, so getIsSelfSearch returns false before any setter call.
   */
  @Bindable
  protected boolean mIsSelfSearch;

  /**
   * Either pair may be null, both before it is set and when null is passed to its setter.
   */
  @Bindable
  protected Pair<Integer, Integer> mScopeYearPeriodPair;

  @Bindable
  protected Pair<Integer, Integer> mSelfYearPeriodPair;

  /**
   * The views arrive in alphabetical parameter order, dateSpinner through selfDateBtn; any
   * subclass call must pass its mapped slots in this same order.
   */
  protected WeatherDisasterControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner dateSpinner, TextView farmNameTitle, TextView scopeHint,
      TextView search, RecyclerView searchSelectRecyclerView, TextView searchSelf,
      ConstraintLayout searchSelfRoot, RelativeLayout selfDateBtn) {
    // The local field count goes to ViewDataBinding, which sizes observable-field tracking from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateSpinner = dateSpinner;
    this.farmNameTitle = farmNameTitle;
    this.scopeHint = scopeHint;
    this.search = search;
    this.searchSelectRecyclerView = searchSelectRecyclerView;
    this.searchSelf = searchSelf;
    this.searchSelfRoot = searchSelfRoot;
    this.selfDateBtn = selfDateBtn;
  }

  @Nullable
  public String getFarmName() {
    // This returns the stored field only; it neither triggers nor waits for a rebind.
    return mFarmName;
  }

  @Nullable
  public Pair<Integer, Integer> getScopeYearPeriodPair() {
    // The returned Pair is the same reference the setter received, or null.
    return mScopeYearPeriodPair;
  }

  @Nullable
  public Pair<Integer, Integer> getSelfYearPeriodPair() {
    return mSelfYearPeriodPair;
  }

  /**
   * This returns the protected field directly, so it reflects only what setIsSelfSearch last
   * stored, or false.
   */
  public boolean getIsSelfSearch() {
    return mIsSelfSearch;
  }

  /**
   * Setters are abstract because storing the value and marking bindings dirty are left to the
   * subclass.
   */
  public abstract void setFarmName(@Nullable String farmName);

  public abstract void setScopeYearPeriodPair(@Nullable Pair<Integer, Integer> scopeYearPeriodPair);

  public abstract void setSelfYearPeriodPair(@Nullable Pair<Integer, Integer> selfYearPeriodPair);

  public abstract void setIsSelfSearch(boolean isSelfSearch);

  @NonNull
  public static WeatherDisasterControlBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeatherDisasterControlBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherDisasterControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false inflate the view detached from any parent.
    return inflateInternal(inflater, R.layout.argclib_weather_view_disaster_control, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WeatherDisasterControlBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<WeatherDisasterControlBinding>inflateInternal(inflater, R.layout.argclib_weather_view_disaster_control, root, attachToRoot, bindingComponent);
  }

  public static WeatherDisasterControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherDisasterControlBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast assumes the binding produced for this layout id is a WeatherDisasterControlBinding.
    return (WeatherDisasterControlBinding)bind(bindingComponent, view, R.layout.argclib_weather_view_disaster_control);
  }
}
