/*
 * Connects the input dialog's layout to its single click listener. setOnClick stores the listener
 * and sets a dirty bit, and executeBindings then installs that same listener on both the cancel
 * and the confirm views. Because one listener serves both, it has to tell the two apart by the
 * view it receives. No observable fields are registered, so the only things that cause a rebind
 * are setOnClick and invalidateAll.
 */
package com.solviza.fertilizer.control.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.fertilizer.control.BR;
import com.solviza.fertilizer.control.R;

public class InputDataBindingImpl extends InputDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Bit 0x1 marks a new listener and bit 0x2 marks a full refresh. The constructor's call to
   * invalidateAll replaces this starting value with 0x2.
   */
  private long mDirtyFlags = -1L;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 8 are found by view id, while slots 0 to 2 (the root, cancel and confirm) are
    // found by their binding tags.
    sViewsWithIds.put(R.id.guideline1, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_sub_title, 5);
    sViewsWithIds.put(R.id.et_data, 6);
    sViewsWithIds.put(R.id.control_lineview3, 7);
    sViewsWithIds.put(R.id.control_view2, 8);
  }

  public InputDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots cover indices 0 to 8. The count must match the highest index used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private InputDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields, because nothing observable is bound. The casts must match the base
    // constructor's parameter order.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.EditText) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the binding tags on the root, cancel and confirm views once they have been resolved.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCancel.setTag(null);
    this.tvConfirm.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The first pass applies mOnClick even when it is still null, which leaves both views
      // without a listener.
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
    if (BR.onClick == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClick(@Nullable View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      // Bit 0x1 makes the next pass reinstall the listener. Passing null therefore removes the
      // click handling from both views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no notification can arrive here and nothing is
    // marked dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClick = mOnClick;

    // Mask 0x3 matches either a new listener or a full refresh. For example, dirtyFlags 0x1 gives
    // 0x1 & 0x3 = 0x1, so both views receive the listener.
    if ((dirtyFlags & 0x3L) != 0) {

      this.tvCancel.setOnClickListener(onClick);
      this.tvConfirm.setOnClickListener(onClick);
    }
  }
}
