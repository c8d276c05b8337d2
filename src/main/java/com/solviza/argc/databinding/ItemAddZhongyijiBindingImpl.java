/*
 * Implements the item_add_zhongyiji binding without binding expressions. The constructor has
 * mapBindings fill an eleven-slot array from the root ConstraintLayout, using the static id table
 * for slots 1 to 10. It passes those views to ItemAddZhongyijiBinding in its parameter order,
 * clears the root's binding tag and calls invalidateAll. Rebinds only clear the dirty mask, so the
 * binding never changes view state.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ItemAddZhongyijiBindingImpl extends ItemAddZhongyijiBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers are indices into the bindings array, and the constructor's casts depend on
    // them. For example, line1 sits in slot 5 yet is the second constructor argument, so
    // renumbering an entry means changing the matching cast below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_del, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_name_value, 3);
    sViewsWithIds.put(R.id.shadow, 4);
    sViewsWithIds.put(R.id.line1, 5);
    sViewsWithIds.put(R.id.tv_usage, 6);
    sViewsWithIds.put(R.id.tv_usage_value, 7);
    sViewsWithIds.put(R.id.spinner_unit, 8);
    sViewsWithIds.put(R.id.tv_usage_unit, 9);
    sViewsWithIds.put(R.id.line2, 10);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  private long mDirtyFlags = -1L;

  public ItemAddZhongyijiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 11 is one root slot plus the ten mapped ids; it has to grow with the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemAddZhongyijiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is kept for the root layout and is read separately after the super call.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Spinner) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (com.solviza.widget.input.AutoSearchEditText) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.EditText) bindings[7]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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

  /**
   * No view depends on a variable, so this pass only takes and clears the mask under the lock.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
