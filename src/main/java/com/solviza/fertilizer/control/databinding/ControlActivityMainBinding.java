/*
 * Exposes the bottom navigation bar and the ViewPager2 of the control_activity_main layout as
 * typed fields. Its static factories either inflate that layout or bind a view that is already
 * inflated. The inflate and bind overloads without a component argument fill in DataBindingUtil's
 * default component and pass the call on to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with the layout id, and the library uses that id to pick
 * the concrete subclass that fills the fields.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solviza.fertilizer.control.R;

public abstract class ControlActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The concrete subclass passes in the views it has located, and _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected ControlActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView navView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navView = navView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ControlActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControlActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated root is left detached and is
    // reached only through the binding.
    return ViewDataBinding.<ControlActivityMainBinding>inflateInternal(inflater, R.layout.control_activity_main, null, false, component);
  }

  @NonNull
  public static ControlActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControlActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ControlActivityMainBinding>inflateInternal(inflater, R.layout.control_activity_main, root, attachToRoot, component);
  }

  public static ControlActivityMainBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlActivityMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class the library creates, so this cast relies on the
    // view having been inflated from control_activity_main.
    return (ControlActivityMainBinding)bind(component, view, R.layout.control_activity_main);
  }
}
