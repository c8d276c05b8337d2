/*
 * Binds the walk-around land screen's layout to its variables: a click listener, a config, a
 * status-bar flag, an activity and a view model. Each setter stores its value, sets one bit in
 * mDirtyFlags under this object's lock and requests a rebind. Changes observed on the view model
 * or its status LiveData arrive through onFieldChange and set bits the same way. executeBindings
 * later takes and clears all bits at once and updates only the views whose bits are set: 0x1
 * status value, 0x2 view model, 0x4 listener, 0x8 config, 0x10 status-bar flag, 0x40 full refresh.
 */
package com.solviza.argc.land.creator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.solviza.argc.land.creator.BR;
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.vm.WalkLandViewModel;

public class WalkLandViewImpl extends WalkLandView  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids of views that take no binding expression to slots 6 to 16 of the bindings
        // array, so mapBindings can place them after the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 6);
        sViewsWithIds.put(R.id.shadow, 7);
        sViewsWithIds.put(R.id.vg_operate, 8);
        sViewsWithIds.put(R.id.guide_line, 9);
        sViewsWithIds.put(R.id.tv_area, 10);
        sViewsWithIds.put(R.id.tv_area_label, 11);
        sViewsWithIds.put(R.id.view_divider, 12);
        sViewsWithIds.put(R.id.tv_distance, 13);
        sViewsWithIds.put(R.id.tv_distance_label, 14);
        sViewsWithIds.put(R.id.tv_time, 15);
        sViewsWithIds.put(R.id.beidouSignalView, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WalkLandViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 17-slot array: slots 0 to 5 hold the
        // views carrying binding tags, and slots 6 to 16 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private WalkLandViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local field ids, matching id 0 (the status LiveData) and
        // id 1 (the view model) handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.solviza.argc.land.creator.beidou.BeidouSignalView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Space) bindings[9]
            , (com.solviza.map.impl.AmapView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[1]
            , (com.solviza.argc.common.view.ArgcToolbar) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Chronometer) bindings[15]
            , (com.solviza.argc.common.view.ArgcMapControlView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[12]
            );
        // mapBindings has already located the tagged views, so their binding tags are cleared here
        // and do not stay on the views.
        this.btnStart.setTag(null);
        this.btnStop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusBar.setTag(null);
        this.toolbar.setTag(null);
        this.vgMapControls.setTag(null);
        // invalidateAll must run after all fields are assigned, because it schedules the first
        // bind that reads them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so this bit alone makes
                // the next bind set every view, including the fixed toolbar settings. It also
                // replaces the all-ones value mDirtyFlags starts with.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or observed change until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false tells the caller that this layout has no variable with that id.
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.solviza.argc.land.creator.bean.LandCreatorConfig.WalkAroundConfig) variable);
        }
        else if (BR.hasStatusBarInsets == variableId) {
            setHasStatusBarInsets((java.lang.Boolean) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.solviza.argc.land.creator.ui.WalkLandActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solviza.argc.land.creator.vm.WalkLandViewModel) variable);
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.solviza.argc.land.creator.bean.LandCreatorConfig.WalkAroundConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setHasStatusBarInsets(@Nullable java.lang.Boolean hasStatusBarInsets) {
        this.mHasStatusBarInsets = hasStatusBarInsets;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hasStatusBarInsets);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.solviza.argc.land.creator.ui.WalkLandActivity Activity) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mActivity.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.solviza.argc.land.creator.vm.WalkLandViewModel ViewModel) {
        // Moves observation from the previous view model to this one under local id 1, so its
        // property changes come back through onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false for an unknown id means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.solviza.argc.land.creator.vm.WalkLandViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(MutableLiveData<Integer> ViewModelStatus, int fieldId) {
        // Every LiveData change is reported as BR._all, so any new status value sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x2 and a change to the status property sets 0x1; either one
     * makes the 0x43 block re-read the status.
     */
    private boolean onChangeViewModel(WalkLandViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            synchronized (this) {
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
            // Copying and clearing under the lock means a change arriving during this bind sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.solviza.argc.land.creator.bean.LandCreatorConfig.WalkAroundConfig config = mConfig;
        java.lang.String status = null;
        java.lang.Boolean hasStatusBarInsets = mHasStatusBarInsets;
        com.solviza.argc.land.creator.vm.WalkLandViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelStatus = null;
        boolean viewModelGetStatusEqua2 = false;
        boolean viewModelGetStatusEqua2IfBi = false;
        com.solviza.argc.land.creator.bean.LandCreatorConfig.WalkConfig walkAroundConfigWalk = null;
        com.solviza.argc.land.creator.bean.MapBasicConfig walkConfigMapBasicConfig = null;
        boolean mapBasicConfigMapZoomControlsEnabled = false;
        boolean mapBasicConfigLocateEnabled = false;
        java.lang.Integer viewModelGetStatusWrap = null;

        // Runs on a config change or full refresh; a null config, walk or mapBasicConfig leaves
        // both flags false, so locate and zoom controls are turned off.
        if ((dirtyFlags & 0x48L) != 0) {



                if (config != null) {
                    // read config.walk
                    walkAroundConfigWalk = config.walk;
                }


                if (walkAroundConfigWalk != null) {
                    // read config.walk.mapBasicConfig
                    walkConfigMapBasicConfig = walkAroundConfigWalk.mapBasicConfig;
                }


                if (walkConfigMapBasicConfig != null) {
                    // read config.walk.mapBasicConfig.mapZoomControlsEnabled
                    mapBasicConfigMapZoomControlsEnabled = walkConfigMapBasicConfig.mapZoomControlsEnabled;
                    // read config.walk.mapBasicConfig.locateEnabled
                    mapBasicConfigLocateEnabled = walkConfigMapBasicConfig.locateEnabled;
                }
        }
        if ((dirtyFlags & 0x43L) != 0) {



                // A null view model leaves viewModelStatus null, which drops the LiveData observer
                // below and makes the value read as 0.
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.status;
                }
                // Re-registering on every pass keeps the observer on whichever status LiveData the
                // current view model holds.
                updateLiveDataRegistration(0, viewModelStatus);


                if (viewModelStatus != null) {
                    // read viewModel.status.getValue()
                    viewModelGetStatusWrap = viewModelStatus.getValue();
                }
            // safeUnbox turns a null value into 0, and getFromArray yields null for an index
            // outside STATUS_TEXT instead of throwing.
            int viewModelGetStatusValue = ViewDataBinding.safeUnbox(viewModelGetStatusWrap);
                // read WalkLandViewModel.STATUS_TEXT[value]
                status = ViewDataBinding.getFromArray(WalkLandViewModel.STATUS_TEXT, viewModelGetStatusValue);


                // read (value) == (2)
                viewModelGetStatusEqua2 = (viewModelGetStatusValue) == (2);
            if((dirtyFlags & 0x43L) != 0) {
                if(viewModelGetStatusEqua2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (value) == (2) ? true : false
                viewModelGetStatusEqua2IfBi = viewModelGetStatusEqua2 ? true : false;

                // read (value) == (3)
                viewModelGetStatusEqua2 = (viewModelGetStatusValue) == (3);
        }

        // Final flag is value == 2 or value == 3: status 2 sets it through the first test, status
        // 3 through the second, and status 0 or null leaves it false.
        if ((dirtyFlags & 0x43L) != 0) {

                // read (value == 2) ? true : (value == 3)
                viewModelGetStatusEqua2 = (viewModelGetStatusEqua2IfBi) ? (viewModelGetStatusEqua2IfBi) : (viewModelGetStatusEqua2);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // One listener serves all four views, so the handler has to tell them apart by the
            // view it receives.
            this.btnStart.setOnClickListener(onClickListener);
            this.btnStop.setOnClickListener(onClickListener);
            this.toolbar.setOnClickListener(onClickListener);
            this.vgMapControls.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // btnStart shows the STATUS_TEXT entry for the current status, while btnStop is
            // visible only for status 2 or 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnStart, status);
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.btnStop, viewModelGetStatusEqua2);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Uses the common module's visibleOrGone, which takes the Boolean as is rather than
            // the primitive used for btnStop.
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.statusBar, hasStatusBarInsets);
        }
        // These toolbar values never change, so they are applied only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.toolbar.setCenterTitle(false);
            this.toolbar.setTitle("\u7ed5\u5730\u4e00\u5708\uff0c\u7ed8\u5236\u5730\u5757\u8fb9\u754c\uff0c\u6d4b\u91cf\u5730\u5757\u9762\u79ef");
            this.toolbar.setTitleTextSize(16.0f);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Values come from the config block above and stay false when any part of the config
            // chain is null.
            this.vgMapControls.setLocateEnabled(mapBasicConfigLocateEnabled);
            this.vgMapControls.setZoomEnabled(mapBasicConfigMapZoomControlsEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
