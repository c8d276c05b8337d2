/*
 * Binds the gallery layout to a single click listener and sets up the toolbar. Nothing is
 * observed, so rebinds come only from setOnClickListener and invalidateAll. Bit 0x1 marks a
 * listener change and 0x2 a full invalidation. executeBindings applies the fixed toolbar setup
 * only on 0x2 and applies the listener on either bit.
 */
package com.solviza.argc.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.common.view.ArgcToolbar;
import com.solviza.argc.common.view.PagedRefreshLayout;
import com.solviza.argc.map.BR;
import com.solviza.argc.map.R;

public class WeatherStationGalleryViewImpl extends WeatherStationGalleryView {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The date text, refresh layout and photo list have IDs but no expressions, so they sit at
   * indices 2 to 4; index 1, the toolbar, is found by its binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_date, 2);
    sViewsWithIds.put(R.id.ptr, 3);
    sViewsWithIds.put(R.id.rv_photos, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets the flags to
   * exactly 0x2.
   */
  private long mDirtyFlags = -1L;

  public WeatherStationGalleryViewImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private WeatherStationGalleryViewImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 observable slots mean onFieldChange is never reached with a real slot.
    super(bindingComponent, root, 0
        , (PagedRefreshLayout) bindings[3]
        , (RecyclerView) bindings[4]
        , (ArgcToolbar) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.toolbar.setTag(null);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.onClickListener == variableId) {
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
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  /**
   * No fields are observed, so no field change can request a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;

    // The fixed toolbar setup (centred title, visible extra button, title and title colour) runs
    // only on a full invalidation, not when just the listener changes.
    if ((dirtyFlags & 0x2L) != 0) {
        this.toolbar.setCenterTitle(true);
        this.toolbar.setExtraButtonVisible(true);
        this.toolbar.setTitle("\u6c14\u8c61\u7ad9\u76f8\u518c");
        this.toolbar.setTitleTextColor(0xff1a1a1a);
    }
    // Example: setOnClickListener alone leaves the flags at 0x1, so 0x1 & 0x2 is 0 and the setup
    // is skipped, while 0x1 & 0x3 is nonzero and the toolbar gets the new listener.
    if ((dirtyFlags & 0x3L) != 0) {
        this.toolbar.setOnClickListener(onClickListener);
    }
  }
}
