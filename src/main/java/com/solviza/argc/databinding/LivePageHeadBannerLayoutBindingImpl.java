/*
 * Generated binding for the banner head layout, whose root view is the Banner itself. mapBindings
 * is asked for a single slot because there are no included layouts and no extra id'd views, and
 * slot 0 becomes iBanner. The dirty-flag methods run the normal invalidate and rebind cycle but
 * bind no data.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argcx.banner.Banner;

public class LivePageHeadBannerLayoutBindingImpl extends LivePageHeadBannerLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Both tables are null, so mapBindings records only the root and nothing else.
    sViewsWithIds = null;
  }

  public LivePageHeadBannerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 1 is the slot count: only index 0, the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private LivePageHeadBannerLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 always holds the root, so the root must be a Banner for this cast to succeed.
    super(bindingComponent, root, 0
        , (Banner) bindings[0]
        );
    // The root and iBanner are the same view, so clearing the layout tag here prepares the root
    // for setRootTag.
    this.iBanner.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting a nonzero flag makes hasPendingBindings true until executeBindings runs.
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
    // Nothing is bound, so clearing the flags completes the pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
