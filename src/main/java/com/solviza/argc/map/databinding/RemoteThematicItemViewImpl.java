/*
 * Concrete binding that copies a RemoteThematic's name and selected flag onto rbGuide. setThematic
 * and invalidateAll record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock. It then writes the text and
 * selected state when bit 0x1 (thematic set) or 0x2 (full invalidation) is present.
 */
package com.solviza.argc.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.map.BR;

public class RemoteThematicItemViewImpl extends RemoteThematicItemView {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set, but the constructor immediately replaces it with 0x2 through
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public RemoteThematicItemViewImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a one-slot array, and with no ids or includes listed, slot 0 is the tagged
    // TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private RemoteThematicItemViewImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[0]
    );
    // The tag is only needed while mapBindings locates the view, so it is cleared once the view is
    // held in rbGuide.
    this.rbGuide.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and resetting the flags under the lock means a concurrent setter either lands in this
    // pass or sets a fresh bit and requests another rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String str = null;
    boolean thematicSelected = false;
    com.solviza.argc.map.bean.RemoteThematic thematic = mThematic;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null thematic the defaults stay in place, so the text becomes null and the view
        // is deselected.
        if (thematic != null) {
          // read thematic.selected
          thematicSelected = thematic.selected;
          // read thematic.name
          str = thematic.name;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbGuide, str);
      // Runs even when only bit 0x1 is set, so assigning the same thematic again still rewrites
      // both text and selection.
      this.rbGuide.setSelected(thematicSelected);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.thematic == variableId) {
      setThematic((com.solviza.argc.map.bean.RemoteThematic) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setThematic(@Nullable com.solviza.argc.map.bean.RemoteThematic Thematic) {
    this.mThematic = Thematic;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.thematic);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // The local field count is 0, so no observable field is registered and nothing here can mark
    // the binding dirty.
    return false;
  }
}
