/*
 * Defines the typed view holder for the disease and pest results layout, exposing its crop label,
 * list and take-photo views as final fields. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.solviza.argc.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.recognition.R;

public abstract class DiseaseAndPestResultsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvTakePhoto;

  /**
   * Takes the three views already found in the inflated layout; _localFieldCount is passed through
   * to the base class unchanged.
   */
  protected DiseaseAndPestResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView tvCrop, TextView tvTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvCrop = tvCrop;
    this.tvTakePhoto = tvTakePhoto;
  }

  @NonNull
  public static DiseaseAndPestResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload with no parent, so the root view is left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiseaseAndPestResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the three-argument form but with the default component, so callers can control
    // attachment without supplying one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiseaseAndPestResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout resource maps to this binding type.
    return (DiseaseAndPestResultsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ai_recognition_layout_diseases_insectpests_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DiseaseAndPestResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DiseaseAndPestResultsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ai_recognition_layout_diseases_insectpests_result, null, false, component);
  }

  public static DiseaseAndPestResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiseaseAndPestResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, which must come from the same layout resource.
    return (DiseaseAndPestResultsBinding)ViewDataBinding.bind(component, view, R.layout.ai_recognition_layout_diseases_insectpests_result);
  }
}
