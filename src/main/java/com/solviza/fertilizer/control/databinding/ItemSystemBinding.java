/*
 * Abstract binding for a system card holding nine views and a bindable SystemBean. The views are
 * two ArcProgressChartView charts, a CountDownView, a progress bar, three text views and two
 * linear layouts. Subclasses receive the views through the constructor and implement setBean;
 * ItemSystemBindingImpl stores the bean in mBean, and getBean reads it back. The static inflate
 * and bind methods pass this card's layout id to the library, with the simpler overloads supplying
 * DataBindingUtil's default component.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.fertilizer.control.R;
import com.solviza.fertilizer.control.bean.SystemBean;
import com.solviza.fertilizer.control.ui.view.ArcProgressChartView;
import com.solviza.fertilizer.control.ui.view.CountDownView;

/**
 * Binding for control_item_system.
 */
public abstract class ItemSystemBinding extends ViewDataBinding {
  @NonNull
  public final ArcProgressChartView arcRealTimeFlow;

  @NonNull
  public final ArcProgressChartView arcRealTimePressure;

  @NonNull
  public final CountDownView countTimeView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvExecStatus;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSystemLabel;

  @NonNull
  public final LinearLayout vgArcs;

  @NonNull
  public final LinearLayout vgHead;

  @Bindable
  protected SystemBean mBean;

  protected ItemSystemBinding(Object _bindingComponent, View _root, int _localFieldCount, ArcProgressChartView arcRealTimeFlow, ArcProgressChartView arcRealTimePressure, CountDownView countTimeView, ProgressBar progressBar, TextView tvExecStatus, TextView tvNum, TextView tvSystemLabel, LinearLayout vgArcs, LinearLayout vgHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcRealTimeFlow = arcRealTimeFlow;
    this.arcRealTimePressure = arcRealTimePressure;
    this.countTimeView = countTimeView;
    this.progressBar = progressBar;
    this.tvExecStatus = tvExecStatus;
    this.tvNum = tvNum;
    this.tvSystemLabel = tvSystemLabel;
    this.vgArcs = vgArcs;
    this.vgHead = vgHead;
  }

  /**
   * The implementation stores the bean, sets its dirty bit and requests a rebind. Null is
   * accepted, and it clears the bound texts on the next pass.
   */
  public abstract void setBean(@Nullable SystemBean bean);

  @Nullable
  public SystemBean getBean() {
    // Returns the last bean set, or null before any setBean call.
    return mBean;
  }

  @NonNull
  public static ItemSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the root-less variant below. Both pass the card's
    // layout id to inflateInternal.
    return ViewDataBinding.<ItemSystemBinding>inflateInternal(inflater, R.layout.control_item_system, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSystemBinding>inflateInternal(inflater, R.layout.control_item_system, null, false, component);
  }

  public static ItemSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSystemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSystemBinding)bind(component, view, R.layout.control_item_system);
  }
}
