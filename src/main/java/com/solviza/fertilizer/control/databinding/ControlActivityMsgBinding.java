/*
 * Exposes the app bar title widget, the TabLayout and the ViewPager2 of the control_activity_msg
 * layout as typed fields. Its static factories inflate that layout or bind an existing view. The
 * overloads without a component argument fill in DataBindingUtil's default component and pass the
 * call on to the deprecated overloads. Those overloads reach ViewDataBinding.inflateInternal or
 * bind with the layout id, and the concrete subclass fills the three fields from the inflated
 * tree.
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

import com.google.android.material.tabs.TabLayout;
import com.solviza.center.widget.AppBarTitle;
import com.solviza.fertilizer.control.R;

public abstract class ControlActivityMsgBinding extends ViewDataBinding {
  @NonNull
  public final AppBarTitle appbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The subclass calls this constructor with views taken from its bindings array, and the order
   * here fixes which slot goes to which field.
   */
  protected ControlActivityMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarTitle appbar, TabLayout tabLayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ControlActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControlActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add binding's root to a container
    // itself.
    return ViewDataBinding.<ControlActivityMsgBinding>inflateInternal(inflater, R.layout.control_activity_msg, null, false, component);
  }

  @NonNull
  public static ControlActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControlActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root right away; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ControlActivityMsgBinding>inflateInternal(inflater, R.layout.control_activity_msg, root, attachToRoot, component);
  }

  public static ControlActivityMsgBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlActivityMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The class is chosen by the layout id, so the cast to this type relies on the view coming
    // from control_activity_msg.
    return (ControlActivityMsgBinding)bind(component, view, R.layout.control_activity_msg);
  }
}
