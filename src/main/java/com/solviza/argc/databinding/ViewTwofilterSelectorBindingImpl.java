/*
 * Binds one click listener to both filter containers of the two-filter selector. The constructor
 * maps nine views, keeps the root linear layout privately and marks everything dirty.
 * setOnClickListener sets bit 0x1 and schedules a rebind, and executeBindings hands the listener
 * to both containers when that bit or the all-values bit 0x4 is set. The loading flag is stored
 * and can be read back, but setting it does not mark the binding dirty.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ViewTwofilterSelectorBindingImpl extends ViewTwofilterSelectorBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views without binding expressions are located by id and placed in slots 3 to 8 of the array
    // that mapBindings fills; slots 0 to 2 are the tagged root and the two filter containers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_filter1, 3);
    sViewsWithIds.put(R.id.guideline1, 4);
    sViewsWithIds.put(R.id.iv_arrow, 5);
    sViewsWithIds.put(R.id.tv_filter2, 6);
    sViewsWithIds.put(R.id.guideline2, 7);
    sViewsWithIds.put(R.id.iv_arrow_two, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // Dirty bits: 0x1 onClickListener, 0x4 all
  private long mDirtyFlags = -1L;

  public ViewTwofilterSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ViewTwofilterSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    this.llFilter1.setTag(null);
    this.llFilter2.setTag(null);
    // The root layout occupies slot 0 and has no public field; its tag is cleared like those of
    // the two containers.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work while any bit remains; executeBindings clears the mask before it
    // applies the changes.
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
    if (178 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else if (121 == variableId) {
      setIsLoading((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(178);
    super.requestRebind();
  }

  @Override
  public void setIsLoading(boolean IsLoading) {
    this.mIsLoading = IsLoading;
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
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;

    // Mask 0x5 covers the listener bit and the all-values bit, so the first pass after
    // invalidateAll also sets the listener, even while it is still null.
    if ((dirtyFlags & 0x5L) != 0) {
      this.llFilter1.setOnClickListener(onClickListener);
      this.llFilter2.setOnClickListener(onClickListener);
    }
  }
}
