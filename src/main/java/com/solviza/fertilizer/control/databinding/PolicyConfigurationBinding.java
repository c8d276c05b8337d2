/*
 * Declares the typed binding for the control_activity_policy_configuration layout: one final
 * reference per view with an id, plus two bindable variables, a click listener and a
 * PolicyConfigurationViewModel. The static inflate and bind methods build the binding through
 * ViewDataBinding and return it cast to this type. A concrete subclass supplies the variable
 * setters and the binding logic. The overloads without a component pass DataBindingUtil's default
 * component to their counterparts. All creation therefore reaches inflateInternal or
 * ViewDataBinding.bind with the same layout id.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.center.widget.AppBarTitle;
import com.solviza.center.widget.IconButton;
import com.solviza.center.widget.form.FormEditText;
import com.solviza.center.widget.form.FormInputGradView;
import com.solviza.center.widget.form.FormInputView;
import com.solviza.fertilizer.control.R;
import com.solviza.fertilizer.control.vm.PolicyConfigurationViewModel;

/**
 * Callers reach views through these public fields instead of looking them up; each field is final
 * and set once by the constructor.
 */
public abstract class PolicyConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppBarTitle controlAppBar;

  @NonNull
  public final ImageView controlIvBell;

  @NonNull
  public final TextView controlLastStrategyTip;

  @NonNull
  public final TextView controlLastStrategyUse;

  /**
   * Typed as FormEditText here, while the neighbouring form fields are FormInputView.
   */
  @NonNull
  public final FormEditText etSaveName;

  @NonNull
  public final FormInputView fertilizerApplicator;

  @NonNull
  public final AppCompatCheckBox fertilizerCboxSave;

  @NonNull
  public final FormInputView fertilizerExecuteTimes;

  @NonNull
  public final FormInputGradView fertilizerIrrigationChannel;

  @NonNull
  public final FormInputView fertilizerIrrigationTimeAfterFertilization;

  @NonNull
  public final FormInputView fertilizerIrrigationTimeBeforeFertilization;

  @NonNull
  public final FormInputView fertilizerStrategySelected;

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
  public final RadioGroup groupMode;

  @NonNull
  public final LinearLayoutCompat llStart;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb12;

  @NonNull
  public final RadioButton rb1HadIrrigationStrategy;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb22;

  @NonNull
  public final RadioButton rb2HadIrrigationStrategy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel2HadStrategy;

  @NonNull
  public final TextView tvLastConfig;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvRequired2;

  @NonNull
  public final TextView tvRequired2HadStrategy;

  @NonNull
  public final IconButton tvStartExecute;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Follows the same pattern as mOnClick, for the view model. It stays null until a subclass
   * stores a value, so getVm may return null.
   */
  @Bindable
  protected PolicyConfigurationViewModel mVm;

  /**
   * Receives views already located by the subclass. _localFieldCount goes to ViewDataBinding to
   * size its observer slots. Each view must arrive in the position that matches its field
   * assignment below, or fields would hold the wrong views, and a type mismatch would fail at the
   * subclass's casts.
   */
  protected PolicyConfigurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentView, AppBarTitle controlAppBar, ImageView controlIvBell,
      TextView controlLastStrategyTip, TextView controlLastStrategyUse, FormEditText etSaveName,
      FormInputView fertilizerApplicator, AppCompatCheckBox fertilizerCboxSave,
      FormInputView fertilizerExecuteTimes, FormInputGradView fertilizerIrrigationChannel,
      FormInputView fertilizerIrrigationTimeAfterFertilization,
      FormInputView fertilizerIrrigationTimeBeforeFertilization,
      FormInputView fertilizerStrategySelected, FormInputView fertilizerTotalIrrigationTime,
      FormInputView fertilizerTotalTime, FormInputView fertilizerWaterPump,
      FormInputView fertilizerWheelIrrigationGroup, RadioGroup groupHadIrrigationStrategy,
      RadioGroup groupIrrigationStrategy, RadioGroup groupMode, LinearLayoutCompat llStart,
      RadioButton rb1, RadioButton rb12, RadioButton rb1HadIrrigationStrategy, RadioButton rb2,
      RadioButton rb22, RadioButton rb2HadIrrigationStrategy, RecyclerView recyclerView,
      TextView tvLabel, TextView tvLabel2, TextView tvLabel2HadStrategy, TextView tvLastConfig,
      TextView tvRequired, TextView tvRequired2, TextView tvRequired2HadStrategy,
      IconButton tvStartExecute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.controlAppBar = controlAppBar;
    this.controlIvBell = controlIvBell;
    this.controlLastStrategyTip = controlLastStrategyTip;
    this.controlLastStrategyUse = controlLastStrategyUse;
    this.etSaveName = etSaveName;
    this.fertilizerApplicator = fertilizerApplicator;
    this.fertilizerCboxSave = fertilizerCboxSave;
    this.fertilizerExecuteTimes = fertilizerExecuteTimes;
    this.fertilizerIrrigationChannel = fertilizerIrrigationChannel;
    this.fertilizerIrrigationTimeAfterFertilization = fertilizerIrrigationTimeAfterFertilization;
    this.fertilizerIrrigationTimeBeforeFertilization = fertilizerIrrigationTimeBeforeFertilization;
    this.fertilizerStrategySelected = fertilizerStrategySelected;
    this.fertilizerTotalIrrigationTime = fertilizerTotalIrrigationTime;
    this.fertilizerTotalTime = fertilizerTotalTime;
    this.fertilizerWaterPump = fertilizerWaterPump;
    this.fertilizerWheelIrrigationGroup = fertilizerWheelIrrigationGroup;
    this.groupHadIrrigationStrategy = groupHadIrrigationStrategy;
    this.groupIrrigationStrategy = groupIrrigationStrategy;
    this.groupMode = groupMode;
    this.llStart = llStart;
    this.rb1 = rb1;
    this.rb12 = rb12;
    this.rb1HadIrrigationStrategy = rb1HadIrrigationStrategy;
    this.rb2 = rb2;
    this.rb22 = rb22;
    this.rb2HadIrrigationStrategy = rb2HadIrrigationStrategy;
    this.recyclerView = recyclerView;
    this.tvLabel = tvLabel;
    this.tvLabel2 = tvLabel2;
    this.tvLabel2HadStrategy = tvLabel2HadStrategy;
    this.tvLastConfig = tvLastConfig;
    this.tvRequired = tvRequired;
    this.tvRequired2 = tvRequired2;
    this.tvRequired2HadStrategy = tvRequired2HadStrategy;
    this.tvStartExecute = tvStartExecute;
  }

  /**
   * Implemented by the subclass. The annotation allows null, which leaves no listener for the
   * layout to use.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Implemented by the subclass, which decides how the view model is stored and observed. null is
   * allowed.
   */
  public abstract void setVm(@Nullable PolicyConfigurationViewModel vm);

  @Nullable
  public PolicyConfigurationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PolicyConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PolicyConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the hierarchy comes back detached, and the layout_
    // attributes on its root element are not applied until the caller adds it to a parent.
    return ViewDataBinding.<PolicyConfigurationBinding>inflateInternal(inflater, R.layout.control_activity_policy_configuration, null, false, component);
  }

  @NonNull
  public static PolicyConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so parent handling follows the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PolicyConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters. With
    // true, the inflated view is also added to root.
    return ViewDataBinding.<PolicyConfigurationBinding>inflateInternal(inflater, R.layout.control_activity_policy_configuration, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static PolicyConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PolicyConfigurationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to control_activity_policy_configuration, the layout id
    // passed to bind.
    return (PolicyConfigurationBinding)bind(component, view, R.layout.control_activity_policy_configuration);
  }
}
