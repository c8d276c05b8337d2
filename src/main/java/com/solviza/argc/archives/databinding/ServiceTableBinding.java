/*
 * Gives typed access to the three views of activity_service_table: an AppBarTitle, a
 * CommonTabLayout and a ViewPager2. The inflate overloads inflate R.layout.activity_service_table
 * through ViewDataBinding.inflateInternal and the bind overloads wrap an already inflated tree;
 * the versions without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.solviza.argc.archives.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.flyco.tablayout.CommonTabLayout;
import com.solviza.argc.archives.R;
import com.solviza.monitoring.widget.AppBarTitle;

/**
 * Binding for activity_service_table.
 */
public abstract class ServiceTableBinding extends ViewDataBinding {
  @NonNull
  public final AppBarTitle appbar;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPage2;

  /**
   * Stores the three views in final fields, so each field keeps the view found when the binding
   * was built.
   */
  protected ServiceTableBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarTitle appbar, CommonTabLayout tabLayout, ViewPager2 viewPage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.tabLayout = tabLayout;
    this.viewPage2 = viewPage2;
  }

  @NonNull
  public static ServiceTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the tree out of root while still taking layout parameters from it.
    return ViewDataBinding.<ServiceTableBinding>inflateInternal(inflater, R.layout.activity_service_table, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters apply.
    return ViewDataBinding.<ServiceTableBinding>inflateInternal(inflater, R.layout.activity_service_table, null, false, component);
  }

  public static ServiceTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceTableBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_service_table for the cast to
    // succeed.
    return (ServiceTableBinding)bind(component, view, R.layout.activity_service_table);
  }
}
