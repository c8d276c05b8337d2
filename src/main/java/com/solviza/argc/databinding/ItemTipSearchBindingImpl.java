/*
 * Keeps the search row's keyword and address texts in step with the Tip passed to setTip. setTip
 * stores the tip, sets bit 1 and schedules a rebind, while invalidateAll sets bit 2.
 * executeBindings takes and clears the bits under the lock. If either bit is set, it writes the
 * tip's name to tvKeyword and its district to tvAddress. The icon and the divider line are only
 * found and exposed, never written.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.argc.R;

public class ItemTipSearchBindingImpl extends ItemTipSearchBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These two views carry ids but no bound expressions, so mapBindings finds them by id and puts
    // them at indexes 3 and 4.
    sViewsWithIds.put(R.id.iv_icon, 3);
    sViewsWithIds.put(R.id.view_line, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // umbrella value for whether any bindings have changed since last executed
  private long mDirtyFlags = -1L;

  public ItemTipSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0, the keyword at 1, the address at 2, then the icon and the line.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemTipSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the views found through binding tags get their tag cleared.
    this.tvAddress.setTag(null);
    this.tvKeyword.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 270 is accepted, and the cast throws for a value that is not a Tip.
    if (270 == variableId) {
      setTip((com.amap.api.services.help.Tip) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTip(@Nullable com.amap.api.services.help.Tip Tip) {
    this.mTip = Tip;
    synchronized(this) {
      // The field is stored before the bit is set, so the rebind reads the new tip.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(270);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags inside the lock lets a setTip that arrives during binding schedule a
      // fresh pass.
      mDirtyFlags = 0;
    }
    com.amap.api.services.help.Tip tip = mTip;
    java.lang.String tipGetName = null;
    java.lang.String tipGetDistrict = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null tip leaves both strings null, so both texts are cleared.
      if (tip != null) {
        // read tip.name
        tipGetName = tip.getName();
        // read tip.district
        tipGetDistrict = tip.getDistrict();
      }
    }
    // Both texts are set together for either bit, so a full refresh and a new tip take the same
    // path.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.tvAddress, tipGetDistrict);
      TextViewBindingAdapter.setText(this.tvKeyword, tipGetName);
    }
  }
  // flag mapping
    // flag 0 (0x1L): tip
    // flag 1 (0x2L): null
  // end flag mapping
}
