/*
 * Concrete binding for the empty-state layout. mapBindings fills three slots, the LinearLayout at
 * 0 and the views from sViewsWithIds at 1 and 2, and the private constructor hands the image and
 * text views to the superclass. With no variables, the rebind cycle only sets and clears
 * mDirtyFlags: invalidateAll marks it and requests a rebind, and executeBindings resets it to zero
 * without touching any view.
 */
package com.solviza.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.core.R;

public class EmptyBindingImpl extends EmptyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These slots must match the indexes the private constructor reads: iv_empty at 1 becomes
    // ivEmpty and tv_empty at 2 becomes tvEmpty.
    sViewsWithIds.put(R.id.iv_empty, 1);
    sViewsWithIds.put(R.id.tv_empty, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits are set at the start, so hasPendingBindings is true until the first pass.
   */
  private long mDirtyFlags = -1L;

  public EmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id without storing anything, as no field holds a variable.
    boolean variableSet = true;
    return variableSet;
  }

  private EmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The LinearLayout's tag is cleared once it is captured, before setRootTag tags the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
