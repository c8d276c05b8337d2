/*
 * Declares the typed binding for activity_weather_warn_list. It exposes the back ImageView,
 * RecyclerView, SmartRefreshLayout and read-all TextView, and three bindable variables: a
 * CommAdapter, an ObservableMap from String to Boolean and a click listener. Each variable has a
 * getter here that reads a protected field and an abstract setter that the subclass implements so
 * storing a value also schedules a rebind. The inflate and bind overloads fill in
 * DataBindingUtil's default component where omitted and delegate to ViewDataBinding with this
 * layout id.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.adapter.CommAdapter;
import com.solviza.argc.R;

/**
 * Binding for activity_weather_warn_list.
 */
public abstract class WeatherWarnListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TextView tvReadAll;

  /**
   * The protected fields should change only through the setters; writing them directly sets no
   * dirty flag, so the views would keep the old values.
   */
  @Bindable
  protected CommAdapter mAdapter;

  /**
   * Held as an ObservableMap so the subclass can listen to it and rebind when its entries change,
   * not only when the map itself is replaced.
   */
  @Bindable
  protected ObservableMap<String, Boolean> mNoReadMap;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected WeatherWarnListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView mRecyclerView, SmartRefreshLayout mSmartRefreshLayout, TextView tvReadAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.tvReadAll = tvReadAll;
  }

  /**
   * Implementations store the adapter and schedule a rebind that installs it on mRecyclerView.
   */
  public abstract void setAdapter(@Nullable CommAdapter adapter);

  @Nullable
  public CommAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Implementations also register this map for change notifications so that edits to its entries
   * trigger a rebind.
   */
  public abstract void setNoReadMap(@Nullable ObservableMap<String, Boolean> noReadMap);

  @Nullable
  public ObservableMap<String, Boolean> getNoReadMap() {
    // Null until setNoReadMap is called.
    return mNoReadMap;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static WeatherWarnListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherWarnListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeatherWarnListBinding>inflateInternal(inflater, R.layout.activity_weather_warn_list, root, attachToRoot, component);
  }

  @NonNull
  public static WeatherWarnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherWarnListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back unattached.
    return ViewDataBinding.<WeatherWarnListBinding>inflateInternal(inflater, R.layout.activity_weather_warn_list, null, false, component);
  }

  public static WeatherWarnListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherWarnListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_weather_warn_list.
    return (WeatherWarnListBinding)bind(component, view, R.layout.activity_weather_warn_list);
  }
}
