/*
 * Implements the common list binding. The static block describes where each view sits in the
 * bindings array, and the constructor maps the inflated tree into that array and stores the
 * references. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the bits and pushes only the changed values, forwarding
 * most of them to the nested toolbar binding. mDirtyFlags is shared between the setters and
 * executeBindings and is only touched inside synchronized(this).
 */
package com.solviza.argc.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.argc.R;
import com.solviza.binding.BindingAdapters;

public class FragCommonListViewImpl extends FragCommonListView {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The array has five slots: slot 0 is the root, the included view_tool_bar goes in slot 3, and
    // the two views with ids below go in slots 2 and 4; the constructor reads slot 1 as the
    // RecyclerView.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"view_tool_bar"},
        new int[] {3},
        new int[] {R.layout.view_tool_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewEmpty, 2);
    sViewsWithIds.put(R.id.refreshLayout, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragCommonListViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once to fill the five-slot array that the private constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragCommonListViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, matching the single observed field, the toolbar, which
    // onFieldChange handles as id 0.
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
      , (com.solviza.argc.databinding.ViewToolBar) bindings[3]
      , (android.view.View) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // invalidateAll sets only the invalidate-all bit, so the first executeBindings applies every
    // value, including the defaults of false and null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing is enough because bit 0x80 is in every mask tested by
        // executeBindings; for example, 0x80 & 0x88 is non-zero, so the title is pushed.
        mDirtyFlags = 0x80L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested toolbar counts too, since this binding runs it from
    // executeBindings.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id matches the one its setter passes to notifyPropertyChanged. Unknown ids return
    // false, so a caller can tell the variable does not belong to this layout. Passing null for a
    // boolean variable throws NullPointerException on unboxing.
    if (57 == variableId) {
      setEmptyShow((boolean) variable);
    }
    else if (202 == variableId) {
      setReadAllEnable((boolean) variable);
    }
    else if (271 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (178 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else if (96 == variableId) {
      setHasReadAll((boolean) variable);
    }
    else if (275 == variableId) {
      setTitleLeftIcon((android.graphics.drawable.Drawable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEmptyShow(boolean EmptyShow) {
    this.mEmptyShow = EmptyShow;
    // The field is written before the bit is set and the rebind is requested, so the scheduled
    // executeBindings reads the new value.
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }
  @Override
  public void setReadAllEnable(boolean ReadAllEnable) {
    this.mReadAllEnable = ReadAllEnable;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(202);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(271);
    super.requestRebind();
  }
  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(178);
    super.requestRebind();
  }
  @Override
  public void setHasReadAll(boolean HasReadAll) {
    this.mHasReadAll = HasReadAll;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(96);
    super.requestRebind();
  }
  @Override
  public void setTitleLeftIcon(@Nullable Drawable TitleLeftIcon) {
    this.mTitleLeftIcon = TitleLeftIcon;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(275);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.solviza.argc.databinding.ViewToolBar) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ViewToolBar Toolbar, int fieldId) {
    // Only field id 0 from the toolbar sets bit 0x1. No mask in executeBindings tests that bit
    // alone, so it only keeps hasPendingBindings true until the next pass.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setter called while views are being
      // updated sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean emptyShow = mEmptyShow;
    boolean readAllEnable = mReadAllEnable;
    java.lang.String title = mTitle;
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    boolean hasReadAll = mHasReadAll;
    android.graphics.drawable.Drawable titleLeftIcon = mTitleLeftIcon;
    boolean recyclerViewVisibleOrGoneEmptyShow = false;

    // Mask 0x82 combines the emptyShow bit with invalidate-all. When emptyShow is true the list is
    // hidden and the empty view shown, and the reverse when it is false.
    if ((dirtyFlags & 0x82L) != 0) {
        recyclerViewVisibleOrGoneEmptyShow = (emptyShow) != true;
    }

    if ((dirtyFlags & 0x82L) != 0) {
        BindingAdapters.visibleOrGone(this.recyclerView, recyclerViewVisibleOrGoneEmptyShow);
        BindingAdapters.visibleOrGone(this.viewEmpty, emptyShow);
    }
    // Each remaining mask pairs one property bit with 0x80; for example, setHasReadAll sets 0x20,
    // and 0xa0 & 0x20 is non-zero, so hasReadAll is forwarded to the toolbar.
    if ((dirtyFlags & 0x90L) != 0) {
        this.toolbar.setOnClickListener(onClickListener);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        this.toolbar.setTitleLeftIcon(titleLeftIcon);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        this.toolbar.setHasReadAll(hasReadAll);
    }
    if ((dirtyFlags & 0x84L) != 0) {
        this.toolbar.setReadAllEnable(readAllEnable);
    }
    if ((dirtyFlags & 0x88L) != 0) {
        this.toolbar.setTitle(title);
    }
    // Runs the toolbar's pending bindings now, so forwarded values reach its views in the same
    // pass.
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): emptyShow
        flag 2 (0x4L): readAllEnable
        flag 3 (0x8L): title
        flag 4 (0x10L): onClickListener
        flag 5 (0x20L): hasReadAll
        flag 6 (0x40L): titleLeftIcon
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
