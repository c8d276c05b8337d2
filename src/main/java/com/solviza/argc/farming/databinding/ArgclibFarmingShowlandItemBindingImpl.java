/*
 * Binds the land item layout, which has no variables and no binding expressions. The public
 * constructor runs mapBindings over six slots. The private constructor casts slot 0 to the
 * ConstraintLayout root and slots 1 to 5 to the child views by sViewsWithIds, keeps the root, tags
 * it and marks the binding dirty. Later passes only clear the dirty flags. Callers fill the item's
 * views through the public fields.
 */
package com.solviza.argc.farming.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.farming.R;
import com.solviza.argc.farming.view.LandShapeMultipleView;

public class ArgclibFarmingShowlandItemBindingImpl extends ArgclibFarmingShowlandItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The root, slot 0. The superclass constructor does not take it, so this class keeps it here.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 sets every bit, so the binding counts as pending until the first pass.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id's number is its index in bindings. For example tv_area maps to 3, which the private
    // constructor casts as tvArea.
    sViewsWithIds.put(R.id.iv_land, 1);
    sViewsWithIds.put(R.id.tv_land, 2);
    sViewsWithIds.put(R.id.tv_area, 3);
    sViewsWithIds.put(R.id.v_color, 4);
    sViewsWithIds.put(R.id.tv_info, 5);
  }

  public ArgclibFarmingShowlandItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the slot count: the root in slot 0 plus five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate; clearing the flags ends the pending state.
      mDirtyFlags = 0;
    }
    // batch finished
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Pending while any dirty bit is set.
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit, then requestRebind schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id is reported as set, and the value is dropped.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no field change triggers a rebind.
    return false;
  }

  private ArgclibFarmingShowlandItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.solviza.argc.farming.view.LandShapeMultipleView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears any tag on the root before setRootTag attaches this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass runs.
    invalidateAll();
  }
}
