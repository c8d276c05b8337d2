/*
 * Wires the bearing-info layout to its click listener. mapBindings fills 21 slots: slot 0 is the
 * root, slots 7 to 20 come from the id table, and slots 1 to 6 hold the six views that take the
 * listener. setOnClick, or setVariable with the onClick id, records the listener and sets a dirty
 * bit, and requestRebind schedules executeBindings. That method copies the listener onto all six
 * views whenever either dirty bit is set.
 */
package com.solviza.argc.monitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitor.BR;
import com.solviza.argc.monitor.R;
import com.solviza.argc.monitor.ui.view.HorizontalRecyclerview;

public class MonitorBearingInfoBindingImpl extends MonitorBearingInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_feedback, 7);
    sViewsWithIds.put(R.id.phenologicalPeriodListView, 8);
    sViewsWithIds.put(R.id.iv_bg, 9);
    sViewsWithIds.put(R.id.iv_icon, 10);
    sViewsWithIds.put(R.id.fl_crop, 11);
    sViewsWithIds.put(R.id.tv_cropName, 12);
    sViewsWithIds.put(R.id.tv_disease_info, 13);
    sViewsWithIds.put(R.id.tv_growth_momentum_info, 14);
    sViewsWithIds.put(R.id.group_growth, 15);
    sViewsWithIds.put(R.id.tv_accumulated_temperature_and_accumulated_rain_info, 16);
    sViewsWithIds.put(R.id.tv_agriculturalGasDisasters_info, 17);
    sViewsWithIds.put(R.id.tv_pest_warning_info, 18);
    sViewsWithIds.put(R.id.tv_soil_moisture_monitoring_info, 19);
    sViewsWithIds.put(R.id.tv_describe, 20);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a changed listener and bit 0x2 marks a full invalidation. The starting value -1
   * keeps every bit set until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1;

  public MonitorBearingInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private MonitorBearingInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parent constructor's parameter order, not slot order: slot 1 becomes
    // tvDisease and slot 2 becomes tvGrowthMomentum. Reordering either list misassigns fields or
    // throws ClassCastException.
    super(bindingComponent, root, 0, (FrameLayout) bindings[11], (Group) bindings[15], (ImageView) bindings[9], (ImageView) bindings[10], (HorizontalRecyclerview) bindings[8], (TextView) bindings[3], (TextView) bindings[16], (TextView) bindings[4], (TextView) bindings[17], (TextView) bindings[12], (TextView) bindings[20], (TextView) bindings[1], (TextView) bindings[13], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[14], (TextView) bindings[5], (TextView) bindings[18], (TextView) bindings[6], (TextView) bindings[19]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAccumulatedTemperatureAndAccumulatedRain.setTag(null);
    this.tvAgriculturalGasDisasters.setTag(null);
    this.tvDisease.setTag(null);
    this.tvGrowthMomentum.setTag(null);
    this.tvPestWarning.setTag(null);
    this.tvSoilMoistureMonitoring.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so it replaces any pending 0x1 bit. The value 0x2 alone still
      // falls inside the 0x3 mask that executeBindings checks.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Only the onClick variable id is accepted; any other id leaves the binding untouched and
      // returns false. A value that is not an OnClickListener throws ClassCastException at the
      // cast.
      if (BR.onClick == variableId) {
        setOnClick((OnClickListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setOnClick(@Nullable OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      // ORs in bit 0x1 so a pending full invalidation (0x2) survives. The flags are touched only
      // under this object's lock, the same lock executeBindings and hasPendingBindings use.
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged informs observers of BR.onClick, and requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step. A setter that runs during the rest of this
      // method therefore sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnClickListener onClick = mOnClick;
    // After setOnClick the flags are 0x1, and after invalidateAll they are 0x2. Both 0x1 & 0x3 and
    // 0x2 & 0x3 are nonzero, so either case reattaches the listener. A null listener is passed on
    // as null, removing any listener from all six views.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvAccumulatedTemperatureAndAccumulatedRain.setOnClickListener(onClick);
      this.tvAgriculturalGasDisasters.setOnClickListener(onClick);
      this.tvDisease.setOnClickListener(onClick);
      this.tvGrowthMomentum.setOnClickListener(onClick);
      this.tvPestWarning.setOnClickListener(onClick);
      this.tvSoilMoistureMonitoring.setOnClickListener(onClick);
    }
  }
}
