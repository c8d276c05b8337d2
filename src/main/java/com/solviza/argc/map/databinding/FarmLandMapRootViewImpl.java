/*
 * Connects the farm map root layout to five variables: page config, click listener, map config,
 * cluster manager and view model. Each setter stores its value, sets one bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under a lock, reads only the
 * inputs whose bits are set, and pushes the results to the views. Two inverse listeners write
 * checkbox changes back to cluster functions 1 and 8, and the forward pass reads those same
 * functions' enabled state to set the checkboxes. Bit 0x20 means a full refresh; invalidateAll
 * sets it in the constructor.
 */
package com.solviza.argc.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.solviza.argc.common.view.ArgcMapControlView;
import com.solviza.argc.land.creator.bean.MapBasicConfig;
import com.solviza.argc.map.BR;
import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.FarmMapConfig;
import com.solviza.argc.map.binding.BindingAdapters;
import com.solviza.argc.map.cluster.BaseClusterFun;
import com.solviza.argc.map.cluster.MapClusterManager;
import com.solviza.argc.map.vm.MapViewModel;
import com.solviza.map.impl.AmapView;

public class FarmLandMapRootViewImpl extends FarmLandMapRootView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * executeBindings registers this listener on a full refresh. If mClusterManager is null, or it
     * has no function 1, the checkbox change is dropped silently and nothing else is updated.
     */
    private InverseBindingListener cbEnableFarmerShowandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checkbox state back to mClusterManager.getClusterFun(1).setEnabled(...)
            boolean callbackArg_0 = cbEnableFarmerShow.isChecked();
            // The field is read once into a local, so the null check and the call below use the
            // same reference even if setClusterManager runs in between.
            MapClusterManager clusterManager = mClusterManager;
            // clusterManager != null
            boolean clusterManagerJavaLangObjectNull = false;
            // clusterManager.getClusterFun(1)
            BaseClusterFun clusterManagerGetClusterFunLandType1 = null;
            // clusterManager.getClusterFun(1) != null
            boolean clusterManagerGetClusterFunLandType1JavaLangObjectNull = false;

            clusterManagerJavaLangObjectNull = (clusterManager) != (null);
            if (clusterManagerJavaLangObjectNull) {
                clusterManagerGetClusterFunLandType1 = clusterManager.getClusterFun(1);

                clusterManagerGetClusterFunLandType1JavaLangObjectNull = (clusterManagerGetClusterFunLandType1) != (null);
                if (clusterManagerGetClusterFunLandType1JavaLangObjectNull) {

                    clusterManagerGetClusterFunLandType1.setEnabled(callbackArg_0);
                }
            }
        }
    };
    /**
     * This listener works like the one above but for cluster function 8. A null manager or a
     * missing function 8 drops the change silently.
     */
    private InverseBindingListener cbEnableWatchLandandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checkbox state back to mClusterManager.getClusterFun(8).setEnabled(...)
            boolean callbackArg_0 = cbEnableWatchLand.isChecked();
            MapClusterManager clusterManager = mClusterManager;
            // clusterManager != null
            boolean clusterManagerJavaLangObjectNull = false;
            // clusterManager.getClusterFun(8)
            BaseClusterFun clusterManagerGetClusterFunLandType8 = null;
            // clusterManager.getClusterFun(8) != null
            boolean clusterManagerGetClusterFunLandType8JavaLangObjectNull = false;

            clusterManagerJavaLangObjectNull = (clusterManager) != (null);
            if (clusterManagerJavaLangObjectNull) {
                clusterManagerGetClusterFunLandType8 = clusterManager
                        .getClusterFun(8);

                clusterManagerGetClusterFunLandType8JavaLangObjectNull = (clusterManagerGetClusterFunLandType8) != (null);
                if (clusterManagerGetClusterFunLandType8JavaLangObjectNull) {


                    clusterManagerGetClusterFunLandType8.setEnabled(callbackArg_0);
                }
            }
        }
    };
    /**
     * The starting value of -1 marks every bit dirty, but the constructor's invalidateAll replaces
     * it with 0x20 right away.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // This table maps view IDs that have no binding expressions to their slots in the 13-entry
        // bindings array. These two views get no setTag(null) call in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 11);
        sViewsWithIds.put(R.id.cb_enable_land_name, 12);
    }

    public FarmLandMapRootViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills slots 0 to 12. Slot 0 is the root, 1 to 10
        // come from layout tags, and 11 and 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FarmLandMapRootViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0 for the observable view model, which
        // onFieldChange handles. The index of each cast must match the slot that mapBindings
        // assigned to that view.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[6]
                , (CheckBox) bindings[12]
                , (CheckBox) bindings[3]
                , (View) bindings[4]
                , (View) bindings[7]
                , (ConstraintLayout) bindings[1]
                , (AmapView) bindings[11]
                , (com.solviza.argc.map.ui.ClusterEnableControlView) bindings[9]
                , (FrameLayout) bindings[5]
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[2]
                , (ArgcMapControlView) bindings[10]
        );
        // Tags are cleared once the views have been collected, so a view's tag no longer carries
        // binding data.
        this.cbEnableFarmerShow.setTag(null);
        this.cbEnableWatchLand.setTag(null);
        this.divider.setTag(null);
        this.divider2.setTag(null);
        this.mapFarmSwitch.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vgClusterSwitch.setTag(null);
        this.vgEnableFarmerShow.setTag(null);
        this.vgEnableLandName.setTag(null);
        this.vgEnableWatchLand.setTag(null);
        this.vgMapControls.setTag(null);
        // setRootTag ties this binding to the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        // A full refresh is queued here, so the first executeBindings pulls every input and
        // attaches the checkbox listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a full refresh that has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // setVariable returns false for any variable ID not listed below, so callers can tell that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.pageConfig == variableId) {
            setPageConfig((com.solviza.argc.map.bean.FarmMapConfig.MapPageConfig) variable);
        } else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.config == variableId) {
            setConfig((com.solviza.argc.map.bean.FarmMapConfig) variable);
        } else if (BR.clusterManager == variableId) {
            setClusterManager((com.solviza.argc.map.cluster.MapClusterManager) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.solviza.argc.map.vm.MapViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPageConfig(@Nullable FarmMapConfig.MapPageConfig PageConfig) {
        this.mPageConfig = PageConfig;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pageConfig);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setConfig(@Nullable com.solviza.argc.map.bean.FarmMapConfig Config) {
        this.mConfig = Config;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setClusterManager(@Nullable com.solviza.argc.map.cluster.MapClusterManager ClusterManager) {
        this.mClusterManager = ClusterManager;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clusterManager);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is handled here. Any other field ID reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.solviza.argc.map.vm.MapViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.solviza.argc.map.vm.MapViewModel ViewModel, int fieldId) {
        // Only a change of all properties (BR._all) marks bit 0x1. A change to one named property
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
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
        // The flags are copied and cleared together under the lock. A setter that runs during this
        // pass therefore sets bits for the next pass, and its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FarmMapConfig.MapPageConfig pageConfig = mPageConfig;
        View.OnClickListener onClickListener = mOnClickListener;
        FarmMapConfig config = mConfig;
        MapClusterManager clusterManager = mClusterManager;
        // pageConfig.nonDeviceClusterSettingEnabled
        boolean pageConfigNonDeviceClusterSettingEnabled = false;
        // config.showLandNameEnabled
        boolean configShowLandNameEnabled = false;
        // config.clusterFarmerShowEnabled
        boolean configClusterFarmerShowEnabled = false;
        // config.clusterWatchLandEnabled
        boolean configClusterWatchLandEnabled = false;
        // config.mapBasicConfig
        MapBasicConfig configMapBasicConfig = null;
        // config.mapBasicConfig.mapZoomControlsEnabled
        boolean configMapBasicConfigMapZoomControlsEnabled = false;
        // clusterManager.getClusterFun(1)
        BaseClusterFun clusterManagerGetClusterFunLandType1 = null;
        // clusterManager.getClusterFun(8)
        BaseClusterFun clusterManagerGetClusterFunLandType8 = null;
        // clusterManager.getClusterFun(1).isEnabled()
        boolean clusterManagerGetClusterFunLandType1IsEnabled = false;
        // clusterManager.getClusterFun(8).isEnabled()
        boolean clusterManagerGetClusterFunLandType8IsEnabled = false;
        // clusterWatchLandEnabled ? clusterFarmerShowEnabled : false
        boolean dividerVisible = false;
        // clusterFarmerShowEnabled ? showLandNameEnabled : false
        boolean divider2Visible = false;

        // Mask 0x22 is true for setPageConfig or a full refresh. A null pageConfig leaves the
        // value false, so mapFarmSwitch is hidden.
        if ((dirtyFlags & 0x22L) != 0) {
            if (pageConfig != null) {
                pageConfigNonDeviceClusterSettingEnabled = pageConfig.nonDeviceClusterSettingEnabled;
            }
        }
        // Mask 0x28 is true for setConfig or a full refresh. A null config leaves all four flags
        // false and the zoom flag false, so every option row and both dividers are hidden.
        if ((dirtyFlags & 0x28L) != 0) {
            if (config != null) {
                configShowLandNameEnabled = config.showLandNameEnabled;
                configClusterFarmerShowEnabled = config.clusterFarmerShowEnabled;
                configMapBasicConfig = config.mapBasicConfig;
                configClusterWatchLandEnabled = config.clusterWatchLandEnabled;
            }
            // The bits set here and below go only into the local copy. They record which way
            // clusterFarmerShowEnabled and clusterWatchLandEnabled went during this pass.
            if ((dirtyFlags & 0x28L) != 0) {
                if (configClusterFarmerShowEnabled) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (configClusterWatchLandEnabled) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if (configMapBasicConfig != null) {
                configMapBasicConfigMapZoomControlsEnabled = configMapBasicConfig.mapZoomControlsEnabled;
            }
        }
        // Mask 0x30 is true for setClusterManager or a full refresh. A null manager, or a missing
        // function 1 or 8, leaves the matching enabled value false, so that checkbox is unchecked.
        if ((dirtyFlags & 0x30L) != 0) {
            if (clusterManager != null) {
                clusterManagerGetClusterFunLandType1 = clusterManager.getClusterFun(1);
                clusterManagerGetClusterFunLandType8 = clusterManager.getClusterFun(8);
            }
            if (clusterManagerGetClusterFunLandType1 != null) {
                clusterManagerGetClusterFunLandType1IsEnabled = clusterManagerGetClusterFunLandType1.isEnabled();
            }
            if (clusterManagerGetClusterFunLandType8 != null) {
                clusterManagerGetClusterFunLandType8IsEnabled = clusterManagerGetClusterFunLandType8.isEnabled();
            }
        }
        // Each divider shows only when both rows next to it are visible. For example, watchLand
        // true, farmerShow false and landName true gives dividerVisible false and divider2Visible
        // false, so only the watch-land and land-name rows show, with no divider.
        if ((dirtyFlags & 0x28L) != 0) {
            divider2Visible = configClusterFarmerShowEnabled ? configShowLandNameEnabled : false;
            dividerVisible = configClusterWatchLandEnabled ? configClusterFarmerShowEnabled : false;
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // These calls push the cluster state into the checkboxes. A later tap goes back the
            // other way through the inverse listeners.
            CompoundButtonBindingAdapter.setChecked(this.cbEnableFarmerShow, clusterManagerGetClusterFunLandType1IsEnabled);
            CompoundButtonBindingAdapter.setChecked(this.cbEnableWatchLand, clusterManagerGetClusterFunLandType8IsEnabled);
            this.vgClusterSwitch.setClusterManager(clusterManager);
        }
        // The listeners are attached only on a full refresh, because the listener objects never
        // change. Passing null means no extra checked-change callback, so only the inverse
        // listener runs.
        if ((dirtyFlags & 0x20L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.cbEnableFarmerShow, (null), cbEnableFarmerShowandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.cbEnableWatchLand, (null), cbEnableWatchLandandroidCheckedAttrChanged);
        }
        // visibleOrGone is called with each flag computed above. The zoom setting comes from
        // mapBasicConfig, and it stays false when config or mapBasicConfig is null.
        if ((dirtyFlags & 0x28L) != 0) {
            BindingAdapters.visibleOrGone(this.divider, dividerVisible);
            BindingAdapters.visibleOrGone(this.divider2, divider2Visible);
            BindingAdapters.visibleOrGone(this.vgEnableFarmerShow, configClusterFarmerShowEnabled);
            BindingAdapters.visibleOrGone(this.vgEnableLandName, configShowLandNameEnabled);
            BindingAdapters.visibleOrGone(this.vgEnableWatchLand, configClusterWatchLandEnabled);
            this.vgMapControls.setZoomEnabled(configMapBasicConfigMapZoomControlsEnabled);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            BindingAdapters.visibleOrGone(this.mapFarmSwitch, pageConfigNonDeviceClusterSettingEnabled);
        }
        // Mask 0x24 is true for setOnClickListener or a full refresh. A null listener is passed
        // through unchanged.
        if ((dirtyFlags & 0x24L) != 0) {
            this.vgMapControls.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void setViewModel(@Nullable com.solviza.argc.map.vm.MapViewModel ViewModel) {
        // This setter only stores the view model. It sets no dirty bit and requests no rebind, so
        // the views are not refreshed by this call.
        this.mViewModel = ViewModel;
    }
}
