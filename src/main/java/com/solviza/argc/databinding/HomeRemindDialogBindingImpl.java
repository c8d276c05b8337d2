/*
 * Binds a dialog layout whose one variable, a feature name, is formatted into a reminder string
 * and shown in tvDes. Callers set the variable through setFeatureName or setVariable, and either
 * path sets a dirty bit and asks for a rebind. On the next binding pass, executeBindings takes and
 * clears the flags under the object's lock and updates the text only when a relevant bit is set.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;

public class HomeRemindDialogBindingImpl extends HomeRemindDialogBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the two views without bindings are listed here, at slots 2 and 3; the constructor reads
    // slot 0 as the root and slot 1 as tvDes.
    sViewsWithIds.put(com.solviza.argc.R.id.tv_title, 2);
    sViewsWithIds.put(com.solviza.argc.R.id.tv_confirm, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Bit 0x1 marks a changed feature name and bit 0x2 marks a full invalidation. The starting value
   * of -1 sets every bit until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public HomeRemindDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the size of the bindings array, which has slots 0 to 3 to match the indexes read in
    // the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HomeRemindDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent, root, 0,
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[2]);
    this.tvDes.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0x2 is set here, but executeBindings tests the mask 0x3, so a full invalidation
      // still recomputes the text.
      mDirtyFlags = 0x2L;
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
    // 76 is the generated binding id of the featureName variable
    if (76 == variableId) {
      setFeatureName((java.lang.String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFeatureName(@Nullable java.lang.String FeatureName) {
    this.mFeatureName = FeatureName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // This uses the same id, 76, that setVariable checks, so observers of this binding see the
    // change under the featureName id.
    notifyPropertyChanged(76);
    super.requestRebind();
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
      // Flags are copied and cleared inside the lock. A setFeatureName call made while the views
      // are updating sets a fresh bit and schedules another pass, so the change is not lost.
      mDirtyFlags = 0;
    }
    java.lang.String FeatureName = mFeatureName;
    java.lang.String androidStringAndroidStringHomeRemindTextFeatureName = null;

    if ((dirtyFlags & 0x3L) != 0) {


        // The feature name is the format argument to home_remind_text. For example, after
        // setFeatureName("Notes"), bit 0x1 passes the 0x3 test and the formatted string is built
        // with "Notes".
        androidStringAndroidStringHomeRemindTextFeatureName = tvDes.getResources().getString(R.string.home_remind_text, FeatureName);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // This has the same 0x3 guard as the formatting step, so the text is never set from the
        // null initial value unless formatting ran in the same pass.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, androidStringAndroidStringHomeRemindTextFeatureName);
    }
  }
}
