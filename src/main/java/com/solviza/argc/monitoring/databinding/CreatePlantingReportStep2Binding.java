/*
 * Declares the typed view references and the inflate and bind entry points for the second
 * planting-report step layout. Binding the CreatePlantingReportStep2ViewModel is left to a
 * subclass through the abstract setViewModel. Every static factory ends in one of two calls,
 * inflateInternal or ViewDataBinding.bind, both keyed by the same layout resource. The overloads
 * without a bindingComponent pass DataBindingUtil's default component. The constructor stores the
 * view references handed in by the subclass, so the public fields are fixed once the binding
 * exists.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.ui.widget.EmptyView;
import com.solviza.argc.monitoring.ui.widget.TitleView;
import com.solviza.argc.monitoring.vm.CreatePlantingReportStep2ViewModel;
import com.solviza.monitoring.widget.AppBarTitle;
import com.solviza.monitoring.widget.LineView;

public abstract class CreatePlantingReportStep2Binding extends ViewDataBinding {
  /**
   * The view fields are public and final, set once from the constructor arguments and never
   * reassigned afterwards.
   */
  @NonNull
  public final RecyclerView abnormalConditionsList;

  @NonNull
  public final ImageView abnormalConditionsListIcon;

  @NonNull
  public final LinearLayout abnormalConditionsListRoot;

  @NonNull
  public final AppBarTitle appbar;

  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final LineView lineView;

  @NonNull
  public final LinearLayout llProblemSuggestions;

  @NonNull
  public final LinearLayout llServiceDeliveryList;

  @NonNull
  public final TitleView problemSuggestionsTitle;

  @NonNull
  public final RecyclerView problemsList;

  @NonNull
  public final ImageView problemsListIcon;

  @NonNull
  public final LinearLayout problemsRoot;

  @NonNull
  public final RecyclerView serviceDeliveryList;

  @NonNull
  public final ImageView serviceDeliveryListIcon;

  @NonNull
  public final LinearLayout serviceDeliveryRoot;

  @NonNull
  public final TitleView serviceDeliveryTitle;

  @NonNull
  public final RecyclerView suggestionsForImprovementList;

  @NonNull
  public final ImageView suggestionsForImprovementListIcon;

  @NonNull
  public final LinearLayout suggestionsRoot;

  @NonNull
  public final TextView tvCommit;

  @Bindable
  protected CreatePlantingReportStep2ViewModel mViewModel;

  /**
   * _localFieldCount goes to the superclass as the number of observable slots. The view arguments
   * are stored without any checks, so the caller must pass the views of this layout in this exact
   * order.
   */
  protected CreatePlantingReportStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView abnormalConditionsList, ImageView abnormalConditionsListIcon,
      LinearLayout abnormalConditionsListRoot, AppBarTitle appbar, LinearLayout coordinatorLayout,
      EmptyView emptyView, ImageView icon, ImageView icon2, ImageView icon3, ImageView icon4,
      LineView lineView, LinearLayout llProblemSuggestions, LinearLayout llServiceDeliveryList,
      TitleView problemSuggestionsTitle, RecyclerView problemsList, ImageView problemsListIcon,
      LinearLayout problemsRoot, RecyclerView serviceDeliveryList, ImageView serviceDeliveryListIcon,
      LinearLayout serviceDeliveryRoot, TitleView serviceDeliveryTitle,
      RecyclerView suggestionsForImprovementList, ImageView suggestionsForImprovementListIcon,
      LinearLayout suggestionsRoot, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abnormalConditionsList = abnormalConditionsList;
    this.abnormalConditionsListIcon = abnormalConditionsListIcon;
    this.abnormalConditionsListRoot = abnormalConditionsListRoot;
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyView = emptyView;
    this.icon = icon;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.lineView = lineView;
    this.llProblemSuggestions = llProblemSuggestions;
    this.llServiceDeliveryList = llServiceDeliveryList;
    this.problemSuggestionsTitle = problemSuggestionsTitle;
    this.problemsList = problemsList;
    this.problemsListIcon = problemsListIcon;
    this.problemsRoot = problemsRoot;
    this.serviceDeliveryList = serviceDeliveryList;
    this.serviceDeliveryListIcon = serviceDeliveryListIcon;
    this.serviceDeliveryRoot = serviceDeliveryRoot;
    this.serviceDeliveryTitle = serviceDeliveryTitle;
    this.suggestionsForImprovementList = suggestionsForImprovementList;
    this.suggestionsForImprovementListIcon = suggestionsForImprovementListIcon;
    this.suggestionsRoot = suggestionsRoot;
    this.tvCommit = tvCommit;
  }

  /**
   * The subclass in this package stores the value in mViewModel, registers it for change events
   * and requests a rebind.
   */
  public abstract void setViewModel(@Nullable CreatePlantingReportStep2ViewModel viewModel);

  @Nullable
  public CreatePlantingReportStep2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CreatePlantingReportStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot keeps the usual LayoutInflater meaning of adding
    // the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreatePlantingReportStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached and no parent layout parameters
    // apply to its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreatePlantingReportStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes null as the parent and false for attaching, so the view comes back detached.
    return ViewDataBinding.<CreatePlantingReportStep2Binding>inflateInternal(inflater, R.layout.argclib_monitoring_activity_create_planting_report_step2, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static CreatePlantingReportStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The bindingComponent may be null and is passed through unchanged.
    return ViewDataBinding.<CreatePlantingReportStep2Binding>inflateInternal(inflater, R.layout.argclib_monitoring_activity_create_planting_report_step2, root, attachToRoot, bindingComponent);
  }

  public static CreatePlantingReportStep2Binding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreatePlantingReportStep2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from this layout; the cast narrows the general binding returned for the
    // layout id.
    return (CreatePlantingReportStep2Binding)bind(bindingComponent, view, R.layout.argclib_monitoring_activity_create_planting_report_step2);
  }
}
