/*
 * Concrete binding for fragment_farmingtype. It sets the RecyclerView's adapter from mAdapter and
 * wires the back button to a click callback that finishes mHost. Setters record a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears the flags under the
 * object lock and applies only the changes they mark. Bit 0x1 marks the adapter, 0x2 the host, and
 * 0x4 a full refresh set by invalidateAll.
 */
package com.solviza.argc.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.adapter.FarmingCreateAdapter;
import com.solviza.argc.R;
import com.solviza.argc.generated.callback.OnClickListener;

public class FarmingTypeViewImpl extends FarmingTypeView implements com.solviza.argc.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // btnBack and recyclerView are absent from this table. Only toolbar and the divider are found
    // by id, into slots 3 and 4 of the five-slot array built by mapBindings.
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.viewDivider, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback25;
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public FarmingTypeViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FarmingTypeViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[1]
        , (RecyclerView) bindings[2]
        , (RelativeLayout) bindings[3]
        , (View) bindings[4]
        );
    this.btnBack.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Source id 1 is handed back to _internalCallbackOnClick, which does not check it because this
    // is the only callback.
    mCallback25 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FarmingCreateAdapter adapter = mAdapter;
    // 0x5 covers the adapter bit and the full-refresh bit. After invalidateAll the flags are 0x4,
    // and 0x4 & 0x5 is non-zero, so the adapter is set. A later setAdapter leaves only 0x1, which
    // reaches this branch alone.
    if ((dirtyFlags & 0x5L) != 0) {
      this.recyclerView.setAdapter(adapter);
    }
    // The listener is attached only on a full refresh. setHost sets 0x2, which matches neither
    // mask, because the host is read at click time instead.
    if ((dirtyFlags & 0x4L) != 0) {
      this.btnBack.setOnClickListener(mCallback25);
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
    // Returns false for any id other than 7 and 103, so the caller learns the variable does not
    // belong to this layout.
    if (7 == variableId) {
      setAdapter((FarmingCreateAdapter) variable);
    }
    else if (103 == variableId) {
      setHost((Activity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAdapter(@Nullable FarmingCreateAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setHost(@Nullable Activity Host) {
    this.mHost = Host;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The back button's only action. With a host set it calls finish() on that Activity; with none,
   * the click is ignored.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // host != null
    boolean hostJavaLangObjectNull = false;
    // host
    Activity host = mHost;

    hostJavaLangObjectNull = (host) != (null);
    if (hostJavaLangObjectNull) {
      host.finish();
    }
  }

  /* flag mapping
      flag 0 (0x1L): adapter
      flag 1 (0x2L): host
      flag 2 (0x4L): null
  flag mapping end*/
}
