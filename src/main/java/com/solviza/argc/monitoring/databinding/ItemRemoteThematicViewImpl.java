/*
 * Shows a RemoteThematic's name in rbGuide and copies its selected flag to the view's selected
 * state, which drawable or colour selectors in the layout can react to. Dirty bits follow the same
 * scheme: 0x1 from setThematic, 0x2 from invalidateAll, both cleared under the lock at the start
 * of executeBindings. ivIcon is captured by id but never written by the bindings.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.BR;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.remote.bean.RemoteThematic;

public class ItemRemoteThematicViewImpl extends ItemRemoteThematicView {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * iv_icon is found by id into slot 2 of the three-slot array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_icon, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemRemoteThematicViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemRemoteThematicViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root LinearLayout, slot 1 rbGuide found by tag, slot 2 ivIcon found by id.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // ivIcon keeps its tag because it was not found by a binding tag.
    this.rbGuide.setTag(null);
    setRootTag(root);
    // Forces a first pass so rbGuide is filled even before setThematic is called.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.thematic is accepted; other ids return false and a wrong type throws in the cast.
    if (BR.thematic == variableId) {
      setThematic((RemoteThematic) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setThematic(@Nullable RemoteThematic Thematic) {
    // Stored before setting the dirty bit so the scheduled pass sees the new value.
    this.mThematic = Thematic;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.thematic);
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
      // Copy and clear happen under one lock, so a later setThematic triggers a fresh pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.solviza.argc.remote.bean.RemoteThematic thematic = mThematic;
    // A null thematic leaves rbGuide with empty text and unselected.
    boolean thematicSelected = false;
    java.lang.String thematicName = null;

    if ((dirtyFlags & 0x3L) != 0) {



            if (thematic != null) {
                // read thematic.selected
                thematicSelected = thematic.selected;
                // read thematic.name
                thematicName = thematic.name;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbGuide, thematicName);
        // selected is a plain field read only here, so changing it later needs another setThematic
        // or invalidateAll call before the view reflects it.
        this.rbGuide.setSelected(thematicSelected);
    }
  }
}
