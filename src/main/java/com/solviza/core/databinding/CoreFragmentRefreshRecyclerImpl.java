/*
 * Concrete binding for the refreshable list layout, which declares no variables, so apart from
 * locating views it only keeps a dirty flag for the rebind cycle. The public constructor asks
 * mapBindings for six slots: the LinearLayout lands at index 0 and the views listed in
 * sViewsWithIds at indexes 1 to 5. The private constructor then casts each slot to the field the
 * superclass expects. Construction ends with invalidateAll, which marks the binding dirty and
 * requests a rebind. executeBindings just clears the flag because there is nothing to write into
 * the views.
 */
package com.solviza.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.core.R;

public class CoreFragmentRefreshRecyclerImpl extends CoreFragmentRefreshRecycler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each entry maps a view id to its slot in the bindings array, and it must agree with the
    // index the private constructor reads; for example, rv_list at 4 becomes rvList.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_actionBar, 1);
    sViewsWithIds.put(R.id.layout_header, 2);
    sViewsWithIds.put(R.id.refresh_layout, 3);
    sViewsWithIds.put(R.id.rv_list, 4);
    sViewsWithIds.put(R.id.layout_footer, 5);
  }

  /**
   * Starts at -1 with all bits set, so hasPendingBindings reports true until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public CoreFragmentRefreshRecyclerImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
    // Reports every variable id as accepted and stores nothing, since no field here holds a
    // variable.
    boolean variableSet = true;
    return variableSet;
  }

  private CoreFragmentRefreshRecyclerImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (FrameLayout) bindings[5]
        , (FrameLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    // Clears the tag on the LinearLayout once its slot has been captured. setRootTag then tags the
    // root.
    this.linearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
