/*
 * Implements AiLandView by recording pending work as bits in mDirtyFlags and updating only the
 * views whose bits are set. Each setter stores its value, ORs in one bit, notifies property
 * listeners and requests a rebind. executeBindings then snapshots and clears the flags and pushes
 * values into the status bar, search view, toolbar and map controls. invalidateAll sets a bit that
 * every tested mask contains, so a full pass runs every update plus the fixed toolbar setup. Every
 * read and write of mDirtyFlags happens while holding the lock on this.
 */
package com.solviza.argc.land.creator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.common.binding.BindingAdapters;
import com.solviza.argc.common.view.ArgcMapControlView;
import com.solviza.argc.common.view.ArgcPositionSearchView;
import com.solviza.argc.common.view.ArgcToolbar;
import com.solviza.argc.land.creator.BR;
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.bean.MapBasicConfig;
import com.solviza.argc.land.creator.vm.AutoSelectLandViewModel;
import com.solviza.argc.land.creator.widget.FunctionIndicatorLayout;
import com.solviza.map.impl.AmapView;

public class AiLandViewImpl extends AiLandView {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views without binding expressions get fixed slots: map view 6, toolbar placeholder 7, function
   * indicator 8; slots 0 to 5 are found through their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.map_view, 6);
    sViewsWithIds.put(R.id.toolbar_placeholder, 7);
    sViewsWithIds.put(R.id.iFunctionIndicatorLayout, 8);
  }

  /**
   * Bits: 0x1 view model field change, 0x2 status bar insets, 0x4 click listener, 0x8 config, 0x10
   * full invalidation.
   */
  private long mDirtyFlags = -1L;

  public AiLandViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the size of the bindings array that mapBindings fills, indices 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AiLandViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the local field count, matching the single observable slot, id 0, handled in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (FunctionIndicatorLayout) bindings[8]
        , (AmapView) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (View) bindings[1]
        , (ArgcToolbar) bindings[2]
        , (View) bindings[7]
        , (TextView) bindings[4]
        , (ArgcMapControlView) bindings[3]
        , (ArgcPositionSearchView) bindings[5]
        );
    // Clears the tags mapBindings used to find the bound views, so those views carry no binding
    // tags afterwards.
    this.plotView.setTag(null);
    this.statusBar.setTag(null);
    this.toolbar.setTag(null);
    this.tvLandIdentification.setTag(null);
    this.vgMapControls.setTag(null);
    this.viewSearch.setTag(null);
    setRootTag(root);
    // Schedules a first full pass so every view shows the initial variable values, including
    // nulls.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; because 0x10 is in every mask executeBindings tests, the next
        // pass runs all updates.
        mDirtyFlags = 0x10L;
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
    // Dispatches by BR id; an unknown id returns false and changes nothing, while a value of the
    // wrong type throws ClassCastException at the cast.
    if (BR.hasStatusBarInsets == variableId) {
      setHasStatusBarInsets((Boolean) variable);
    }
    else if (BR.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((AutoSelectLandViewModel) variable);
    }
    else if (BR.config == variableId) {
      setConfig((LandCreatorConfig.AutoSelectConfig) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHasStatusBarInsets(@Nullable Boolean HasStatusBarInsets) {
    this.mHasStatusBarInsets = HasStatusBarInsets;
    synchronized(this) {
      // Bit 0x2 drives the status bar visibility and the search view inset update.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.hasStatusBarInsets);
    super.requestRebind();
  }
  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      // Bit 0x4 reassigns the shared click listener on the toolbar, the identification text and
      // the map controls.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }
  @Override
  public void setConfig(@Nullable LandCreatorConfig.AutoSelectConfig Config) {
    this.mConfig = Config;
    synchronized(this) {
      // Bit 0x8 makes the next pass re-read the locate and zoom flags from the config.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.config);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable AutoSelectLandViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModel((AutoSelectLandViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(AutoSelectLandViewModel viewModel, int fieldId) {
    switch (fieldId) {
        // Only a whole-object change, BR._all, is reported; returning true makes the base class
        // request a rebind, and other field ids are ignored.
        case BR._all: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen together under the lock, so a setter running during this pass
      // sets bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean hasStatusBarInsets = mHasStatusBarInsets;
    View.OnClickListener onClickListener = mOnClickListener;
    LandCreatorConfig.AutoSelectConfig config = mConfig;
    boolean booleanHasStatusBarInsets = false;
    boolean locateEnabled = false;
    boolean mapZoomControlsEnabled = false;

    // Example: after setHasStatusBarInsets(null) only 0x2 is set, 0x2 & 0x12 is nonzero, and
    // safeUnbox turns null into false.
    if ((dirtyFlags & 0x12L) != 0) {
        booleanHasStatusBarInsets = ViewDataBinding.safeUnbox(hasStatusBarInsets);
    }
    // Walks config.select.mapBasicConfig; if any link is null, locateEnabled and
    // mapZoomControlsEnabled stay false and both controls are disabled.
    if ((dirtyFlags & 0x18L) != 0) {
        LandCreatorConfig.SelectConfig configSelect = null;
        MapBasicConfig mapBasicConfig = null;
        if (config != null) {
            configSelect = config.select;
        }
        if (configSelect != null) {
            mapBasicConfig = configSelect.mapBasicConfig;
        }
        if (mapBasicConfig != null) {
            locateEnabled = mapBasicConfig.locateEnabled;
            mapZoomControlsEnabled = mapBasicConfig.mapZoomControlsEnabled;
        }
    }

    if ((dirtyFlags & 0x12L) != 0) {
        // visibleOrGone receives the nullable Boolean itself, while the search view gets the
        // unboxed value.
        BindingAdapters.visibleOrGone(this.statusBar, hasStatusBarInsets);
        this.viewSearch.setHasStatusBarInsets(booleanHasStatusBarInsets);
    }
    // The fixed toolbar setup runs only on a full invalidation, never after a single variable
    // change.
    if ((dirtyFlags & 0x10L) != 0) {
        this.toolbar.setCenterTitle(false);
        this.toolbar.setExtraButtonVisible(false);
        this.toolbar.setTitle("自动选择地块");
        this.toolbar.setTitleTextSize(18f);
    }
    // One listener, possibly null, serves all three views, so the handler tells the clicks apart
    // by the view passed in.
    if ((dirtyFlags & 0x14L) != 0) {
        this.toolbar.setOnClickListener(onClickListener);
        this.tvLandIdentification.setOnClickListener(onClickListener);
        this.vgMapControls.setOnClickListener(onClickListener);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        this.vgMapControls.setLocateEnabled(locateEnabled);
        this.vgMapControls.setZoomEnabled(mapZoomControlsEnabled);
    }
  }
}
