/*
 * Binds the no-content layout's three views and runs binding passes that evaluate no expressions.
 * The public constructor has mapBindings fill three slots. The private constructor casts slot 0 to
 * the root FrameLayout and slots 1 and 2 as sViewsWithIds maps them, then marks the binding dirty.
 * The layout has no variables or observed fields, so executeBindings only clears the dirty flags.
 */
package com.solviza.argc.farming.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.farming.R;

public class ArgclibFarmingNoContentLayoutBindingImpl extends ArgclibFarmingNoContentLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * -1 sets every bit, so the binding reports pending work until the first executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. emptry_src_ic goes to 1 and desc_tv to
    // 2, matching the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.emptry_src_ic, 1);
    sViewsWithIds.put(R.id.desc_tv, 2);
  }

  public ArgclibFarmingNoContentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the slot count: the root in slot 0 plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is evaluated; clearing the flags makes hasPendingBindings return false afterwards.
      mDirtyFlags = 0;
    }
    // batch finished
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
        // Sets the single dirty bit, then requestRebind schedules a new pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is reported as handled and the value is not stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private ArgclibFarmingNoContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        );
    // Clears any tag on the root FrameLayout before setRootTag attaches this binding to the root
    // view.
    this.mContainerLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass runs.
    invalidateAll();
  }
}
