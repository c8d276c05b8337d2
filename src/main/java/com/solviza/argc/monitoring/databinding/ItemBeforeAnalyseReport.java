/*
 * Abstract binding for the argclib_monitoring_item_before_analyse layout. It exposes image views,
 * numbered text views, the push state and title texts, and an AnalyseBeforeProgressView as final
 * fields, plus one bindable AnalyseReportBean. The constructor stores the views handed in by a
 * subclass. setBean is abstract, while getBean reads the stored field. The static inflate and bind
 * methods all resolve to the same item layout resource.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.bean.analyse.AnalyseReportBean;
import com.solviza.argc.monitoring.ui.widget.AnalyseBeforeProgressView;

public abstract class ItemBeforeAnalyseReport extends ViewDataBinding {
  @NonNull
  public final ImageView argclibMonitoringImageview3;

  @NonNull
  public final TextView argclibMonitoringTextview10;

  @NonNull
  public final TextView argclibMonitoringTextview11;

  @NonNull
  public final TextView argclibMonitoringTextview12;

  @NonNull
  public final TextView argclibMonitoringTextview13;

  @NonNull
  public final TextView argclibMonitoringTextview14;

  @NonNull
  public final TextView argclibMonitoringTextview8;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final AnalyseBeforeProgressView progressView;

  @NonNull
  public final TextView tvPushState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setBean runs; getBean returns whatever the implementation last stored.
   */
  @Bindable
  protected AnalyseReportBean mBean;

  /**
   * Arguments follow the field order, with the numbered views first and the named views after.
   * Eight of the eleven views share the TextView type, so a subclass that passes them out of order
   * would put views in the wrong fields without a compile error.
   */
  protected ItemBeforeAnalyseReport(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView argclibMonitoringImageview3, TextView argclibMonitoringTextview10,
      TextView argclibMonitoringTextview11, TextView argclibMonitoringTextview12,
      TextView argclibMonitoringTextview13, TextView argclibMonitoringTextview14,
      TextView argclibMonitoringTextview8, ImageView ivMore,
      AnalyseBeforeProgressView progressView, TextView tvPushState, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.argclibMonitoringImageview3 = argclibMonitoringImageview3;
    this.argclibMonitoringTextview10 = argclibMonitoringTextview10;
    this.argclibMonitoringTextview11 = argclibMonitoringTextview11;
    this.argclibMonitoringTextview12 = argclibMonitoringTextview12;
    this.argclibMonitoringTextview13 = argclibMonitoringTextview13;
    this.argclibMonitoringTextview14 = argclibMonitoringTextview14;
    this.argclibMonitoringTextview8 = argclibMonitoringTextview8;
    this.ivMore = ivMore;
    this.progressView = progressView;
    this.tvPushState = tvPushState;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable AnalyseReportBean Bean);

  @Nullable
  public AnalyseReportBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemBeforeAnalyseReport inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBeforeAnalyseReport inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not yet added to it.
    return ViewDataBinding.<ItemBeforeAnalyseReport>inflateInternal(inflater, R.layout.argclib_monitoring_item_before_analyse, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBeforeAnalyseReport inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBeforeAnalyseReport inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, no container applies the layout parameters of the item's root element.
    return ViewDataBinding.<ItemBeforeAnalyseReport>inflateInternal(inflater, R.layout.argclib_monitoring_item_before_analyse, null, false, component);
  }

  public static ItemBeforeAnalyseReport bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBeforeAnalyseReport bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from argclib_monitoring_item_before_analyse.
    return (ItemBeforeAnalyseReport)bind(component, view, R.layout.argclib_monitoring_item_before_analyse);
  }
}
