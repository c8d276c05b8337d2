/*
 * Holds typed handles to the fragment_soil layout: a refresh container, a scroll view and a soil
 * info widget. The inflate and bind overloads without a component argument supply
 * DataBindingUtil's default component and forward to deprecated overloads. Those pass
 * R.layout.fragment_soil to the ViewDataBinding base and cast what it returns. The constructor is
 * for a subclass that has already located all three views.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.argc.R;
import com.solviza.widget.lands.SoilInfoLayout;

public abstract class SoilFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout iSmartRefreshLayout;

  @NonNull
  public final SoilInfoLayout iSoilInfoLayout;

  @NonNull
  public final NestedScrollView svContent;

  /**
   * The fields are final and marked non-null, so the subclass must supply all three views here.
   */
  protected SoilFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout iSmartRefreshLayout, SoilInfoLayout iSoilInfoLayout,
      NestedScrollView svContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iSmartRefreshLayout = iSmartRefreshLayout;
    this.iSoilInfoLayout = iSoilInfoLayout;
    this.svContent = svContent;
  }

  public static SoilFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SoilFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoilFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for an already-inflated view, and
    // the cast relies on that view coming from fragment_soil.
    return (SoilFragmentBinding)bind(component, view, R.layout.fragment_soil);
  }

  @Deprecated
  @NonNull
  public static SoilFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SoilFragmentBinding)inflateInternal(inflater, R.layout.fragment_soil, root, attachToRoot, component);
  }

  @NonNull
  public static SoilFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SoilFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root stays detached until the caller adds it somewhere.
    return (SoilFragmentBinding)inflateInternal(inflater, R.layout.fragment_soil, null, false, component);
  }
}
