/*
 * Declares the typed binding for the control_activity_policy_configuration2 layout: final
 * references to its identified views, plus a bindable click listener and a
 * PolicyConfigurationViewModel2. Static inflate and bind methods create the binding through
 * ViewDataBinding for that layout id and cast the result to this type. A concrete subclass
 * provides setOnClick, setVm and the actual binding work. It carries fewer views than
 * PolicyConfigurationBinding, and here etSaveName is a FormInputView rather than a FormEditText.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.center.widget.AppBarTitle;
import com.solviza.center.widget.IconButton;
import com.solviza.center.widget.form.FormInputGradView;
import com.solviza.center.widget.form.FormInputView;
import com.solviza.fertilizer.control.R;
import com.solviza.fertilizer.control.vm.PolicyConfigurationViewModel2;

/**
 * Each public view field is final and assigned exactly once in the constructor, so references stay
 * fixed for the binding's lifetime.
 */
public abstract class PolicyConfigurationBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppBarTitle controlAppBar;

  /**
   * A FormInputView here, so code shared with the other policy screen cannot treat this field as
   * the same type.
   */
  @NonNull
  public final FormInputView etSaveName;

  @NonNull
  public final FormInputView fertilizerApplicator;

  @NonNull
  public final FormInputView fertilizerExecuteTimes;

  @NonNull
  public final FormInputGradView fertilizerIrrigationChannel;

  @NonNull
  public final FormInputView fertilizerIrrigationTimeAfterFertilization;

  @NonNull
  public final FormInputView fertilizerIrrigationTimeBeforeFertilization;

  @NonNull
  public final FormInputView fertilizerTotalIrrigationTime;

  @NonNull
  public final FormInputView fertilizerTotalTime;

  @NonNull
  public final FormInputView fertilizerWaterPump;

  @NonNull
  public final FormInputView fertilizerWheelIrrigationGroup;

  @NonNull
  public final RadioGroup groupHadIrrigationStrategy;

  @NonNull
  public final RadioGroup groupIrrigationStrategy;

  @NonNull
  public final LinearLayoutCompat llStart;

  @NonNull
  public final RadioButton rb12;

  @NonNull
  public final RadioButton rb1HadIrrigationStrategy;

  @NonNull
  public final RadioButton rb22;

  @NonNull
  public final RadioButton rb2HadIrrigationStrategy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel2HadStrategy;

  @NonNull
  public final TextView tvRequired2;

  @NonNull
  public final TextView tvRequired2HadStrategy;

  @NonNull
  public final IconButton tvStartExecute;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Holds the view model that getVm returns. It is null until a subclass stores one through setVm.
   */
  @Bindable
  protected PolicyConfigurationViewModel2 mVm;

  /**
   * Views arrive already resolved from the inflated layout. _localFieldCount is handed to
   * ViewDataBinding to size its observed-field slots. The parameter order must line up with the
   * subclass's call, because several parameters share a type and a swap would still compile.
   */
  protected PolicyConfigurationBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentView, AppBarTitle controlAppBar,
      FormInputView etSaveName, FormInputView fertilizerApplicator,
      FormInputView fertilizerExecuteTimes, FormInputGradView fertilizerIrrigationChannel,
      FormInputView fertilizerIrrigationTimeAfterFertilization,
      FormInputView fertilizerIrrigationTimeBeforeFertilization,
      FormInputView fertilizerTotalIrrigationTime, FormInputView fertilizerTotalTime,
      FormInputView fertilizerWaterPump, FormInputView fertilizerWheelIrrigationGroup,
      RadioGroup groupHadIrrigationStrategy, RadioGroup groupIrrigationStrategy,
      LinearLayoutCompat llStart, RadioButton rb12, RadioButton rb1HadIrrigationStrategy,
      RadioButton rb22, RadioButton rb2HadIrrigationStrategy, RecyclerView recyclerView,
      TextView tvLabel2, TextView tvLabel2HadStrategy, TextView tvRequired2,
      TextView tvRequired2HadStrategy, IconButton tvStartExecute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.controlAppBar = controlAppBar;
    this.etSaveName = etSaveName;
    this.fertilizerApplicator = fertilizerApplicator;
    this.fertilizerExecuteTimes = fertilizerExecuteTimes;
    this.fertilizerIrrigationChannel = fertilizerIrrigationChannel;
    this.fertilizerIrrigationTimeAfterFertilization = fertilizerIrrigationTimeAfterFertilization;
    this.fertilizerIrrigationTimeBeforeFertilization = fertilizerIrrigationTimeBeforeFertilization;
    this.fertilizerTotalIrrigationTime = fertilizerTotalIrrigationTime;
    this.fertilizerTotalTime = fertilizerTotalTime;
    this.fertilizerWaterPump = fertilizerWaterPump;
    this.fertilizerWheelIrrigationGroup = fertilizerWheelIrrigationGroup;
    this.groupHadIrrigationStrategy = groupHadIrrigationStrategy;
    this.groupIrrigationStrategy = groupIrrigationStrategy;
    this.llStart = llStart;
    this.rb12 = rb12;
    this.rb1HadIrrigationStrategy = rb1HadIrrigationStrategy;
    this.rb22 = rb22;
    this.rb2HadIrrigationStrategy = rb2HadIrrigationStrategy;
    this.recyclerView = recyclerView;
    this.tvLabel2 = tvLabel2;
    this.tvLabel2HadStrategy = tvLabel2HadStrategy;
    this.tvRequired2 = tvRequired2;
    this.tvRequired2HadStrategy = tvRequired2HadStrategy;
    this.tvStartExecute = tvStartExecute;
  }

  /**
   * Left to the subclass; the annotation permits a null listener.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Left to the subclass, which decides how the view model is stored and whether changes to it are
   * observed.
   */
  public abstract void setVm(@Nullable PolicyConfigurationViewModel2 vm);

  @Nullable
  public PolicyConfigurationViewModel2 getVm() {
    return mVm;
  }

  @NonNull
  public static PolicyConfigurationBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PolicyConfigurationBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy, so the root element's
    // layout_ attributes are ignored until it is added to a parent.
    return ViewDataBinding.<PolicyConfigurationBinding2>inflateInternal(inflater, R.layout.control_activity_policy_configuration2, null, false, component);
  }

  @NonNull
  public static PolicyConfigurationBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PolicyConfigurationBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, supplies layout parameters. attachToRoot decides whether the new view
    // is also added to it.
    return ViewDataBinding.<PolicyConfigurationBinding2>inflateInternal(inflater, R.layout.control_activity_policy_configuration2, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, with the default component.
   */
  public static PolicyConfigurationBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PolicyConfigurationBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from control_activity_policy_configuration2, the layout
    // id passed along.
    return (PolicyConfigurationBinding2)bind(component, view, R.layout.control_activity_policy_configuration2);
  }
}
