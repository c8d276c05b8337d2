/*
 * Implements the view_switch_year binding with a dirty-bit scheme. setYear and setOnClick store
 * the value, set their bit in mDirtyFlags under the instance lock, notify observers and request a
 * rebind. executeBindings later applies only the view updates whose bits are set. The constructor
 * maps the two views, clears their tags and invalidates everything, so the first pass sets both
 * the label text and the listener.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.argc.R;

public class ViewSwitchYearBindingImpl extends ViewSwitchYearBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ViewSwitchYearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 sizes the bindings array: index 0 holds the root ConstraintLayout and index 1
    // the CheckBox.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewSwitchYearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[1]
        );
    // Clears the tag mapBindings used to locate the view, freeing it for other use.
    this.cbSwitchYear.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the invalidate-all bit. That bit alone forces a full pass,
        // because both masks in executeBindings contain 0x4.
        mDirtyFlags = 0x4L;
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
    // Unmatched ids return false, telling the caller this layout has no such variable. Id 300 is
    // the same id setYear passes to notifyPropertyChanged.
    if (300 == variableId) {
      setYear((Integer) variable);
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
  public void setYear(@Nullable Integer Year) {
    this.mYear = Year;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(300);
    super.requestRebind();
  }
  @Override
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(177);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with a local field count of 0, no observable fields are registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock. A setter that runs during this pass sets fresh bits for
      // the next rebind instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer year = mYear;
    android.view.View.OnClickListener onClick = mOnClick;
    java.lang.String yearCbSwitchYearResourcesGetStringJavaLangObjectYear = null;

    // 0x5 matches the year or invalidate-all bit. For example, after only setOnClick the flags are
    // 0x2: 0x2 & 0x5 is 0, so the text is not reformatted, while 0x2 & 0x6 is nonzero, so the
    // listener is reapplied.
    if ((dirtyFlags & 0x5L) != 0) {
                    // label text formatted with the selected year
                    yearCbSwitchYearResourcesGetStringJavaLangObjectYear = cbSwitchYear.getResources().getString(R.string.temp_rain_year, year);
    }
    if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.cbSwitchYear, yearCbSwitchYearResourcesGetStringJavaLangObjectYear);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.cbSwitchYear.setOnClickListener(onClick);
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before any
   * binding pass runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): year
      flag 1 (0x2L): onClick
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
