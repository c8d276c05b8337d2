/*
 * Provides typed, non-null access to the seven views of the monitor_layout_disease layout: a
 * title, a number text, two further texts, a LinearLayout group, a list and an empty-state view.
 * Static factories inflate the layout or bind an existing view of it, and the component-less ones
 * use DataBindingUtil's default component. A subclass fills every field once through the protected
 * constructor.
 */
package com.solviza.argc.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solviza.argc.monitor.R;
import com.solviza.argc.monitor.ui.view.EmptyView;
import com.solviza.argc.monitor.ui.view.TitleView;

/**
 * Binding for monitor_layout_disease.
 */
public abstract class DiseaseBinding extends ViewDataBinding {
  /**
   * This project view likely stands in for the list when there is nothing to show; its own
   * behaviour lies in its class.
   */
  @NonNull
  public final EmptyView emptyView;

  /**
   * This is a container reachable as one view, so a caller can show or hide its children together.
   */
  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvNumber;

  /**
   * Three parameters are TextViews, so textView1, textView2 and tvNumber depend only on argument
   * order; a swap still compiles but shows text in the wrong place.
   */
  protected DiseaseBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView, LinearLayout group1, RecyclerView listView, TextView textView1, TextView textView2, TitleView titleView, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.group1 = group1;
    this.listView = listView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.titleView = titleView;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static DiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This picks the default component and forwards to the four-argument form with the same parent
    // and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches ViewDataBinding with this single layout id.
    return ViewDataBinding.<DiseaseBinding>inflateInternal(inflater, R.layout.monitor_layout_disease, root, attachToRoot, component);
  }

  @NonNull
  public static DiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with no parent leaves the root's layout_ attributes unused until the view is added
    // to a container.
    return ViewDataBinding.<DiseaseBinding>inflateInternal(inflater, R.layout.monitor_layout_disease, null, false, component);
  }

  public static DiseaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiseaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type for a view inflated from this layout.
    return (DiseaseBinding)bind(component, view, R.layout.monitor_layout_disease);
  }
}
