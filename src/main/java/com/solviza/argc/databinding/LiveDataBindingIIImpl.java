/*
 * Generated concrete binding for frament_live_layout2 that resolves the eleven views once in the
 * constructor and then has nothing to bind. mapBindings scans the root and fills an array slot per
 * listed id, with slot 0 for the root, and the private constructor hands those slots to the
 * superclass fields. The dirty-flag methods follow the data-binding lifecycle: invalidation marks
 * work, a rebind is requested, and executeBindings clears the mark without touching any view.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.argc.R;
import com.solviza.widget.tab.live.FrameLayoutCompat;
import com.solviza.widget.tab.live.LivePageLayout;

public class LiveDataBindingIIImpl extends LiveDataBindingII {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Keys are view ids and values are array slots 1 to 10. Slot 0 is reserved for the root, which
    // is why no entry uses it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iSmartRefreshLayout, 1);
    sViewsWithIds.put(R.id.iLivePageLayout, 2);
    sViewsWithIds.put(R.id.iToolbarChild, 3);
    sViewsWithIds.put(R.id.iShadowTopSpace, 4);
    sViewsWithIds.put(R.id.iAppCommLinearLayout, 5);
    sViewsWithIds.put(R.id.iAppCommTitleBar, 6);
    sViewsWithIds.put(R.id.iTitleTv, 7);
    sViewsWithIds.put(R.id.widget_left_btn_back, 8);
    sViewsWithIds.put(R.id.iLocationTv, 9);
    sViewsWithIds.put(R.id.iShadowSpace, 10);
  }

  public LiveDataBindingIIImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the array size, slots 0 through 10. It must cover the highest slot in sViewsWithIds,
    // or mapBindings has no slot for that view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private LiveDataBindingIIImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because no observable fields are tracked. The slot order maps,
    // for example, slot 5 to iAppCommLinearLayout and slot 0 to iRootContentLayout.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[5]
        , (FrameLayout) bindings[6]
        , (LivePageLayout) bindings[2]
        , (TextView) bindings[9]
        , (ConstraintLayout) bindings[0]
        , (View) bindings[10]
        , (View) bindings[4]
        , (SmartRefreshLayout) bindings[1]
        , (TextView) bindings[7]
        , (FrameLayoutCompat) bindings[3]
        , (ImageView) bindings[8]
        );
    // Clearing the root's tag removes the layout tag used during mapping. setRootTag then stores
    // this binding on the root so a later bind finds it.
    this.iRootContentLayout.setTag(null);
    setRootTag(root);
    // Runs after the instance field initializer, so the all-ones initial flag value is replaced by
    // the single bit set here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because this binding has no variables or observables to track
        // separately.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag is read under the same lock that invalidateAll and executeBindings use when
      // writing it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable id without storing the value, so callers always see success.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the only effect. hasPendingBindings reports false until the next
    // invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
