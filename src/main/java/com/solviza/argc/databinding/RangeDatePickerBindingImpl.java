/*
 * Concrete binding for the range_data layout. Its constructor maps five views by id into fixed
 * slots of a six-slot array and passes them to the parent. The layout has no variables or
 * expressions, so executeBindings only clears the dirty mask. invalidateAll and hasPendingBindings
 * still track a single 0x1 bit, so the library schedules rebinds as it would for a binding with
 * data.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.savvi.rangedatepicker.CalendarPickerView;
import com.solviza.argc.R;

public class RangeDatePickerBindingImpl extends RangeDatePickerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each number sets the array index a view lands in; index 0 is the root ConstraintLayout,
    // which is why the constructor reads bindings[0] for mboundView0.
    sViewsWithIds.put(R.id.tv_range_date_prompt, 1);
    sViewsWithIds.put(R.id.iv_close_action, 2);
    sViewsWithIds.put(R.id.iv_cancel_action, 3);
    sViewsWithIds.put(R.id.iv_ok_action, 4);
    sViewsWithIds.put(R.id.calendar_view, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1, so every bit is set, and the constructor's call to invalidateAll then sets it to
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  public RangeDatePickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RangeDatePickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the parent's parameters, not the slot numbers: calendar from 5, cancel
    // from 3, close from 2, OK from 4 and prompt from 1.
    super(bindingComponent, root, 0, (CalendarPickerView) bindings[5]
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
