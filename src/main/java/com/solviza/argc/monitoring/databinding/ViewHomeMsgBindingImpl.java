/*
 * Concrete binding for the message layout. The public constructor walks the inflated tree once
 * with mapBindings and stores each view in a slot of an array. The private constructor then hands
 * those slots to the base class. There are no variables and no observed fields, so the dirty flag
 * only records whether a pass is pending after construction or invalidateAll. executeBindings has
 * nothing to set and just clears the flag.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

public class ViewHomeMsgBindingImpl extends ViewHomeMsgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These ids map to slots 1 and 2, and slot 0 holds the root, so mapBindings is asked for an
    // array of 3.
    sViewsWithIds.put(R.id.iv_msg, 1);
    sViewsWithIds.put(R.id.rv_msg, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ViewHomeMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings searches the tree once, and the private constructor only casts array slots, so
    // the views are not looked up again.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewHomeMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag then records this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings report true until executeBindings runs.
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
    // Every id is reported as accepted even though nothing is stored, because the class holds no
    // variable fields.
    return true;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
