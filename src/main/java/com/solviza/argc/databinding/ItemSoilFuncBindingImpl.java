/*
 * Concrete binding for the soil item layout that finds its views once, during construction, and
 * binds no data after that. The public constructor collects the views into a seven-slot array with
 * mapBindings, using sViewsWithIds to place each view that has an id. The private constructor then
 * hands those slots to the parent's final fields. The dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings still runs, but executeBindings only clears the flags.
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
import com.solviza.widget.lands.HorizontalProgressBar;

public class ItemSoilFuncBindingImpl extends ItemSoilFuncBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Values are slot indexes into the bindings array. Slot 0 holds the root, so the ids use 1 to
    // 6; for example R.id.progressBar lands in bindings[5].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_name_sub, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_unit, 3);
    sViewsWithIds.put(R.id.tv_test_value, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(R.id.tv_score, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ItemSoilFuncBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemSoilFuncBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable is watched, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        , (HorizontalProgressBar) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then associates this binding with the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 marks the layout dirty, and requestRebind schedules the next executeBindings pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Flags are non-zero from construction or invalidateAll until executeBindings clears them.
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
    synchronized(this) {
        // Clearing the flags makes hasPendingBindings return false. No view is written, because
        // the layout has no bound expressions.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
