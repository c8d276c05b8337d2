/*
 * Implements PickerView by mapping the dialog's root ConstraintLayout and its five children into a
 * bindings array by view id. There are no bindable variables and no observed fields.
 * executeBindings therefore changes nothing and only clears the dirty flag that construction and
 * invalidateAll set.
 */
package com.solviza.argc.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.solviza.argc.weather.R;

public class PickerViewImpl extends PickerView {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The slot numbers fix the indexes the constructor reads. Cancel is at 1, title at 2, confirm
    // at 3, divider at 4 and wheel at 5, with the root at 0.
    sViewsWithIds.put(R.id.btnCancel, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.btnConfirm, 3);
    sViewsWithIds.put(R.id.viewDivider, 4);
    sViewsWithIds.put(R.id.wheelView, 5);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Only bit 0x1 exists, and a non-zero value makes hasPendingBindings return true until
   * executeBindings runs.
   */
  private long mDirtyFlags = -1L;
  public PickerViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PickerViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Confirm comes from slot 3 and the title from slot 2, reordered so they match the parameter
    // order of PickerView.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (View) bindings[4]
        , (WheelView) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The only flag there is. Setting it just makes the next pass run, and that pass has nothing
      // to apply.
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
    // Returns true for every id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No values are read. Zeroing the flags is all that a pass does.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
