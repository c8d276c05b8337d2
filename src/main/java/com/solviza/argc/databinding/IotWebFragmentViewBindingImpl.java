/*
 * Implements the act_iot_fragment_webview binding, which has no binding expressions. The
 * constructor resolves the root LinearLayout, app bar and web view through mapBindings, clears the
 * root's binding tag and calls invalidateAll. A rebind then only resets the dirty mask. The class
 * therefore holds view references for its callers, and no view state changes on rebind.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class IotWebFragmentViewBindingImpl extends IotWebFragmentViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root layout; these entries place the app bar and web view in slots 1 and 2 of
    // the three-slot array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.web_view, 2);
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  /**
   * Starts with all bits set; invalidateAll narrows it to 0x1 and executeBindings clears it, and
   * hasPendingBindings only tests it for zero.
   */
  private long mDirtyFlags = -1L;

  public IotWebFragmentViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private IotWebFragmentViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.solviza.monitoring.widget.AppBarTitle) bindings[1]
        , (com.solviza.argc.webview.ArgcBridgeWebView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Nothing is bound, so this only clears the mask, leaving hasPendingBindings false until the
   * next invalidateAll.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
