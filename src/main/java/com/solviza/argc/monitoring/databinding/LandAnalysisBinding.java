/*
 * Holds direct references to the views of the widegt_land_analysis_layout layout plus one bindable
 * LandAnalysis variable, and offers static factories that either inflate that layout or attach to
 * a view already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the data
 * binding runtime returns the concrete subclass (LandAnalysisBindingImpl in this package) that
 * supplies setBean and the real view updates. The view fields are final and set once in the
 * constructor, so they stay valid for the life of the binding, while data goes in through setBean
 * and comes back through getBean.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.bean.analyse.LandAnalysis;

/**
 * Abstract so that the subclass for this layout decides how a new LandAnalysis reaches the views;
 * this class only owns the view references and the stored variable.
 */
public abstract class LandAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout compassLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final LinearLayout desc1layout;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final LinearLayout desc2layout;

  @NonNull
  public final TextView desc3;

  @NonNull
  public final LinearLayout desc3layout;

  @NonNull
  public final FrameLayout descRootLayout;

  @NonNull
  public final TextView descx1;

  @NonNull
  public final TextView descx2;

  @NonNull
  public final TextView descx3;

  @NonNull
  public final FrameLayout displayLayout;

  @NonNull
  public final TextView isTimeTv;

  @NonNull
  public final ImageView landAnalysisFailedIv;

  @NonNull
  public final LinearLayout mLinearLayout;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final FrameLayout ringLayout;

  @NonNull
  public final TextView shdowTv;

  @Bindable
  protected LandAnalysis mBean;

  /**
   * Receives the views the subclass has already located and keeps them; _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the subclass passes 0.
   */
  protected LandAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout compassLayout, FrameLayout contentLayout, TextView desc1,
      LinearLayout desc1layout, TextView desc2, LinearLayout desc2layout, TextView desc3,
      LinearLayout desc3layout, FrameLayout descRootLayout, TextView descx1, TextView descx2,
      TextView descx3, FrameLayout displayLayout, TextView isTimeTv,
      ImageView landAnalysisFailedIv, LinearLayout mLinearLayout, PieChart pieChart,
      FrameLayout ringLayout, TextView shdowTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compassLayout = compassLayout;
    this.contentLayout = contentLayout;
    this.desc1 = desc1;
    this.desc1layout = desc1layout;
    this.desc2 = desc2;
    this.desc2layout = desc2layout;
    this.desc3 = desc3;
    this.desc3layout = desc3layout;
    this.descRootLayout = descRootLayout;
    this.descx1 = descx1;
    this.descx2 = descx2;
    this.descx3 = descx3;
    this.displayLayout = displayLayout;
    this.isTimeTv = isTimeTv;
    this.landAnalysisFailedIv = landAnalysisFailedIv;
    this.mLinearLayout = mLinearLayout;
    this.pieChart = pieChart;
    this.ringLayout = ringLayout;
    this.shdowTv = shdowTv;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind;
   * null is accepted.
   */
  public abstract void setBean(@Nullable LandAnalysis bean);

  @Nullable
  public LandAnalysis getBean() {
    return mBean;
  }

  @NonNull
  public static LandAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which is null unless one was
    // installed with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, for
   * interoperability with Java data binding.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LandAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the runtime creates for it; root still supplies
    // layout parameters when attachToRoot is false, and is the parent the view joins when it is
    // true.
    return ViewDataBinding.<LandAnalysisBinding>inflateInternal(inflater, R.layout.widegt_land_analysis_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LandAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, for
   * interoperability with Java data binding.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LandAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no layout parameters until the
    // caller adds it to a parent.
    return ViewDataBinding.<LandAnalysisBinding>inflateInternal(inflater, R.layout.widegt_land_analysis_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example by setContentView, returning the
   * binding for that view tree.
   */
  public static LandAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, for
   * interoperability with Java data binding.
   * @deprecated use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static LandAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime finds or creates the binding by layout id, so view must come from
    // widegt_land_analysis_layout for the cast to hold.
    return (LandAnalysisBinding)bind(component, view, R.layout.widegt_land_analysis_layout);
  }
}
