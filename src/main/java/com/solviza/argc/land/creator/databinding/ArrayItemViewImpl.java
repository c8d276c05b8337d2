/*
 * Concrete binding for the array item layout, which has no variables to apply. The constructor
 * collects the root ConstraintLayout and the two id-tagged children into an array by index, passes
 * them to the parent class and marks everything dirty. executeBindings then only clears the dirty
 * flags.
 */
package com.solviza.argc.land.creator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.land.creator.R;

public class ArrayItemViewImpl extends ArrayItemView {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps child ids to slots in the bindings array; slot 0 is the root, and mapBindings is asked
   * for 3 slots in total.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_content, 1);
    sViewsWithIds.put(R.id.view_divider, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 has every bit set, so bindings count as pending from the moment the object is constructed.
   */
  private long mDirtyFlags = -1L;

  public ArrayItemViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ArrayItemViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields: this layout observes nothing, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (View) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root view's plain tag before setRootTag links this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough because nothing else is tracked; requestRebind then schedules
      // executeBindings.
      mDirtyFlags = 1L;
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
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
