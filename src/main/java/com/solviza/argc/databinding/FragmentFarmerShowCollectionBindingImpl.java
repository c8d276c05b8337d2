/*
 * Concrete binding for the farmer show collection layout. mapBindings fills six slots: slot 0 is
 * the root ConstraintLayout, slot 1 is a LinearLayout holding the included binding in slot 2, and
 * slots 3 to 5 are the refresh layout, the list and the empty view. Listener changes and
 * whole-object changes of the included binding set bits in a dirty-flag word. executeBindings
 * consumes those bits, puts the listener on the included layout's root, and then rebinds the
 * included binding. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the
 * included binding, so the two stay in step.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solviza.argc.R;

public class FragmentFarmerShowCollectionBindingImpl extends FragmentFarmerShowCollectionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Include data is attached to container index 1: the tag name, slot 2 in the bindings array
    // where the included binding lands, and that layout's id.
    sIncludes.setIncludes(1, 
            new String[] {"widget_del_func_layout"},
            new int[] {2},
            new int[] {com.solviza.argc.R.layout.widget_del_func_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_collection_farmer_show, 3);
    sViewsWithIds.put(R.id.rl_collection_farmer_show, 4);
    sViewsWithIds.put(R.id.tv_empty_data, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public FragmentFarmerShowCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentFarmerShowCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 covers the included binding, which is observed as field 0.
    super(bindingComponent, root, 1
        , (com.solviza.argc.databinding.WidgetDelFuncLayoutBinding) bindings[2]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.solviza.widget.EmptyTextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
    // Registers the included binding as a child, so its changes reach onFieldChange as local field
    // 0.
    setContainedBinding(this.includeDelLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 acts as the catch-all; it falls inside mask 0x6 in executeBindings, so a full
      // invalidation reapplies the listener.
      mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated too, so a full refresh also covers its views.
    includeDelLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, because executeBindings rebinds
    // it.
    if (includeDelLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 178 is the id of the onClickListener variable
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
      // ORing keeps earlier bits. If the setter runs twice before a pass, one rebind applies the
      // latest listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(178);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed down so the included binding follows the same lifecycle.
    includeDelLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeDelLayout((com.solviza.argc.databinding.WidgetDelFuncLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeDelLayout(com.solviza.argc.databinding.WidgetDelFuncLayoutBinding IncludeDelLayout, int fieldId) {
    // 0 means every property changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // A change to one specific property of the included binding is ignored. Only a whole-object
    // change sets bit 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags under one lock means a setter that runs during this pass
      // sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;

    // The mask 0x6 covers bit 1 (listener) and bit 2 (full invalidation). After invalidateAll the
    // flags are 0x4, and 0x4 & 0x6 = 0x4, so the listener is applied. A change from the included
    // binding alone gives 0x1 & 0x6 = 0, so this step is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      this.includeDelLayout.getRoot().setOnClickListener(onClickListener);
    }
    // The included binding's pending work runs after this binding's own, whichever bits were set.
    executeBindingsOn(includeDelLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeDelLayout
      flag 1 (0x2L): onClickListener
      flag 2 (0x4L): null
  flag mapping end*/
}
