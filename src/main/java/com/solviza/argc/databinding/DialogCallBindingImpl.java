/*
 * Implements the call dialog binding through dirty bits (phone 0x1, title 0x2, onClick 0x4). Each
 * setter stores its value, sets its bit in mDirtyFlags, notifies its property id and requests a
 * rebind. executeBindings later takes and clears the bits and updates only the views tied to them.
 * Bit 0x8, set by invalidateAll, is in every mask, so the first pass after construction refreshes
 * everything. Setters, invalidateAll and executeBindings touch mDirtyFlags inside
 * synchronized(this).
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class DialogCallBindingImpl extends DialogCallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views without a binding expression are found by id: ll_info, view_line and view_divider land
    // in slots 7, 8 and 9 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_info, 7);
    sViewsWithIds.put(R.id.view_line, 8);
    sViewsWithIds.put(R.id.view_divider, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView4;

  public DialogCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[8]
        );
    this.ivVx.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvCall.setTag(null);
    this.tvCancel.setTag(null);
    this.tvPhone.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x8 and schedules the first binding
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    // Each id matches the one the corresponding setter passes to notifyPropertyChanged. An unknown
    // id returns false, and a value of the wrong type throws ClassCastException from the cast.
    if (188 == variableId) {
      setPhone((String) variable);
    }
    else if (271 == variableId) {
      setTitle((String) variable);
    }
    else if (177 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(177);
    super.requestRebind();
  }
  @Override
  public void setPhone(@Nullable String Phone) {
    this.mPhone = Phone;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(188);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(271);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count passed up is 0), so no field change
    // ever marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking the flags and zeroing them under the lock means a setter that runs after this point
      // sets its bit again and triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String phone = mPhone;
    java.lang.String title = mTitle;
    android.view.View.OnClickListener onClick = mOnClick;

    boolean phoneIsEmpty = false;
    boolean phoneNotEmpty = false;
    boolean titleNotEmpty = false;

    // 0x9 is the phone bit or the full-refresh bit. Example: after only setTitle, dirtyFlags is
    // 0x2, so 0x9 & 0x2 and 0xc & 0x2 are 0 and only the 0xa title block runs.
    if ((dirtyFlags & 0x9L) != 0) {
      // A null phone counts as empty, just like a zero-length one.
      phoneIsEmpty = android.text.TextUtils.isEmpty(phone);
      phoneNotEmpty = !phoneIsEmpty;
    }
    if ((dirtyFlags & 0xaL) != 0) {
      titleNotEmpty = !android.text.TextUtils.isEmpty(title);
    }

    if ((dirtyFlags & 0x9L) != 0) {
      // ivVx and the text view in slot 4 get phoneIsEmpty while tvPhone gets its negation, so the
      // two sides always receive opposite flags.
      com.solviza.binding.BindingAdapters.visibleOrGone(this.ivVx, phoneIsEmpty);
      com.solviza.binding.BindingAdapters.visibleOrGone(this.mboundView4, phoneIsEmpty);
      com.solviza.binding.BindingAdapters.visibleOrGone(this.tvPhone, phoneNotEmpty);
      com.solviza.binding.BindingAdapters.setPhoneNumberDisplay(this.tvPhone, phone);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Both buttons share one listener, so it must tell them apart by the View it receives.
      this.tvCall.setOnClickListener(onClick);
      this.tvCancel.setOnClickListener(onClick);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      com.solviza.binding.BindingAdapters.visibleOrGone(this.tvTitle, titleNotEmpty);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): phone
      flag 1 (0x2L): title
      flag 2 (0x4L): onClick
      flag 3 (0x8L): null
    flag mapping end*/
}
