/*
 * Implements the guide dialog binding. The constructor maps the inflated tree into six slots,
 * fills the parent's view fields from them and marks everything dirty. Setting the click listener,
 * directly or through setVariable, sets a dirty bit and requests a rebind. executeBindings later
 * snapshots the bits and reapplies the listener to the close and create buttons. These methods
 * read and write mDirtyFlags under synchronized(this).
 */
package com.solviza.argc.land.creator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.land.creator.BR;
import com.solviza.argc.land.creator.R;

public class LandPlotGuideViewImpl extends LandPlotGuideView {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no bound expression, given slot indices after the tagged slots 0 to
   * 2 (root, close button, create button).
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.view_bg, 3);
    sViewsWithIds.put(R.id.player, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LandPlotGuideViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots in all: 0 to 2 for the root and the two buttons found by tag, and 3 to 5 for the
    // id-only views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LandPlotGuideViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.solviza.argc.common.view.LocalVideoPlayer) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[3]
        );
    // Clears the tags mapBindings used to locate these views, now that fields hold them.
    this.btnClose.setTag(null);
    this.btnCreate.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer has already set mDirtyFlags to all ones before this body runs. This
    // call replaces that with the full-rebind bit, so the first pass still applies the listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means a full rebind. executeBindings tests against 0x3, so this bit alone
        // reapplies the listener.
        mDirtyFlags = 0x2L;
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
    // Only the click listener id is handled here. Any other id returns false, so the caller can
    // tell the variable was not taken.
    if (BR.onClickListener == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      // Sets the listener bit before requesting a rebind, so the pass that follows sees the
      // change.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched (local field count 0), so a field change never marks
    // anything dirty.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the bits under the lock means a setter called during this pass sets
      // fresh bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // 0x3 covers the listener bit 0x1 and the full-rebind bit 0x2. For example, after
    // setOnClickListener the flags are 0x1, and 0x1 & 0x3 = 0x1, so both buttons get the listener,
    // even when it is null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnClose.setOnClickListener(onClickListener);
      this.btnCreate.setOnClickListener(onClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
   
  flag 0 (0x1L): onClickListener
  flag 1 (0x2L): null
  flag mapping end*/
}
