/*
 * Declares the data-binding base for the argclib_farming_new_phenophase_basic_info layout: five
 * TextView fields, the ConstraintLayout vgBasicInfo, and a bindable GrowthViewModel kept in mVm.
 * Its static inflate and bind methods delegate to ViewDataBinding with that layout id and cast the
 * result to this type. A subclass supplies setVm, which stores the view model and triggers a
 * rebind; getVm reads it back.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.farming.R;
import com.solviza.argc.farming.vm.GrowthViewModel;

public abstract class ArgclibFarmingNewPhenophaseBasicInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGrowth;

  @NonNull
  public final TextView tvLandGroupName;

  @NonNull
  public final TextView tvLandName;

  @NonNull
  public final ConstraintLayout vgBasicInfo;

  /**
   * Set by the subclass's setVm, and null until a view model is supplied.
   */
  @Bindable
  protected GrowthViewModel mVm;

  protected ArgclibFarmingNewPhenophaseBasicInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCrop, TextView tvDate, TextView tvGrowth,
      TextView tvLandGroupName, TextView tvLandName, ConstraintLayout vgBasicInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCrop = tvCrop;
    this.tvDate = tvDate;
    this.tvGrowth = tvGrowth;
    this.tvLandGroupName = tvLandGroupName;
    this.tvLandName = tvLandName;
    this.vgBasicInfo = vgBasicInfo;
  }

  /**
   * An implementation must store vm in mVm and schedule a rebind so the text views pick up the new
   * data.
   */
  public abstract void setVm(@Nullable GrowthViewModel vm);

  @Nullable
  public GrowthViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ArgclibFarmingNewPhenophaseBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The two non-deprecated overloads pass DataBindingUtil.getDefaultComponent(), so they behave
    // like the deprecated ones called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArgclibFarmingNewPhenophaseBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArgclibFarmingNewPhenophaseBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArgclibFarmingNewPhenophaseBasicInfoBinding>inflateInternal(inflater, R.layout.argclib_farming_new_phenophase_basic_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ArgclibFarmingNewPhenophaseBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArgclibFarmingNewPhenophaseBasicInfoBinding>inflateInternal(inflater, R.layout.argclib_farming_new_phenophase_basic_info, null, false, component);
  }

  public static ArgclibFarmingNewPhenophaseBasicInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArgclibFarmingNewPhenophaseBasicInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from this
    // layout.
    return (ArgclibFarmingNewPhenophaseBasicInfoBinding)bind(component, view, R.layout.argclib_farming_new_phenophase_basic_info);
  }
}
