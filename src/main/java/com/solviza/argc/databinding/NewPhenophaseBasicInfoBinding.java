/*
 * Declares the crop, date and phenophase text views and a GrowthViewModel slot for the
 * new_phenophase_basic_info layout, plus static factories to inflate that layout or bind an
 * existing view. Each overload without a component passes the default component on to a deprecated
 * overload. That overload ends in inflateInternal or the base bind with the same layout id.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;
import com.solviza.vm.GrowthViewModel;

/**
 * Binding for new_phenophase_basic_info.
 */
public abstract class NewPhenophaseBasicInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPhenophase;

  /**
   * Holds the view model given to setVm; while it is null the subclass writes null into all three
   * texts.
   */
  @Bindable
  protected GrowthViewModel mVm;

  /**
   * Parameters come in the order crop, date, phenophase, so callers must pass the date view
   * second.
   */
  protected NewPhenophaseBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCrop, TextView tvDate, TextView tvPhenophase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCrop = tvCrop;
    this.tvDate = tvDate;
    this.tvPhenophase = tvPhenophase;
  }

  public abstract void setVm(@Nullable GrowthViewModel vm);

  @Nullable
  public GrowthViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static NewPhenophaseBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewPhenophaseBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewPhenophaseBasicInfoBinding>inflateInternal(inflater, R.layout.new_phenophase_basic_info, root, attachToRoot, component);
  }

  @NonNull
  public static NewPhenophaseBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewPhenophaseBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NewPhenophaseBasicInfoBinding>inflateInternal(inflater, R.layout.new_phenophase_basic_info, null, false, component);
  }

  public static NewPhenophaseBasicInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewPhenophaseBasicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, which assumes the view belongs to
    // new_phenophase_basic_info.
    return (NewPhenophaseBasicInfoBinding)bind(component, view, R.layout.new_phenophase_basic_info);
  }
}
