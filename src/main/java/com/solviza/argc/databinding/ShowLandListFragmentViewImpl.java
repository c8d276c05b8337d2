/*
 * Concrete binding for the land-list fragment, and only its back image gets updated.
 * `setOnClickListener` stores the listener, sets bit 0x1 and requests a rebind. `invalidateAll`
 * sets bit 0x2. `executeBindings` attaches the current listener to the back image whenever either
 * bit is set, then clears the flags.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.solviza.argc.R;

public class ShowLandListFragmentViewImpl extends ShowLandListFragmentView  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views found by id alone go in slots 2–6. Slot 0 is the root and slot 1 is the back image,
    // which is updated during binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.new_type_name, 3);
    sViewsWithIds.put(R.id.viewDivider, 4);
    sViewsWithIds.put(R.id.mapView, 5);
    sViewsWithIds.put(R.id.lv_land, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ShowLandListFragmentViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover indices 0–6, matching the highest index in the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ShowLandListFragmentViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count is 0 because nothing is observed. `onFieldChange` always returns false.
    super(bindingComponent, root, 0
      , (ImageView) bindings[1]
      , (RecyclerView) bindings[6]
      , (MapView) bindings[5]
      , (TextView) bindings[3]
      , (ConstraintLayout) bindings[2]
      , (View) bindings[4]
      );
    this.btnBack.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidate-all bit, which is enough because it is inside mask 0x3.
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
    // Only id 178 is accepted, the same id the listener setter notifies. Any other id returns
    // false.
    if (178 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are taken and cleared under the lock. A listener change that happens during the
    // pass then sets a fresh bit for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // Mask 0x3 covers both the listener bit and the invalidate-all bit. For example, after
    // `setOnClickListener(x)` the flags are 0x1, and 0x1 & 0x3 is nonzero, so `x` is attached to
    // the back image.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnBack.setOnClickListener(onClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClickListener
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
