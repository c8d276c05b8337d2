/*
 * Concrete binding for the market-situation item, which declares no variables. Its public
 * constructor finds the views through mapBindings and passes them to the abstract class's fields.
 * It then keeps only the dirty-flag bookkeeping ViewDataBinding requires. executeBindings just
 * clears the flag, so a rebind never writes anything to the views.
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

public class ItemMarketSituationBindingImpl extends ItemMarketSituationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The values are slot indexes in the array that mapBindings fills. Slot 0 is the root, which
    // is not listed here.
    sViewsWithIds.put(R.id.iCropLayout, 1);
    sViewsWithIds.put(R.id.iLocationTv, 2);
    sViewsWithIds.put(R.id.iCropTv, 3);
    sViewsWithIds.put(R.id.iPriceTv, 4);
    sViewsWithIds.put(R.id.iPriceStateTv, 5);
  }

  public ItemMarketSituationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 is the array size: one slot for the root plus the five ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemMarketSituationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the super constructor's parameter order, not slot order. For example,
    // iCropTv comes from slot 3 and iLocationTv from slot 2. The 0 means no observable fields are
    // tracked.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[0]
        );
    this.iRootLayout.setTag(null);
    // Clearing the root's tag and then calling setRootTag records this binding on the root view,
    // so it can be found again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this class defines. Any nonzero value makes hasPendingBindings
        // report true until executeBindings runs.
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
    // With no expressions to evaluate, the whole binding pass is just resetting the flags.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
