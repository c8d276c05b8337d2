/*
 * Fills the header binding's view fields from an eight-slot array. mapBindings puts the root
 * ConstraintLayout in slot 0 and the seven ids from the table in slots 1 to 7. The constructor
 * hands them to the parent in its parameter order, for example slot 2 to imageView and slot 1 to
 * imageView2. No variables or observable fields exist, so the dirty flags only record that a
 * rebind is pending, and executeBindings clears them.
 */
package com.solviza.argc.monitor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitor.R;

public class MonitorHeaderInfoBindingImpl extends MonitorHeaderInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView2, 1);
    sViewsWithIds.put(R.id.imageView, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_farmName, 4);
    sViewsWithIds.put(R.id.tv_landInfo, 5);
    sViewsWithIds.put(R.id.tv_time, 6);
    sViewsWithIds.put(R.id.tv_address, 7);
  }

  /**
   * Starts with all bits set. The constructor's invalidateAll then leaves only 0x1, and
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1;

  public MonitorHeaderInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private MonitorHeaderInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must match each slot's view type; a layout change that puts a different widget
    // under one of these ids throws ClassCastException here.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[6]);
    this.rootBg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
