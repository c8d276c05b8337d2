/*
 * Concrete binding that drives the remote viewer's bottom tips from isOpen and thematicCode. Its
 * constructor resolves eleven views through mapBindings, passes ten to the base class and keeps
 * the top-level ConstraintLayout itself. Each setter stores its value, ORs a dirty bit into
 * mDirtyFlags (0x1 for isOpen, 0x2 for thematicCode; invalidateAll sets 0x4) and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and refreshes only views
 * whose inputs are dirty. The tips text depends on both inputs, while the tips group's visibility
 * depends only on the thematic code.
 */
package com.solviza.argc.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.map.BR;
import com.solviza.argc.map.R;

public class RemoteViewerViewImpl extends RemoteViewerView {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each layout id to its slot in the bindings array. Slots 0 to 2 are absent because those
    // views are found by binding tag, and they are the ones whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_thematic, 3);
    sViewsWithIds.put(R.id.vg_year, 4);
    sViewsWithIds.put(R.id.tv_year, 5);
    sViewsWithIds.put(R.id.root, 6);
    sViewsWithIds.put(R.id.production_date, 7);
    sViewsWithIds.put(R.id.rv_date, 8);
    sViewsWithIds.put(R.id.iArgcxRemoteDateAxis, 9);
    sViewsWithIds.put(R.id.vipRemoteLayout, 10);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public RemoteViewerViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the array size, covering slots 0 to 10, and 10 is the highest index used in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private RemoteViewerViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indices here must agree with sViewsWithIds; for example, slot 9 holds the view with id
    // iArgcxRemoteDateAxis, and a mismatch would fail the cast at runtime.
    super(bindingComponent, root, 0, (com.solviza.argc.map.widget.dateaxis.ArgcxRemoteDateAxis) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.solviza.argc.map.widget.NewFramLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.solviza.argc.map.widget.YearDisplay) bindings[5]
        , (android.widget.FrameLayout) bindings[4]
        , (com.solviza.argc.map.widget.vipremote.VipRemoteLayout) bindings[10]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.remoteBottomTips.setTag(null);
    this.remoteBottomTipsGroup.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x4 so the first pass refreshes both the tips text and the group's
    // visibility.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isOpen = mIsOpen;
    boolean visibleOrInvisibleRemoteBottomTipsGroup = false;
    java.lang.String thematicCode = mThematicCode;
    boolean isOpenBoolean = false;

    if ((dirtyFlags & 0x7L) != 0) {

        // Visibility is recomputed only on a thematic code change or a full invalidation. Flags of
        // 0x1 from setIsOpen alone give 0x1 & 0x6 = 0, so the visibility is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            // read DisplayConvert.showByThematicCode(thematicCode)
            visibleOrInvisibleRemoteBottomTipsGroup = com.solviza.argc.map.utils.DisplayConvert.showByThematicCode(thematicCode);
        }

        // read safeUnbox(isOpen)
        isOpenBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isOpen);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Runs for any of the three bits, since the text depends on both the code and the open flag.
      com.solviza.argc.map.binding.BindingAdapters.setTextTips(this.remoteBottomTips, thematicCode, isOpenBoolean);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      com.solviza.argc.map.binding.BindingAdapters.visibleOrInvisible(this.remoteBottomTipsGroup, visibleOrInvisibleRemoteBottomTipsGroup);
    }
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
    // Unknown variable ids fall through to the else branch, so the method returns false and the
    // value is ignored.
    if (BR.isOpen == variableId) {
      setIsOpen((java.lang.Boolean) variable);
    }
    else if (BR.thematicCode == variableId) {
      setThematicCode((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsOpen(@Nullable java.lang.Boolean IsOpen) {
    this.mIsOpen = IsOpen;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isOpen);
    super.requestRebind();
  }

  @Override
  public void setThematicCode(@Nullable java.lang.String ThematicCode) {
    this.mThematicCode = ThematicCode;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.thematicCode);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // No observable fields are tracked, so no field change can mark this binding dirty.
    return false;
  }
}
