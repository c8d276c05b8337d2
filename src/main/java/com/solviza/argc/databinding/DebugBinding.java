/*
 * Declares the binding for the debug screen layout R.layout.debug_layout. It exposes a title bar,
 * a LandDisplayWindowContainer and a RecyclerView as final fields set by the subclass constructor,
 * and holds no variables. Each static factory without a component passes DataBindingUtil's default
 * component on, so inflation ends in ViewDataBinding.inflateInternal and binding an existing view
 * ends in ViewDataBinding.bind.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;
import com.solviza.widget.apptitlebar.AppCommTitleBar;
import com.solviza.widget.window.LandDisplayWindowContainer;

public abstract class DebugBinding extends ViewDataBinding {
  /**
   * All three views are set once in the constructor, so callers can use them directly once inflate
   * or bind returns.
   */
  @NonNull
  public final AppCommTitleBar iAppCommTitleBar;

  @NonNull
  public final LandDisplayWindowContainer iLandDisplayWindowContainer;

  @NonNull
  public final RecyclerView mListview;

  /**
   * This argument order fixes which binding slot the subclass passes for each view.
   */
  protected DebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCommTitleBar iAppCommTitleBar, LandDisplayWindowContainer iLandDisplayWindowContainer,
      RecyclerView mListview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iAppCommTitleBar = iAppCommTitleBar;
    this.iLandDisplayWindowContainer = iLandDisplayWindowContainer;
    this.mListview = mListview;
  }

  @NonNull
  public static DebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root, and root may be null.
    return ViewDataBinding.<DebugBinding>inflateInternal(inflater, R.layout.debug_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is detached.
    return ViewDataBinding.<DebugBinding>inflateInternal(inflater, R.layout.debug_layout, null, false, component);
  }

  public static DebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from debug_layout; the result is cast to this type.
    return (DebugBinding)bind(component, view, R.layout.debug_layout);
  }
}
