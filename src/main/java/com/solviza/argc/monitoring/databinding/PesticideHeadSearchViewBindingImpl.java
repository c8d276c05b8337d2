/*
 * Concrete binding for the pesticide head layout: it locates the views once and binds no values to
 * them. The constructor maps the hierarchy into three slots, clears the root's tag and calls
 * invalidateAll. executeBindings only resets the dirty flags, which is enough for
 * hasPendingBindings to report false afterwards.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

public class PesticideHeadSearchViewBindingImpl extends PesticideHeadSearchViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root LinearLayout, found through its tag. tab_title and searchView fill slots
    // 1 and 2, matching the casts in the constructor below.
    sViewsWithIds.put(R.id.tab_title, 1);
    sViewsWithIds.put(R.id.searchView, 2);
  }

  public PesticideHeadSearchViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PesticideHeadSearchViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (com.solviza.argc.monitoring.ui.widget.SearchView) bindings[2]
        , (com.flyco.tablayout.CommonTabLayout) bindings[1]
        );
    this.llSearch.setTag(null);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expression depends on the flags, so clearing them under the lock is the whole rebind.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
