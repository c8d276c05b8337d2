/*
 * Binds the automatic land-selection screen. Four variables (a click listener, a selection config,
 * a status-bar-insets flag and a view model) are stored by their setters, and each setter sets its
 * own bit in mDirtyFlags and asks for a rebind. The view model is also observed, so changes to its
 * selectedPolygons and land properties set further bits through onFieldChange. executeBindings
 * later takes and clears the bits under the lock and refreshes only the views whose mask matches.
 * A text watcher on tvArea copies edited text back into the view model's land area.
 */
package com.solviza.argc.land.creator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.argc.land.creator.BR;
import com.solviza.argc.land.creator.R;

public class AutoSelectLandViewImpl extends AutoSelectLandView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no binding expressions. Each value is the view's slot in the
     * bindings array, after the tagged views in slots 0 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.map_view, 9);
        sViewsWithIds.put(R.id.toolbar_placeholder, 10);
        sViewsWithIds.put(R.id.tv_area_label, 11);
        sViewsWithIds.put(R.id.tv_area_unit, 12);
    }

    // listeners
    private InverseBindingListener tvAreaandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in tvArea and writes the text into viewModel.land.landArea.
        // When the view model or its land is null, the edit is dropped instead of throwing.
        @Override
        public void onChange() {
            // Inverse of viewModel.land.landArea
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvArea);
            // viewModel
            com.solviza.argc.land.creator.vm.FarmLandViewModel viewModel = mViewModel;
            // viewModel.land != null
            boolean viewModelLandJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLandJavaLangObjectNull = (viewModel.land) != (null);
                if (viewModelLandJavaLangObjectNull) {

                    viewModel.land.landArea = ((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit map: 0x1 viewModel, 0x2 onClickListener, 0x4 config, 0x8 hasStatusBarInsets, 0x10
     * viewModel.selectedPolygons, 0x20 viewModel.land, 0x40 full rebind. Starting at -1 marks
     * everything dirty until invalidateAll narrows it to 0x40, which every mask in executeBindings
     * includes.
     */
    private long mDirtyFlags = -1L;

    public AutoSelectLandViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, slots 0 through 12, filled from view tags and from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AutoSelectLandViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.solviza.map.impl.AmapView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (com.solviza.argc.common.view.ArgcToolbar) bindings[2]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.solviza.argc.common.view.ArgcMapControlView) bindings[3]
            , (com.solviza.argc.common.view.ArgcPositionSearchView) bindings[8]
            );
        // Clearing the tags used for mapping frees the views' tags, and setRootTag then stores
        // this binding on the root.
        this.btnNext.setTag(null);
        this.plotView.setTag(null);
        this.statusBar.setTag(null);
        this.toolbar.setTag(null);
        this.tvArea.setTag(null);
        this.tvLandIdentification.setTag(null);
        this.vgLandInfo.setTag(null);
        this.vgMapControls.setTag(null);
        this.viewSearch.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views show initial values even before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x40 alone matches every mask in
                // executeBindings, so every view refreshes.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any setter or observed change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so a caller can tell the variable is not part of this layout.
        // A value of the wrong type throws ClassCastException at the cast.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.solviza.argc.land.creator.bean.LandCreatorConfig.AutoSelectConfig) variable);
        }
        else if (BR.hasStatusBarInsets == variableId) {
            setHasStatusBarInsets((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solviza.argc.land.creator.vm.AutoSelectLandViewModel) variable);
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
            // Only 0x2 is set, so the next pass reattaches the listener on btnNext, toolbar,
            // tvLandIdentification and vgMapControls without touching other views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.solviza.argc.land.creator.bean.LandCreatorConfig.AutoSelectConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setHasStatusBarInsets(@Nullable java.lang.Boolean HasStatusBarInsets) {
        this.mHasStatusBarInsets = HasStatusBarInsets;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hasStatusBarInsets);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solviza.argc.land.creator.vm.AutoSelectLandViewModel ViewModel) {
        // Registering at slot 0 moves the observer from any previous view model to this one. Its
        // property changes then reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.solviza.argc.land.creator.vm.AutoSelectLandViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.solviza.argc.land.creator.vm.AutoSelectLandViewModel ViewModel, int fieldId) {
        // Returning true tells the base class a rebind is needed. Field ids other than these three
        // return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selectedPolygons) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.land) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs during binding then sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.solviza.argc.land.creator.bean.LandCreatorConfig.AutoSelectConfig config = mConfig;
        java.lang.Boolean hasStatusBarInsets = mHasStatusBarInsets;
        com.solviza.argc.land.creator.vm.AutoSelectLandViewModel viewModel = mViewModel;
        com.solviza.argc.land.creator.bean.LandCreatorConfig.SelectConfig configSelect = null;
        com.solviza.argc.land.creator.bean.MapBasicConfig configSelectMapBasicConfig = null;
        boolean configSelectAiIdentifiCationEnabled = false;
        boolean configSelectMapBasicConfigLocateEnabled = false;
        boolean configSelectMapBasicConfigMapZoomControlsEnabled = false;
        boolean hasStatusBarInsetsViewSearchHasStatusBarInsets = false;
        java.util.List<com.solviza.map.polygon.core.IPolygone> viewModelSelectedPolygons = null;
        boolean viewModelSelectedPolygonsIsEmpty = false;
        com.solviza.argc.land.creator.bean.Land viewModelLand = null;
        java.lang.String viewModelLandLandArea = null;

        // With a null config or a null select, all three booleans stay false. False then goes to
        // visibleOrInvisible for tvLandIdentification and to setLocateEnabled and setZoomEnabled.
        if ((dirtyFlags & 0x44L) != 0) {

                // read config.select
                configSelect = (config != null) ? config.select : null;

                if (configSelect != null) {
                    // read config.select.aiIdentifiCationEnabled
                    configSelectAiIdentifiCationEnabled = configSelect.aiIdentifiCationEnabled;
                    // read config.select.mapBasicConfig
                    configSelectMapBasicConfig = configSelect.mapBasicConfig;
                }

                if (configSelectMapBasicConfig != null) {
                    // read config.select.mapBasicConfig.locateEnabled
                    configSelectMapBasicConfigLocateEnabled = configSelectMapBasicConfig.locateEnabled;
                    // read config.select.mapBasicConfig.mapZoomControlsEnabled
                    configSelectMapBasicConfigMapZoomControlsEnabled = configSelectMapBasicConfig.mapZoomControlsEnabled;
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // read safeUnbox(hasStatusBarInsets)
                hasStatusBarInsetsViewSearchHasStatusBarInsets = androidx.databinding.ViewDataBinding.safeUnbox(hasStatusBarInsets);
        }
        // Example: if only land changed, dirtyFlags is 0x20. Masks 0x71 and 0x61 match but 0x51
        // does not, so tvArea text is rebound while vgLandInfo visibility stays as it was.
        if ((dirtyFlags & 0x71L) != 0) {

                if ((dirtyFlags & 0x51L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedPolygons
                            viewModelSelectedPolygons = viewModel.selectedPolygons;
                        }
                        // read viewModel.selectedPolygons.isEmpty(); a missing list counts as not empty
                        viewModelSelectedPolygonsIsEmpty = (viewModelSelectedPolygons) != null ? viewModelSelectedPolygons.isEmpty() : false;
                }
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.land
                            viewModelLand = viewModel.land;
                        }

                        if (viewModelLand != null) {
                            // read viewModel.land.landArea
                            viewModelLandLandArea = viewModelLand.landArea;
                        }
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.btnNext.setOnClickListener(onClickListener);
            this.toolbar.setOnClickListener(onClickListener);
            this.tvLandIdentification.setOnClickListener(onClickListener);
            this.vgMapControls.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.statusBar, hasStatusBarInsets);
            this.viewSearch.setHasStatusBarInsets(hasStatusBarInsetsViewSearchHasStatusBarInsets);
        }
        // Constant setup runs only on a full rebind: the toolbar title and style, and the tvArea
        // text watcher that feeds the inverse listener above.
        if ((dirtyFlags & 0x40L) != 0) {

            this.toolbar.setCenterTitle(false);
            this.toolbar.setExtraButtonVisible(true);
            this.toolbar.setTitle("自动选择地块");
            this.toolbar.setTitleTextSize(18.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvArea, null, null, null, tvAreaandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, viewModelLandLandArea);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrInvisible(this.tvLandIdentification, configSelectAiIdentifiCationEnabled);
            this.vgMapControls.setLocateEnabled(configSelectMapBasicConfigLocateEnabled);
            this.vgMapControls.setZoomEnabled(configSelectMapBasicConfigMapZoomControlsEnabled);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // A null list keeps the panel visible; only a non-null empty list passes false.
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrInvisible(this.vgLandInfo, !viewModelSelectedPolygonsIsEmpty);
        }
    }
}
