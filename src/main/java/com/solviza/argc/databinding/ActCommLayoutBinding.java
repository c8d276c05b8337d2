/*
 * Holds typed references to the title bar, the linear container and the calendar view found in the
 * act_comm_layout layout, plus static factories that either inflate that layout or attach to a
 * view tree already inflated from it. Each factory without a component argument passes
 * DataBindingUtil's default component to the deprecated overload that takes one. That overload
 * hands the layout resource id to ViewDataBinding, which builds the concrete binding. The view
 * fields are final and are set exactly once, by the constructor.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.view.ncalendar.NcalendarLayout;
import com.solviza.widget.apptitlebar.AppCommTitleBar;

public abstract class ActCommLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCommTitleBar iAppCommTitleBar;

  @NonNull
  public final NcalendarLayout iNcalendarLayout;

  /**
   * Subclasses pass in views they have already located in the inflated tree, and _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected ActCommLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, AppCommTitleBar iAppCommTitleBar,
      NcalendarLayout iNcalendarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iAppCommTitleBar = iAppCommTitleBar;
    this.iNcalendarLayout = iNcalendarLayout;
  }

  @NonNull
  public static ActCommLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCommLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is fixed here, so every inflate overload of this class produces an
    // act_comm_layout tree no matter which path reaches it.
    return ViewDataBinding.<ActCommLayoutBinding>inflateInternal(inflater, R.layout.act_comm_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActCommLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCommLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches, because it passes a null parent and false to inflateInternal.
    return ViewDataBinding.<ActCommLayoutBinding>inflateInternal(inflater, R.layout.act_comm_layout, null, false, component);
  }

  public static ActCommLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCommLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an act_comm_layout tree, since the lookup is keyed
    // by that layout id.
    return (ActCommLayoutBinding)bind(component, view, R.layout.act_comm_layout);
  }
}
