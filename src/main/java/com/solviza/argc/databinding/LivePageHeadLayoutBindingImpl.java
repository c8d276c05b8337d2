/*
 * Generated binding for the head layout, which resolves a ConstraintLayout root plus the Banner
 * and IRecyclerView children in one mapBindings pass. Slot 0 stays private as mboundView0, and
 * slots 1 and 2 fill the public superclass fields. Invalidation and executeBindings only toggle
 * the dirty flag, since there are no variables to push into views.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argcx.banner.Banner;
import com.solviza.widget.hn.IRecyclerView;

public class LivePageHeadLayoutBindingImpl extends LivePageHeadLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Assigns the Banner slot 1 and the IRecyclerView slot 2. Slot 0 is taken by the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iBanner, 1);
    sViewsWithIds.put(R.id.iRecyclerView, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public LivePageHeadLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots cover the root plus the two id'd children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LivePageHeadLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Banner) bindings[1]
        , (IRecyclerView) bindings[2]
        );
    // The root is kept in a private field because no public field exposes it.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag before setRootTag attaches this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single nonzero bit marks pending work until executeBindings clears it.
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
    // Any id and value give true, and nothing is retained.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole pass, since no view receives data.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
