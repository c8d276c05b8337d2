/*
 * Abstract binding for the ai_activity_details_of_pests_and_diseases layout. It exposes the
 * LinearLayoutCompat layoutRoot and a bindable DetailsOfPestsAndDiseasesViewModel. Instances come
 * from the inflate methods, or from bind on a view that was already inflated. setViewModel is left
 * to a subclass, which pushes the model's values into the layout.
 */
package com.solviza.argc.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.recognition.R;
import com.solviza.argc.recognition.ui.vm.DetailsOfPestsAndDiseasesViewModel;

public abstract class DetailsOfPestsAndDiseasesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layoutRoot;

  /**
   * Read by getViewModel and assigned by the subclass's setViewModel.
   */
  @Bindable
  protected DetailsOfPestsAndDiseasesViewModel mViewModel;

  protected DetailsOfPestsAndDiseasesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
  }

  /**
   * Null is accepted, which leaves the binding with no model.
   */
  public abstract void setViewModel(@Nullable DetailsOfPestsAndDiseasesViewModel viewModel);

  @Nullable
  public DetailsOfPestsAndDiseasesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailsOfPestsAndDiseasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingComponent installed in DataBindingUtil, if there is one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsOfPestsAndDiseasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // not added to it.
    return ViewDataBinding.<DetailsOfPestsAndDiseasesBinding>inflateInternal(inflater, R.layout.ai_activity_details_of_pests_and_diseases, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsOfPestsAndDiseasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsOfPestsAndDiseasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a view hierarchy.
    return ViewDataBinding.<DetailsOfPestsAndDiseasesBinding>inflateInternal(inflater, R.layout.ai_activity_details_of_pests_and_diseases, null, false, component);
  }

  public static DetailsOfPestsAndDiseasesBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static DetailsOfPestsAndDiseasesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the framework which binding class to build for this view; the cast
    // relies on the view coming from the pests and diseases details layout.
    return (DetailsOfPestsAndDiseasesBinding)bind(component, view, R.layout.ai_activity_details_of_pests_and_diseases);
  }
}
