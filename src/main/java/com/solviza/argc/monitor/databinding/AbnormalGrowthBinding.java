/*
 * Holds typed, non-null references to the views of the monitor_layout_abnormal_growth layout: a
 * title, a date text, a map, a list and a collapsed-state text. Static factories either inflate
 * that layout or attach to a view already inflated from it. Each factory without a component
 * argument passes DataBindingUtil's default component to its deprecated twin, which hands the
 * layout id to ViewDataBinding. The concrete subclass then fills the five fields through the
 * protected constructor.
 */
package com.solviza.argc.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solviza.argc.monitor.R;
import com.solviza.argc.monitor.ui.view.MapView;
import com.solviza.argc.monitor.ui.view.TitleView;

/**
 * Binding for monitor_layout_abnormal_growth.
 */
public abstract class AbnormalGrowthBinding extends ViewDataBinding {
  @NonNull
  public final TextView collapsedTextView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final MapView map;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDate;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. Two arguments
   * share the TextView type, so swapping collapsedTextView and tvDate would still compile but bind
   * the wrong views.
   */
  protected AbnormalGrowthBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView collapsedTextView, RecyclerView listView, MapView map, TitleView titleView, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsedTextView = collapsedTextView;
    this.listView = listView;
    this.map = map;
    this.titleView = titleView;
    this.tvDate = tvDate;
  }

  @NonNull
  public static AbnormalGrowthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbnormalGrowthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params for the root and leaves
    // adding the view to the caller.
    return ViewDataBinding.<AbnormalGrowthBinding>inflateInternal(inflater, R.layout.monitor_layout_abnormal_growth, root, attachToRoot, component);
  }

  @NonNull
  public static AbnormalGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbnormalGrowthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout_ attributes have nothing to resolve against, so its
    // size comes from whatever container later adds it.
    return ViewDataBinding.<AbnormalGrowthBinding>inflateInternal(inflater, R.layout.monitor_layout_abnormal_growth, null, false, component);
  }

  public static AbnormalGrowthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbnormalGrowthBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built for the view, which is what lets the
    // result be cast to this type.
    return (AbnormalGrowthBinding)bind(component, view, R.layout.monitor_layout_abnormal_growth);
  }
}
