/*
 * Abstract binding for the child three layout of the diagnosis of fat needs fragment. It exposes
 * the View lineView, the ImageView tvAbridge and two TextViews, tvUnit and tvValue. It also holds
 * one bindable FertilizerRecommendListBean. The subclass finds and casts the views and implements
 * setBean, while getBean and the static inflate and bind methods here work on the protected field
 * and the layout resource.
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
import com.solviza.argc.monitoring.bean.fertilizer.FertilizerRecommendListBean;

/**
 * Binding for argclib_monitoring_fragment_diagnosis_of_fat_needs_child_three.
 */
public abstract class DiagnosisOfFatNeedsChildNodeThreeBinding extends ViewDataBinding {
  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView tvAbridge;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  /**
   * Null until setBean stores a bean; getBean returns this field as it stands.
   */
  @Bindable
  protected FertilizerRecommendListBean mBean;

  /**
   * tvAbridge is an ImageView, not a TextView; the subclass's cast for that slot must match.
   */
  protected DiagnosisOfFatNeedsChildNodeThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, View lineView, ImageView tvAbridge, TextView tvUnit, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
    this.tvAbridge = tvAbridge;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  /**
   * Left to the subclass; the getter below reads only mBean.
   */
  public abstract void setBean(@Nullable FertilizerRecommendListBean bean);

  @Nullable
  public FertilizerRecommendListBean getBean() {
    return mBean;
  }

  @NonNull
  public static DiagnosisOfFatNeedsChildNodeThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component overload; attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagnosisOfFatNeedsChildNodeThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both this and the no-parent variant below use the same layout resource.
    return ViewDataBinding.<DiagnosisOfFatNeedsChildNodeThreeBinding>inflateInternal(inflater, R.layout.argclib_monitoring_fragment_diagnosis_of_fat_needs_child_three, root, attachToRoot, component);
  }

  @NonNull
  public static DiagnosisOfFatNeedsChildNodeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagnosisOfFatNeedsChildNodeThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return ViewDataBinding.<DiagnosisOfFatNeedsChildNodeThreeBinding>inflateInternal(inflater, R.layout.argclib_monitoring_fragment_diagnosis_of_fat_needs_child_three, null, false, component);
  }

  public static DiagnosisOfFatNeedsChildNodeThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagnosisOfFatNeedsChildNodeThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for this layout's binding on an inflated view and casts it.
    return (DiagnosisOfFatNeedsChildNodeThreeBinding)bind(component, view, R.layout.argclib_monitoring_fragment_diagnosis_of_fat_needs_child_three);
  }
}
