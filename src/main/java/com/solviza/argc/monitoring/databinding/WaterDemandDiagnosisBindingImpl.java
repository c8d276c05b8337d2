/*
 * Turns the diagnosis view model and a click listener into view state. Each setter and each change
 * callback ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then snapshots the
 * bits and reruns only the blocks whose mask matches. The bits are 0x1 for the waterDemandList
 * LiveData, 0x2 for the view model, 0x4 for the optimal field, 0x8 for the listener and 0x10 for a
 * full invalidation. Three observed fields are registered under local ids 0, 1 and 2, and
 * onFieldChange maps each back to its bit.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.BR;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.ui.widget.TitleView;
import com.solviza.monitoring.widget.LineView;

public class WaterDemandDiagnosisBindingImpl extends WaterDemandDiagnosisBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 0 to 12 hold the views bound by expressions, and these three ids take slots 13 to 15,
    // so mapBindings is asked for 16.
    sViewsWithIds.put(R.id.group, 13);
    sViewsWithIds.put(R.id.argclib_monitoring_textview5, 14);
    sViewsWithIds.put(R.id.irrigationSchemeView, 15);
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;
  @NonNull
  private final LineView mboundView10;
  @NonNull
  private final TitleView mboundView3;
  @NonNull
  private final LinearLayout mboundView4;
  @NonNull
  private final ConstraintLayout mboundView5;
  @NonNull
  private final TextView mboundView7;
  @NonNull
  private final LinearLayout mboundView8;
  @NonNull
  private final TextView mboundView9;

  public WaterDemandDiagnosisBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private WaterDemandDiagnosisBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count is 3 because local field ids 0 (waterDemandList), 1 (viewModel) and 2 (optimal)
    // are used by the registration calls and onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (com.solviza.argc.monitoring.ui.widget.EmptyView) bindings[12]
        , (android.widget.RadioGroup) bindings[13]
        , (com.solviza.argc.monitoring.ui.widget.IrrigationSchemeView) bindings[15]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.RadioButton) bindings[1]
        , (android.widget.RadioButton) bindings[2]
        );
    // Tags on the bound views are cleared once mapping has found them.
    this.argclibMonitoringTextview6.setTag(null);
    this.empty.setTag(null);
    this.ivHint.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (com.solviza.monitoring.widget.LineView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView3 = (com.solviza.argc.monitoring.ui.widget.TitleView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.LinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.rb1.setTag(null);
    this.rb2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the 0x10 bit is set, and every mask in executeBindings contains it. A full pass
        // therefore runs every block, including the title text that is set nowhere else.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false so a caller can tell the variable is not supported. A value of the
    // wrong type fails at the cast.
    boolean variableSet = true;
    if (BR.onClick == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.solviza.argc.monitoring.vm.WaterDemandDiagnosisViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClick(@Nullable View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      // Only the 0x18 block reads this bit. A new listener alone therefore just reassigns the
      // three click listeners and recomputes nothing else.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.solviza.argc.monitoring.vm.WaterDemandDiagnosisViewModel ViewModel) {
    // Registration comes before the field is assigned. The old view model stops reporting, and
    // property changes from the new one arrive as local field 1.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true tells the base class the change matters, and the base class then schedules a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelWaterDemandList((androidx.lifecycle.MutableLiveData<java.util.List<com.solviza.argc.monitoring.bean.FuturePlanWater>>) object, fieldId);
      case 1 :
        return onChangeViewModel((com.solviza.argc.monitoring.vm.WaterDemandDiagnosisViewModel) object, fieldId);
      case 2 :
        return onChangeViewModelOptimal((androidx.databinding.ObservableField<com.solviza.argc.monitoring.bean.FuturePlanWater>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelWaterDemandList(androidx.lifecycle.MutableLiveData<java.util.List<com.solviza.argc.monitoring.bean.FuturePlanWater>> ViewModelWaterDemandList, int fieldId) {
    // Any LiveData value change is reported with BR._all, so every reported change to the list
    // sets 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(com.solviza.argc.monitoring.vm.WaterDemandDiagnosisViewModel ViewModel, int fieldId) {
    // A whole view model change sets 0x2. That bit sits in both the list mask 0x13 and the optimal
    // mask 0x16, so both data blocks rerun.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.waterDemandList) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOptimal(androidx.databinding.ObservableField<com.solviza.argc.monitoring.bean.FuturePlanWater> ViewModelOptimal, int fieldId) {
    // A new optimal value sets 0x4, which only the 0x16 block reads.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Bits are copied and cleared under the lock, so a change that arrives during this pass sets
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClick = mOnClick;
    com.solviza.argc.monitoring.vm.WaterDemandDiagnosisViewModel viewModel = mViewModel;

    boolean viewModelWaterDemandListIsEmptyListBoolean = false;
    boolean viewModelWaterDemandListIsNotEmptyListBoolean = false;
    java.lang.String viewModelOptimalWaterStringJavaLangString = null;
    java.lang.String viewModelOptimalIrrigationDurationJavaLangString = null;
    java.lang.String viewModelOptimalDateJavaLangString = null;
    java.math.BigDecimal viewModelOptimalWaterJavaMathBigDecimal = null;
    java.lang.String stringViewModelOptimalIrrigationDurationJavaLangStringHours = null;
    java.lang.String stringViewModelOptimalWaterStringJavaLangStringCubicMeters = null;
    boolean viewModelOptimalGetValueIsNotNull = false;
    boolean viewModelOptimalIrrigationDurationIsNotNull = false;
    boolean viewModelOptimalWaterIsNotNull = false;
    com.solviza.argc.monitoring.bean.FuturePlanWater viewModelOptimalGetValue = null;
    androidx.databinding.ObservableField<com.solviza.argc.monitoring.bean.FuturePlanWater> viewModelOptimal = null;
    androidx.lifecycle.MutableLiveData<java.util.List<com.solviza.argc.monitoring.bean.FuturePlanWater>> viewModelWaterDemandList = null;

    // 0x17 covers every bit a computed value depends on. If only the listener changed, with flags
    // 0x8, no value is read.
    if ((dirtyFlags & 0x17L) != 0) {

        if ((dirtyFlags & 0x13L) != 0) {
            java.util.List<com.solviza.argc.monitoring.bean.FuturePlanWater> viewModelWaterDemandListGetValue = null;
            if (viewModel != null) {
                // read viewModel.waterDemandList
                viewModelWaterDemandList = viewModel.getWaterDemandList();
            }
            // This runs even when the LiveData is null. A new LiveData replaces the old
            // observation, and a null one ends it.
            updateLiveDataRegistration(0, viewModelWaterDemandList);

            // With a null view model or list, the value stays null and CollectionUtils counts it
            // as empty. The empty view then shows and mboundView4 is hidden.
            if (viewModelWaterDemandList != null) {
                // read viewModel.waterDemandList.getValue()
                viewModelWaterDemandListGetValue = viewModelWaterDemandList.getValue();
            }

            // read CollectionUtils.isNotEmpty(viewModel.waterDemandList.getValue())
            viewModelWaterDemandListIsNotEmptyListBoolean = com.blankj.utilcode.util.CollectionUtils.isNotEmpty(viewModelWaterDemandListGetValue);
            // read CollectionUtils.isEmpty(viewModel.waterDemandList.getValue())
            viewModelWaterDemandListIsEmptyListBoolean = com.blankj.utilcode.util.CollectionUtils.isEmpty(viewModelWaterDemandListGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.optimal
                    viewModelOptimal = viewModel.getOptimal();
                }
                // As with the list, passing null here drops observation of an earlier optimal
                // field.
                updateRegistration(2, viewModelOptimal);

                if (viewModelOptimal != null) {
                    // read viewModel.optimal.get()
                    viewModelOptimalGetValue = viewModelOptimal.get();
                }

                // If optimal is absent, all four values stay null, every visibility flag below is
                // false, and each concatenation still yields the text null plus its suffix. The
                // views showing that text are hidden by the same checks.
                if (viewModelOptimalGetValue != null) {
                    // read viewModel.optimal.get().irrigationDuration
                    viewModelOptimalIrrigationDurationJavaLangString = viewModelOptimalGetValue.getIrrigationDuration();
                    // read viewModel.optimal.get().water
                    viewModelOptimalWaterJavaMathBigDecimal = viewModelOptimalGetValue.getWater();
                    // read viewModel.optimal.get().date
                    viewModelOptimalDateJavaLangString = viewModelOptimalGetValue.getDate();
                    // read viewModel.optimal.get().waterString
                    viewModelOptimalWaterStringJavaLangString = viewModelOptimalGetValue.getWaterString();
                }

                // read (viewModel.optimal.get()) != (null)
                viewModelOptimalGetValueIsNotNull = (viewModelOptimalGetValue) != (null);
                // read (viewModel.optimal.get().irrigationDuration) != (null)
                viewModelOptimalIrrigationDurationIsNotNull = (viewModelOptimalIrrigationDurationJavaLangString) != (null);
                // read (viewModel.optimal.get().irrigationDuration) + ('小时')
                stringViewModelOptimalIrrigationDurationJavaLangStringHours = (viewModelOptimalIrrigationDurationJavaLangString) + ("小时");
                // read (viewModel.optimal.get().water) != (null)
                viewModelOptimalWaterIsNotNull = (viewModelOptimalWaterJavaMathBigDecimal) != (null);
                // read (viewModel.optimal.get().waterString) + ('m³')
                stringViewModelOptimalWaterStringJavaLangStringCubicMeters = (viewModelOptimalWaterStringJavaLangString) + ("m³");
        }
    }
    // Example: optimal present with a water of null gives a hidden argclibMonitoringTextview6
    // while mboundView5, mboundView8 and mboundView10 stay visible.
    if ((dirtyFlags & 0x16L) != 0) {

        com.solviza.argc.monitoring.utils.BindingAdapters.visibleOrGone(this.argclibMonitoringTextview6, viewModelOptimalWaterIsNotNull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.argclibMonitoringTextview6, stringViewModelOptimalWaterStringJavaLangStringCubicMeters);
        com.solviza.argc.monitoring.utils.BindingAdapters.visibleOrGone(this.mboundView10, viewModelOptimalGetValueIsNotNull);
        com.solviza.argc.monitoring.utils.BindingAdapters.visibleOrGone(this.mboundView5, viewModelOptimalGetValueIsNotNull);
        com.solviza.argc.monitoring.utils.BindingAdapters.visibleOrGone(this.mboundView7, viewModelOptimalIrrigationDurationIsNotNull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringViewModelOptimalIrrigationDurationJavaLangStringHours);
        com.solviza.argc.monitoring.utils.BindingAdapters.visibleOrGone(this.mboundView8, viewModelOptimalGetValueIsNotNull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelOptimalDateJavaLangString);
    }
    // Empty and non-empty are exclusive, so exactly one of the empty view and mboundView4 is
    // visible after this block.
    if ((dirtyFlags & 0x13L) != 0) {

        com.solviza.argc.monitoring.utils.BindingAdapters.visibleOrGone(this.empty, viewModelWaterDemandListIsEmptyListBoolean);
        com.solviza.argc.monitoring.utils.BindingAdapters.visibleOrGone(this.mboundView4, viewModelWaterDemandListIsNotEmptyListBoolean);
    }
    // All three views share one listener, so that listener has to tell the clicks apart by the
    // view it receives.
    if ((dirtyFlags & 0x18L) != 0) {

        this.ivHint.setOnClickListener(onClick);
        this.rb1.setOnClickListener(onClick);
        this.rb2.setOnClickListener(onClick);
    }
    // The title comes from a string resource, not from data, so it is set only on a full
    // invalidation.
    if ((dirtyFlags & 0x10L) != 0) {

        com.solviza.argc.monitoring.ui.widget.TitleView.setTitleText(this.mboundView3, this.mboundView3.getResources().getString(R.string.argclib_monitoring_best_irrigation_recommendations), null, null, null, null, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
