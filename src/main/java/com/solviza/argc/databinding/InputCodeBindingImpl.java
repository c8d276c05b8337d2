/*
 * Concrete binding for the verification-code layout, which has no variables and no observed
 * fields. Its constructor maps the inflated views into an eight-slot array by id and passes them
 * to the superclass in its parameter order. The dirty-flag methods only track whether a binding
 * pass is pending, and executeBindings just clears the flag because no view values are computed.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;

public class InputCodeBindingImpl extends InputCodeBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 1 to 7 are assigned by id here; slot 0 is the root ConstraintLayout, read separately
    // as mboundView0.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.inputcoderoot, 3);
    sViewsWithIds.put(R.id.inputtips, 4);
    sViewsWithIds.put(R.id.phone, 5);
    sViewsWithIds.put(R.id.auth, 6);
    sViewsWithIds.put(R.id.resend, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first pass. The
   * constructor's invalidateAll then narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  public InputCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 matches the highest slot, 7, plus the root slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private InputCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent, root, 0,
        (com.solviza.widget.input.AuthNumberView) bindings[6],
        (android.widget.ImageView) bindings[2],
        (android.widget.LinearLayout) bindings[3],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[7],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
    // The root ConstraintLayout is held here and has its tag cleared, which matches how the other
    // data binding in this package treats its root.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit is enough because the layout has nothing to track separately. Any nonzero
      // value only means a pass is pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observed field exists, so there is never a change to
    // report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock is the whole pass, so after it hasPendingBindings
      // returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
