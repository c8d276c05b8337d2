/*
 * Concrete binding for farming_create_shougeinfo, a layout with no bound variables. The public
 * constructor maps the view tree into a four-slot array, and the private constructor hands those
 * slots to the superclass. The dirty flag only tracks whether the rebind requested at construction
 * has run, because executeBindings has no expressions to evaluate and only clears it.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class FarmingCreateViewShougeImpl extends FarmingCreateViewShouge {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers are indexes into the array that mapBindings returns: tv_title at 1,
    // ll_farming_type at 2, tv_machine at 3, with slot 0 holding the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.ll_farming_type, 2);
    sViewsWithIds.put(R.id.tv_machine, 3);
  }

  /**
   * Starts with every bit set so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public FarmingCreateViewShougeImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FarmingCreateViewShougeImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must match the slot table: bindings[2] becomes llFarmingType, bindings[3]
    // tvMachine and bindings[1] tvTitle. A mismatch would throw ClassCastException or wire the
    // wrong view.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (EditText) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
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
