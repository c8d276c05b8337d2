/*
 * Binds the rotation irrigation group settings screen to its views: it holds one final reference
 * for each view in the layout that has an id, plus the bound SelectValveViewModel, and offers
 * static helpers that either inflate that layout or attach to a view already inflated from it. The
 * view references are passed in once through the constructor and never change afterwards.
 * Subclasses must implement setViewModel, which stores the model and schedules the views to
 * refresh from it.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.center.widget.AppBarTitle;
import com.solviza.center.widget.LineView;
import com.solviza.center.widget.TitleView;
import com.solviza.fertilizer.control.R;
import com.solviza.fertilizer.control.vm.SelectValveViewModel;

public abstract class EditSettingRotationIrrigationGroup extends ViewDataBinding {
  @NonNull
  public final AppBarTitle appbar;

  @NonNull
  public final ConstraintLayout clGroupType;

  @NonNull
  public final LineView controlLineview4;

  @NonNull
  public final LineView controlLineview41;

  @NonNull
  public final LineView controlLineview42;

  @NonNull
  public final TextView controlTextview5;

  @NonNull
  public final TextView controlTextview51;

  @NonNull
  public final TextView controlTextview7;

  @NonNull
  public final TextView controlTextview71;

  @NonNull
  public final TextView etCoveredArea;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RecyclerView selectedListView;

  @NonNull
  public final TitleView selectedTitle;

  @NonNull
  public final RecyclerView toBeSelectedListView;

  @NonNull
  public final TitleView toBeSelectedTitle;

  @NonNull
  public final TextView tvCoveredArea;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final EditText tvName1;

  @NonNull
  public final TextView tvRequired;

  /**
   * Holds the last model given to setViewModel, and null until then. The binding reads it when it
   * refreshes the views, and getViewModel returns it unchanged.
   */
  @Bindable
  protected SelectValveViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated hierarchy and are stored as given, with no
   * null checks. The first three arguments go straight to ViewDataBinding, and _localFieldCount
   * sets how many observable sources the subclass may register.
   */
  protected EditSettingRotationIrrigationGroup(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarTitle appbar, ConstraintLayout clGroupType,
      LineView controlLineview4, LineView controlLineview41, LineView controlLineview42,
      TextView controlTextview5, TextView controlTextview51, TextView controlTextview7,
      TextView controlTextview71, TextView etCoveredArea, FrameLayout frameLayout, RadioGroup group,
      RadioButton rb1, RadioButton rb2, RecyclerView selectedListView, TitleView selectedTitle,
      RecyclerView toBeSelectedListView, TitleView toBeSelectedTitle, TextView tvCoveredArea,
      TextView tvLabel, EditText tvName, EditText tvName1, TextView tvRequired) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clGroupType = clGroupType;
    this.controlLineview4 = controlLineview4;
    this.controlLineview41 = controlLineview41;
    this.controlLineview42 = controlLineview42;
    this.controlTextview5 = controlTextview5;
    this.controlTextview51 = controlTextview51;
    this.controlTextview7 = controlTextview7;
    this.controlTextview71 = controlTextview71;
    this.etCoveredArea = etCoveredArea;
    this.frameLayout = frameLayout;
    this.group = group;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.selectedListView = selectedListView;
    this.selectedTitle = selectedTitle;
    this.toBeSelectedListView = toBeSelectedListView;
    this.toBeSelectedTitle = toBeSelectedTitle;
    this.tvCoveredArea = tvCoveredArea;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvRequired = tvRequired;
  }

  /**
   * The implementation must also store the model in mViewModel, because getViewModel and the
   * refresh code both read that field rather than any copy held elsewhere.
   */
  public abstract void setViewModel(@Nullable SelectValveViewModel viewModel);

  @Nullable
  public SelectValveViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingUtil component. When attachToRoot is true, root must be non-null,
   * as with an ordinary LayoutInflater.inflate call.
   */
  @NonNull
  public static EditSettingRotationIrrigationGroup inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view's layout params are left for the caller to set when
   * it adds the view.
   */
  @NonNull
  public static EditSettingRotationIrrigationGroup inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of control_activity_edit_rotation_irrigation_group_setting, because
   * the lookup is keyed to that layout id.
   */
  @NonNull
  public static EditSettingRotationIrrigationGroup bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, so any change to the layout resource must be made in this
   * method and in the other two that name it.
   */
  @Deprecated
  @NonNull
  public static EditSettingRotationIrrigationGroup inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditSettingRotationIrrigationGroup>inflateInternal(inflater, R.layout.control_activity_edit_rotation_irrigation_group_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditSettingRotationIrrigationGroup inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditSettingRotationIrrigationGroup>inflateInternal(inflater, R.layout.control_activity_edit_rotation_irrigation_group_setting, null, false, component);
  }

  /**
   * The result of bind(component, view, layoutId) is cast to this type, so passing a view from a
   * different layout fails at this cast or inside the lookup.
   */
  @Deprecated
  public static EditSettingRotationIrrigationGroup bind(@NonNull View view, @Nullable Object component) {
    return (EditSettingRotationIrrigationGroup)bind(component, view, R.layout.control_activity_edit_rotation_irrigation_group_setting);
  }
}
