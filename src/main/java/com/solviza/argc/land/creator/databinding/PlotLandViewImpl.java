/*
 * Implements the plot-land binding. The constructor maps the layout into 28 slots, fills the
 * parent's view fields, clears lookup tags and requests a full rebind. The listener, config and
 * insets setters each set their own dirty bit and request a rebind, and setVariable routes ids to
 * them. executeBindings snapshots the bits, derives booleans from the draw configuration, and
 * updates only the view groups whose bit, or the full-rebind bit 0x10, is set.
 */
package com.solviza.argc.land.creator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.land.creator.BR;
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.bean.MapBasicConfig;

public class PlotLandViewImpl extends PlotLandView {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids of views with no bound expression, given slots 17 to 27 after the tagged slots 0 to 16.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.plot_view, 17);
    sViewsWithIds.put(R.id.map_view, 18);
    sViewsWithIds.put(R.id.toolbar_placeholder, 19);
    sViewsWithIds.put(R.id.tv_distance, 20);
    sViewsWithIds.put(R.id.tv_perimeter, 21);
    sViewsWithIds.put(R.id.tv_area, 22);
    sViewsWithIds.put(R.id.view_divider, 23);
    sViewsWithIds.put(R.id.view_divider_2, 24);
    sViewsWithIds.put(R.id.vg_operate, 25);
    sViewsWithIds.put(R.id.barrier, 26);
    sViewsWithIds.put(R.id.iFunctionIndicatorLayout, 27);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public PlotLandViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 slots: the root at 0, views found by tag at 1 to 16, and id-only views at 17 to 27.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private PlotLandViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indices here must line up with the parent constructor's parameter order. For example,
    // barrier is the first parameter but comes from slot 26, while btnAdd comes from slot 8.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[26]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (com.solviza.argc.land.creator.widget.FunctionIndicatorLayout) bindings[27]
        , (com.solviza.map.impl.AmapView) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (android.view.View) bindings[1]
        , (com.solviza.argc.common.view.ArgcToolbar) bindings[2]
        , (android.view.View) bindings[19]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.solviza.argc.common.view.ArgcMapControlView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[24]
        , (com.solviza.argc.common.view.ArgcPositionSearchView) bindings[16]
        );
    // Clears the lookup tags of the views mapped by tag, now that fields hold them.
    this.btnAdd.setTag(null);
    this.btnConfirm.setTag(null);
    this.btnDelete.setTag(null);
    this.btnHelp.setTag(null);
    this.btnLandEdit.setTag(null);
    this.btnMore.setTag(null);
    this.btnNext.setTag(null);
    this.btnPrevious.setTag(null);
    this.btnRevert.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.statusBar.setTag(null);
    this.toolbar.setTag(null);
    this.tvAlert.setTag(null);
    this.tvTip.setTag(null);
    this.vgLandInfo.setTag(null);
    this.vgMapControls.setTag(null);
    this.viewSearch.setTag(null);
    setRootTag(root);
    // Replaces the all-ones field initializer with 0x10, so the first pass runs every group,
    // including the one-time toolbar setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-rebind bit, and every mask in executeBindings (0x11, 0x12, 0x18, 0x10)
        // includes it.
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
    // Each known variable id goes to its setter. An unknown id returns false and changes nothing.
    if (BR.onClickListener == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.config == variableId) {
      setConfig((com.solviza.argc.land.creator.bean.LandCreatorConfig.DrawConfig) variable);
    }
    else if (BR.farm == variableId) {
      setFarm((com.solviza.argc.common.bean.Farm) variable);
    }
    else if (BR.hasStatusBarInsets == variableId) {
      setHasStatusBarInsets((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }
  @Override
  public void setConfig(@Nullable com.solviza.argc.land.creator.bean.LandCreatorConfig.DrawConfig Config) {
    this.mConfig = Config;
    synchronized(this) {
      // Bit 0x2 drives every config-derived view update through mask 0x12.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.config);
    super.requestRebind();
  }
  @Override
  public void setFarm(@Nullable com.solviza.argc.common.bean.Farm Farm) {
    // Only stores the value. No dirty bit is set and no rebind is requested, and executeBindings
    // reads no farm value, so no view changes on this call.
    this.mFarm = Farm;
  }
  @Override
  public void setHasStatusBarInsets(@Nullable java.lang.Boolean HasStatusBarInsets) {
    this.mHasStatusBarInsets = HasStatusBarInsets;
    synchronized(this) {
      // Bit 0x8 selects the status bar and search view updates through mask 0x18.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.hasStatusBarInsets);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never mark anything dirty.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot, then clear, under the lock: bits that setters set while this pass runs survive
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    com.solviza.argc.land.creator.bean.LandCreatorConfig.DrawConfig config = mConfig;
    // Each local below keeps its default unless its group's mask matches. Writes to views are
    // gated by the same masks, so those defaults are never applied to an untouched group.
    MapBasicConfig configMapBasicConfig = null;
    java.lang.Boolean hasStatusBarInsets = mHasStatusBarInsets;
    boolean drawConfigRealtimePolygonInfoEnabled = false;
    boolean drawConfigLeadTipEnabled = false;
    boolean drawConfigSearchEnabled = false;
    boolean drawConfigOperateTipEnabled = false;
    boolean drawConfigAddVerticesAtMiddleVertexSidesEnabled = false;
    boolean mapBasicConfigLocateEnabled = false;
    boolean mapBasicConfigMapZoomControlsEnabled = false;
    boolean precomputedDataBindingExprBooleanConfigAddVerticesAtMiddleVertexSidesEnabledInvertConfigAddVerticesAtMiddleVertexSidesEnabled = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxHasStatusBarInsets = false;

    // Each mask pairs one input bit with 0x10. For example, after setConfig alone the flags are
    // 0x2, so only dirtyFlagsAnd18 is non-zero, and the listeners and insets views are left as
    // they were.
    long dirtyFlagsAnd17 = dirtyFlags & 0x11L;
    long dirtyFlagsAnd18 = dirtyFlags & 0x12L;
    if (dirtyFlagsAnd18 != 0) {
      // With a null config every flag stays false. btnAdd then gets false and btnDelete gets true;
      // the extra button, alert, tip, land info, locate and zoom all get false.
      if (config != null) {
        // read config.searchEnabled
        drawConfigSearchEnabled = config.searchEnabled;
        // read config.addVerticesAtMiddleVertexSidesEnabled
        drawConfigAddVerticesAtMiddleVertexSidesEnabled = config.addVerticesAtMiddleVertexSidesEnabled;
        // read config.operateTipEnabled
        drawConfigOperateTipEnabled = config.operateTipEnabled;
        // read config.mapBasicConfig
        configMapBasicConfig = config.mapBasicConfig;
        // read config.realtimePolygonInfoEnabled
        drawConfigRealtimePolygonInfoEnabled = config.realtimePolygonInfoEnabled;
        // read config.leadTipEnabled
        drawConfigLeadTipEnabled = config.leadTipEnabled;
      }
      // read !config.addVerticesAtMiddleVertexSidesEnabled
      precomputedDataBindingExprBooleanConfigAddVerticesAtMiddleVertexSidesEnabledInvertConfigAddVerticesAtMiddleVertexSidesEnabled = !(drawConfigAddVerticesAtMiddleVertexSidesEnabled);

      // A config whose mapBasicConfig is null leaves locate and zoom false, even when the config
      // itself is set.
      if (configMapBasicConfig != null) {
        // read config.mapBasicConfig.locateEnabled
        mapBasicConfigLocateEnabled = configMapBasicConfig.locateEnabled;
        // read config.mapBasicConfig.mapZoomControlsEnabled
        mapBasicConfigMapZoomControlsEnabled = configMapBasicConfig.mapZoomControlsEnabled;
      }
    }
    long dirtyFlagsAnd24 = dirtyFlags & 0x18L;
    if (dirtyFlagsAnd24 != 0) {
      // safeUnbox turns a null Boolean into false for viewSearch. The status bar adapter below
      // still receives the original, possibly null, object.
      androidxDatabindingViewDataBindingSafeUnboxHasStatusBarInsets = ViewDataBinding.safeUnbox(hasStatusBarInsets);
    }

    // One listener goes to every button, the toolbar and the map controls, so it receives all
    // their clicks. Passing null here replaces the listener on each of them with null.
    if ((dirtyFlagsAnd17 != 0)) {
      this.btnAdd.setOnClickListener(onClickListener);
      this.btnConfirm.setOnClickListener(onClickListener);
      this.btnDelete.setOnClickListener(onClickListener);
      this.btnHelp.setOnClickListener(onClickListener);
      this.btnLandEdit.setOnClickListener(onClickListener);
      this.btnMore.setOnClickListener(onClickListener);
      this.btnNext.setOnClickListener(onClickListener);
      this.btnPrevious.setOnClickListener(onClickListener);
      this.btnRevert.setOnClickListener(onClickListener);
      this.toolbar.setOnClickListener(onClickListener);
      this.vgMapControls.setOnClickListener(onClickListener);
    }
    if ((dirtyFlagsAnd18 != 0)) {
      // btnAdd receives addVerticesAtMiddleVertexSidesEnabled and btnDelete receives its inverse,
      // so exactly one of the two is passed true. For example, true gives btnAdd true and
      // btnDelete false.
      com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrInvisible(this.btnAdd, drawConfigAddVerticesAtMiddleVertexSidesEnabled);
      com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrInvisible(this.btnDelete, precomputedDataBindingExprBooleanConfigAddVerticesAtMiddleVertexSidesEnabledInvertConfigAddVerticesAtMiddleVertexSidesEnabled);
      this.toolbar.setExtraButtonVisible(drawConfigSearchEnabled);
      com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.tvAlert, drawConfigOperateTipEnabled);
      com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.tvTip, drawConfigLeadTipEnabled);
      com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.vgLandInfo, drawConfigRealtimePolygonInfoEnabled);
      this.vgMapControls.setLocateEnabled(mapBasicConfigLocateEnabled);
      this.vgMapControls.setZoomEnabled(mapBasicConfigMapZoomControlsEnabled);
    }
    if ((dirtyFlagsAnd24 != 0)) {
      // Uses the common module's adapter, not the land creator adapter used for the other views.
      com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.statusBar, hasStatusBarInsets);
      this.viewSearch.setHasStatusBarInsets(androidxDatabindingViewDataBindingSafeUnboxHasStatusBarInsets);
    }
    // Only a full rebind sets the toolbar's centring, title and size. No setter sets bit 0x10, so
    // this runs at construction and on later invalidateAll calls.
    if ((dirtyFlags & 0x10L) != 0) {
      this.toolbar.setCenterTitle(false);
      // Fixed title text, not taken from the draw configuration.
      this.toolbar.setTitle("\u7ed8\u5236\u5730\u5757");
      this.toolbar.setTitleTextSize(18.0F);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
   flag 0 (0x1L): onClickListener
   flag 1 (0x2L): config
   flag 3 (0x8L): hasStatusBarInsets
   flag 4 (0x10L): null
  flag mapping end*/
}
