/*
 * Concrete binding for the video dialog layout. It looks up the views, casts them into the base
 * class fields and, on a rebind after invalidation, gives bg a background shape through
 * BindingAdapters. With no variables, the only dirty bit is the one invalidateAll sets, so
 * executeBindings does work only after invalidation.
 */
package com.solviza.argc.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.video.R;

public class DialogVideoShowBindingImpl extends DialogVideoShowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The player and close views map to slots 2 and 3. mapBindings fills a 4-slot array whose slot
    // 0 is the root layout and slot 1 is bg.
    sViewsWithIds.put(R.id.player, 2);
    sViewsWithIds.put(R.id.close, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;
  public DialogVideoShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogVideoShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (com.solviza.argc.video.imgvideo.ImgVideoPlayer) bindings[2]
        );
    this.bg.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This call sets the single bit that executeBindings needs to style bg.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
      // Flags are read and cleared under the lock so that a concurrent invalidateAll is kept for
      // the next pass.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        com.solviza.argc.common.binding.BindingAdapters.setViewBackgroundShape(this.bg, 0x0, 8f, 0, 0f);
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
