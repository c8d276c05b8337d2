/*
 * Declares the views and bindable variables of the choose-land-group dialog layout. The views are
 * a group list, a new-group row with a name field and check box, cancel and confirm buttons, a
 * progress bar and two dividers. Static factories inflate the layout or bind an existing view, and
 * the shorter overloads supply DataBindingUtil's default component. The click listener and
 * PlotLandViewModel live in protected fields that the getters return, while their setters are left
 * abstract.
 */
package com.solviza.argc.land.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.ui.MaxSizeRecyclerView;
import com.solviza.argc.land.creator.vm.PlotLandViewModel;

public abstract class ChooseLandGroupView extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaxSizeRecyclerView rvGroups;

  @NonNull
  public final ConstraintLayout vgNewGroup;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected PlotLandViewModel mViewModel;

  /**
   * The views arrive already located; this constructor only stores them as public final fields.
   */
  protected ChooseLandGroupView(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView btnCancel, TextView btnConfirm, CheckBox cbCheck, EditText etName,
      ProgressBar progress, MaxSizeRecyclerView rvGroups, ConstraintLayout vgNewGroup,
      View viewDivider, View viewDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cbCheck = cbCheck;
    this.etName = etName;
    this.progress = progress;
    this.rvGroups = rvGroups;
    this.vgNewGroup = vgNewGroup;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  @NonNull
  public static ChooseLandGroupView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseLandGroupView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the root stays detached.
    return ViewDataBinding.<ChooseLandGroupView>inflateInternal(inflater, R.layout.argclib_landcreator_dialog_choose_land_group, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseLandGroupView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseLandGroupView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the root is created detached and without parent layout params.
    return ViewDataBinding.<ChooseLandGroupView>inflateInternal(inflater, R.layout.argclib_landcreator_dialog_choose_land_group, null, false, component);
  }

  public static ChooseLandGroupView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseLandGroupView bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes that
    // layout.
    return (ChooseLandGroupView)bind(component, view, R.layout.argclib_landcreator_dialog_choose_land_group);
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Nothing is stored here. getOnClickListener reads mOnClickListener, so an implementation must
   * set that field.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public PlotLandViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setOnClickListener, applied to mViewModel; null is allowed.
   */
  public abstract void setViewModel(@Nullable PlotLandViewModel viewModel);
}
