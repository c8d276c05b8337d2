/*
 * Locates the views of the string-array popup layout for StringArrayView and keeps a one-bit dirty
 * flag, because no expressions are bound. mapBindings fills a five-slot array with the root
 * FrameLayout at slot 0 and the four id-bearing views after it. The constructor then clears the
 * root's tag, registers the binding on the root and invalidates. executeBindings only resets the
 * flag, so hasPendingBindings is true from construction until that pass.
 */
package com.solviza.argc.land.creator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.land.creator.R;

public class StringArrayViewImpl extends StringArrayView {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids take slots 1 to 4 because slot 0 is the root; hence mapBindings is asked for 5
    // slots.
    sViewsWithIds.put(R.id.vg_content, 1);
    sViewsWithIds.put(R.id.view_background, 2);
    sViewsWithIds.put(R.id.rv_list, 3);
    sViewsWithIds.put(R.id.view_blank, 4);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public StringArrayViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private StringArrayViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views are passed in the parent's parameter order, not in slot order: rvList is slot 3,
    // vgContent 1, viewBackground 2 and viewBlank 4.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[4]
        );
    // The root FrameLayout has no public field in StringArrayView, so it is held only here.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, overriding the all-ones initial value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
