/*
 * Completes the child-head binding, which has no bound values. The constructor resolves four view
 * slots, tags the root as owned by this binding and calls invalidateAll, after which
 * executeBindings has only the dirty flag to clear.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.view.SexTextView;

public class FarmingHeadChildLayoutBindingImpl extends FarmingHeadChildLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 are found by id, and the root container is slot 0, which is why mapBindings is
    // asked for four slots.
    sViewsWithIds.put(R.id.cashcrop_func_layout, 1);
    sViewsWithIds.put(R.id.grainCrop, 2);
    sViewsWithIds.put(R.id.sxfunctv, 3);
  }

  /**
   * Only bit 0x1 is ever set, by invalidateAll; until then the initial -1 already makes
   * hasPendingBindings report true.
   */
  private long mDirtyFlags = -1L;

  public FarmingHeadChildLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FarmingHeadChildLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[0]
        , (SexTextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.container.setTag(null);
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
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // no bound expressions; only clear the dirty state
    synchronized(this) {
      // After this, hasPendingBindings returns false until invalidateAll sets 0x1 again.
      mDirtyFlags = 0;
    }
  }
}
