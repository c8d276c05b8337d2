/*
 * Abstract binding for the diagnosis of fat needs child fragment layout, exposing one
 * RecyclerView, listView. It also holds one bindable view model of the same
 * DiagnosisOfFatNeedsViewModel type that DiagnosisOfFatNeedsBinding takes.
 * DiagnosisOfFatNeedsChildBindingImpl locates the RecyclerView and implements setViewModel. The
 * static inflate and bind methods here all use the child fragment layout resource.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.vm.DiagnosisOfFatNeedsViewModel;

/**
 * Binding for argclib_monitoring_fragment_diagnosis_of_fat_needs_child.
 */
public abstract class DiagnosisOfFatNeedsChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected DiagnosisOfFatNeedsViewModel mViewModel;

  /**
   * listView arrives already cast from index 1 of the subclass's bindings array.
   */
  protected DiagnosisOfFatNeedsChildBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  /**
   * The subclass stores the value, sets dirty bit 0x1, notifies observers and requests a rebind.
   */
  public abstract void setViewModel(@Nullable DiagnosisOfFatNeedsViewModel viewModel);

  @Nullable
  public DiagnosisOfFatNeedsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DiagnosisOfFatNeedsChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagnosisOfFatNeedsChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<DiagnosisOfFatNeedsChildBinding>inflateInternal(inflater, R.layout.argclib_monitoring_fragment_diagnosis_of_fat_needs_child, root, attachToRoot, component);
  }

  @NonNull
  public static DiagnosisOfFatNeedsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagnosisOfFatNeedsChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout parameters on the layout's root element are not applied.
    return ViewDataBinding.<DiagnosisOfFatNeedsChildBinding>inflateInternal(inflater, R.layout.argclib_monitoring_fragment_diagnosis_of_fat_needs_child, null, false, component);
  }

  public static DiagnosisOfFatNeedsChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagnosisOfFatNeedsChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for a view inflated from this layout.
    return (DiagnosisOfFatNeedsChildBinding)bind(component, view, R.layout.argclib_monitoring_fragment_diagnosis_of_fat_needs_child);
  }
}
