/*
 * Concrete binding for the pest layout: it locates the views once and keeps a dirty-flag word that
 * decides when the title text is written. Construction maps the hierarchy into a nine-slot array,
 * hands the slots to the parent constructor and calls invalidateAll, which sets bit 0x1 and
 * requests a rebind. When executeBindings runs, it takes and clears the flags under the object
 * lock and, if bit 0x1 was set, fills the title.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

public class PestInfestationBindingImpl extends PestInfestationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots of the bindings array. Slot 0 is the root, and slot 1, the title, has
    // no entry here, so mapBindings finds it by its tag. The tags of both are cleared in the
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dayList, 2);
    sViewsWithIds.put(R.id.insectInfestationList, 3);
    sViewsWithIds.put(R.id.e1, 4);
    sViewsWithIds.put(R.id.tv_proposal, 5);
    sViewsWithIds.put(R.id.diagnosisLayout, 6);
    sViewsWithIds.put(R.id.e3, 7);
    sViewsWithIds.put(R.id.e2, 8);
  }

  public PestInfestationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private PestInfestationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lihang.ShadowLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (com.solviza.argc.monitoring.ui.widget.TitleView) bindings[1]
        );
    this.cardViewPestsView2.setTag(null);
    this.tvTitle.setTag(null);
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
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Sets the fixed title 虫情预测 and passes null for every other argument. This runs only after
        // invalidateAll, since nothing else sets bit 0x1.
        com.solviza.argc.monitoring.ui.widget.TitleView.setTitleText(this.tvTitle, "虫情预测", null, null, null, null, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
