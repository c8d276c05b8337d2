/*
 * Keeps the views of a farm map screen in step with seven bound variables, three LiveData values
 * and some properties of the view model. Each setter stores its variable, sets one bit in
 * mDirtyFlags under the object lock and asks for a rebind. Observer callbacks come in through
 * onFieldChange and set bits the same way. executeBindings later takes and clears both flag words,
 * works out visibility, checked states and text sizes, and updates only the views whose inputs
 * changed. Two inverse listeners work in the other direction, copying check box states into the
 * cluster manager's functions.
 */
package com.solviza.argc.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.land.creator.bean.MapBasicConfig;
import com.solviza.argc.map.BR;
import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.FarmMapConfig;
import com.solviza.argc.map.bean.production.Production;
import com.solviza.argc.map.binding.BindingAdapters;
import com.solviza.argc.map.cluster.BaseClusterFun;
import com.solviza.argc.map.cluster.MapClusterManager;
import com.solviza.argc.map.vm.MapViewModel;

/**
 * Input bits of mDirtyFlags: 0x1 pendantVisbleStatus, 0x2 thematicCode, 0x4 page, 0x8 viewModel,
 * 0x10 config, 0x20 clusterManager, 0x40 onClickListener, 0x80 iProduction, 0x200
 * showRemoteGenerateView, 0x400 pageConfig, 0x800 theHttpExecuted, and 0x1000 for a full rebind.
 * Higher bits, and the low bits of mDirtyFlags_1, record which side of a condition executeBindings
 * took during the current pass.
 */
public class ArgcMapRootViewImpl extends ArgcMapRootView  {

    /**
     * Null because the layout registers no included bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots 39 to 52 in the
     * bindings array, so mapBindings can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 39);
        sViewsWithIds.put(R.id.cb_enable_land_area, 40);
        sViewsWithIds.put(R.id.cb_enable_land_name, 41);
        sViewsWithIds.put(R.id.argc_map_cloud_over_tips, 42);
        sViewsWithIds.put(R.id.cl_remote_sample, 43);
        sViewsWithIds.put(R.id.top_tv, 44);
        sViewsWithIds.put(R.id.bottom_tv, 45);
        sViewsWithIds.put(R.id.desctv, 46);
        sViewsWithIds.put(R.id.iAbNormalCausePanelLayout, 47);
        sViewsWithIds.put(R.id.ll_remote_exception_draw_switch, 48);
        sViewsWithIds.put(R.id.iv_remote_exception_draw_icon, 49);
        sViewsWithIds.put(R.id.iLandRemoteSwitchLayerIv, 50);
        sViewsWithIds.put(R.id.remote_generate_view, 51);
        sViewsWithIds.put(R.id.iLandSwitchLayerIv, 52);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Second flag word, for branch bits that no longer fit in mDirtyFlags. Both words start at -1
     * (all bits set), but invalidateAll in the constructor resets them to just the full-rebind
     * bit.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * mapBindings walks the root's view tree and fills a 53-slot array. Slots 0 to 38 hold the
     * views that carry binding expressions, found by their layout tags; slots 39 to 52 come from
     * sViewsWithIds.
     */
    public ArgcMapRootViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ArgcMapRootViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observer slots, matching localFieldId 0 to 3 in onFieldChange.
        // The casts hand each slot to the matching view field of the base class, so the slot order
        // must agree with the base constructor's parameter order.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[40]
            , (android.widget.CheckBox) bindings[41]
            , (android.widget.CheckBox) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (com.solviza.argc.map.widget.AbNormalCausePanelLayout) bindings[47]
            , (com.solviza.argc.land.creator.widget.SwitchMapImageView) bindings[50]
            , (com.solviza.argc.land.creator.widget.SwitchMapImageView) bindings[52]
            , (com.solviza.argc.map.widget.ProductionForecastPanelLayout) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.solviza.map.impl.AmapView) bindings[39]
            , (android.widget.FrameLayout) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.solviza.argc.map.ui.RemoteGenerateTipsView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[44]
            , (com.solviza.argc.map.ui.ArchiveViewer) bindings[36]
            , (com.solviza.argc.map.ui.ClusterEnableControlView) bindings[29]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[10]
            , (com.solviza.argc.common.view.ArgcMapControlView) bindings[31]
            , (com.solviza.argc.map.ui.RemoteViewer) bindings[35]
            , (com.solviza.argc.weather.temperature.TempRainView) bindings[28]
            , (com.solviza.argc.weather.WeatherView) bindings[27]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, leaving each
        // view's tag free for other use.
        this.btnAdd.setTag(null);
        this.btnBack.setTag(null);
        this.btnCall.setTag(null);
        this.btnHelp.setTag(null);
        this.btnMenu.setTag(null);
        this.btnSetting.setTag(null);
        this.btnShare.setTag(null);
        this.cbEnableFarmerShow.setTag(null);
        this.cbEnableWatchLand.setTag(null);
        this.divider.setTag(null);
        this.divider2.setTag(null);
        this.divider3.setTag(null);
        this.iProductionForecastPanelLayout.setTag(null);
        this.iProductiontv.setTag(null);
        this.ivCreateFarm.setTag(null);
        this.ivRemoteExceptionSlider.setTag(null);
        this.ivRemoteSample.setTag(null);
        this.mapFarmSwitch.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept only here because the base class has no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noRemoteTips.setTag(null);
        this.noRemoteTipsCardview.setTag(null);
        this.rbArchive.setTag(null);
        this.rbLand.setTag(null);
        this.rbRemote.setTag(null);
        this.remoteAddWatchLand.setTag(null);
        this.remoteGuide.setTag(null);
        this.requestNitrogen.setTag(null);
        this.rgTabs.setTag(null);
        this.toolbar.setTag(null);
        this.vgArchive.setTag(null);
        this.vgClusterSwitch.setTag(null);
        this.vgEnableFarmerShow.setTag(null);
        this.vgEnableLandArea.setTag(null);
        this.vgEnableLandName.setTag(null);
        this.vgEnableWatchLand.setTag(null);
        this.vgMapControls.setTag(null);
        this.vgRemote.setTag(null);
        this.viewTempRain.setTag(null);
        this.viewWeather.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x1000. Every view-group mask in executeBindings includes that bit, so each
     * group runs. The second word is cleared because it holds only branch bits that
     * executeBindings derives itself.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
                mDirtyFlags_1 = 0L;
        }
        requestRebind();
    }

    /**
     * True while either flag word has any bit set, meaning a rebind is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter and returns false for ids this layout
     * does not declare. A wrong type throws ClassCastException. A null for isPlanet or
     * showRemoteGenerateView throws NullPointerException when it is unboxed to boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.solviza.argc.map.bean.FarmMapConfig) variable);
        }
        else if (BR.clusterManager == variableId) {
            setClusterManager((com.solviza.argc.map.cluster.MapClusterManager) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.iProduction == variableId) {
            setIProduction((com.solviza.argc.map.bean.production.Production) variable);
        }
        else if (BR.isPlanet == variableId) {
            setIsPlanet((boolean) variable);
        }
        else if (BR.showRemoteGenerateView == variableId) {
            setShowRemoteGenerateView((boolean) variable);
        }
        else if (BR.pageConfig == variableId) {
            setPageConfig((com.solviza.argc.map.bean.FarmMapConfig.MapPageConfig) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solviza.argc.map.vm.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bound setters follow the same order: store the field, set its dirty bit inside the lock
     * so executeBindings cannot clear it halfway, notify property listeners, then request a
     * rebind. A second call before the rebind runs only ORs the same bit again, so one pass covers
     * both calls.
     */
    @Override
    public void setClusterManager(@Nullable com.solviza.argc.map.cluster.MapClusterManager ClusterManager) {
        this.mClusterManager = ClusterManager;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clusterManager);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.solviza.argc.map.bean.FarmMapConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setIProduction(@Nullable com.solviza.argc.map.bean.production.Production IProduction) {
        this.mIProduction = IProduction;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.iProduction);
        super.requestRebind();
    }
    /**
     * Stores the value only; it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setIsPlanet(boolean isPlanet) {
        this.mIsPlanet = isPlanet;
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setPageConfig(@Nullable com.solviza.argc.map.bean.FarmMapConfig.MapPageConfig PageConfig) {
        this.mPageConfig = PageConfig;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.pageConfig);
        super.requestRebind();
    }
    @Override
    public void setShowRemoteGenerateView(boolean ShowRemoteGenerateView) {
        this.mShowRemoteGenerateView = ShowRemoteGenerateView;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.showRemoteGenerateView);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solviza.argc.map.vm.MapViewModel ViewModel) {
        // Moves observer slot 3 to the new view model, so its property notifications return
        // through onFieldChange with localFieldId 3. Passing null leaves the slot empty.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an object observed in slot 0 to 3 changes. Returning true tells the base class
     * that a bit was set and a rebind is needed. Slots 0 to 2 hold LiveData registered inside
     * executeBindings; slot 3 holds the view model from setViewModel.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPendantVisbleStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelThematicCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.solviza.argc.map.vm.MapViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData callbacks report BR._all, so any value change of pendantVisbleStatus sets bit 0x1.
     * The next two methods do the same for thematicCode (0x2) and page (0x4).
     */
    private boolean onChangeViewModelPendantVisbleStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPendantVisbleStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThematicCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThematicCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all marks the whole view model as changed, as if it had been set again. Named property
     * changes map to the bits of the values they affect, so both a page property change and a
     * change of the page LiveData set 0x4.
     */
    private boolean onChangeViewModel(com.solviza.argc.map.vm.MapViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.page) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.pendantVisbleStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.theHttpExecuted) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: read the changed inputs, derive booleans, then write to views, each
     * gated by masks of the dirty bits. While deriving, it ORs branch bits into the local flag
     * copies to record which side of a condition it took. Later steps then read a sub-flag only
     * when the condition needs it, matching the short-circuit of && and ||.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags2 = 0;
        // Reading and zeroing both words in one locked step means a setter that runs during this
        // pass sets a fresh bit and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags2 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The fields are copied into locals so that a setter running on another thread cannot mix
        // old and new values within one pass.
        FarmMapConfig config = mConfig;
        MapClusterManager clusterManager = mClusterManager;
        View.OnClickListener onClickListener = mOnClickListener;
        Production iProduction = mIProduction;
        boolean showRemoteGenerateView = mShowRemoteGenerateView;
        FarmMapConfig.MapPageConfig pageConfig = mPageConfig;
        MapViewModel viewModel = mViewModel;

        // Each bit of the dirty flags marks a variable or a derived expression whose views must be rebound.
        boolean clusterSoilMeterEnabled = false;
        boolean clusterFarmerShowEnabled = false;
        boolean clusterWatchLandEnabled = false;
        boolean showLandAreaEnabled = false;
        boolean showLandNameEnabled = false;
        boolean toolbarEnabled = false;
        boolean locateEnabled = false;
        boolean mapZoomControlsEnabled = false;
        boolean landEnabled = false;
        boolean remoteEnabled = false;
        FarmMapConfig.LandConfig land = null;
        FarmMapConfig.RemoteConfig remote = null;
        // Mask 0x1410 covers config, pageConfig and full rebind. When the soil-meter flag is
        // false, bit 0x800000000000000 later lets clusterSprinklerEnabled be read. The sprinkler
        // flag is therefore consulted only when the soil-meter flag alone cannot decide the
        // device-cluster result.
        if ((dirtyFlags & 0x1410L) != 0) {
            if (config != null) {
                clusterSoilMeterEnabled = config.clusterSoilMeterEnabled;
            }
            if (clusterSoilMeterEnabled) {
                dirtyFlags |= 0x1000000000000000L;
            } else {
                dirtyFlags |= 0x800000000000000L;
            }
            // Only a config change or a full rebind reads the config fields. A null config leaves
            // every flag false, which hides all config-driven views and turns off the map
            // controls.
            if ((dirtyFlags & 0x1010L) != 0) {
                MapBasicConfig mapBasicConfig = null;
                if (config != null) {
                    clusterFarmerShowEnabled = config.clusterFarmerShowEnabled;
                    showLandAreaEnabled = config.showLandAreaEnabled;
                    land = config.land;
                    showLandNameEnabled = config.showLandNameEnabled;
                    remote = config.remote;
                    mapBasicConfig = config.mapBasicConfig;
                    toolbarEnabled = config.toolbarEnabled;
                    clusterWatchLandEnabled = config.clusterWatchLandEnabled;
                }
                if (clusterWatchLandEnabled) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags2 |= 0x10L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags2 |= 0x8L;
                }
                // A null land or remote section counts as disabled, so its tab is hidden.
                if (land != null) {
                    landEnabled = land.enabled;
                }
                if (landEnabled) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
                if (remote != null) {
                    remoteEnabled = remote.enabled;
                }
                if (mapBasicConfig != null) {
                    locateEnabled = mapBasicConfig.locateEnabled;
                    mapZoomControlsEnabled = mapBasicConfig.mapZoomControlsEnabled;
                }
            }
        }

        boolean farmerShowChecked = false;
        boolean watchLandChecked = false;
        // Checked states come from the cluster manager's functions 1 and 8. A null manager or a
        // missing function leaves the box unchecked.
        if ((dirtyFlags & 0x1020L) != 0) {
            BaseClusterFun farmerShowFun = null;
            BaseClusterFun watchLandFun = null;
            if (clusterManager != null) {
                farmerShowFun = clusterManager.getClusterFun(1);
                watchLandFun = clusterManager.getClusterFun(8);
            }
            if (farmerShowFun != null) {
                farmerShowChecked = farmerShowFun.isEnabled();
            }
            if (watchLandFun != null) {
                watchLandChecked = watchLandFun.isEnabled();
            }
        }

        // A null production gives null text. The text view is written only under the same mask, so
        // a null from a skipped branch never reaches it.
        String cropName = (dirtyFlags & 0x1080L) != 0 && iProduction != null ? iProduction.getCropName() : null;

        boolean farmShareEnabled = false;
        boolean nonDeviceClusterSettingEnabled = false;
        boolean landListEnabled = false;
        boolean globalLandsEnabled = false;
        // Mask 0x140c covers pageConfig, page and viewModel. A true farmShareEnabled sets
        // 0x400000000 and a true nonDeviceClusterSettingEnabled sets bit 0x1 of the second word.
        // Either one later makes the page be read again to compute notArchivePage.
        if ((dirtyFlags & 0x140cL) != 0) {
            // The list and global-lands flags feed only the 0x1400 group, so they are read only
            // when pageConfig changed or on a full rebind.
            if ((dirtyFlags & 0x1400L) != 0 && pageConfig != null) {
                landListEnabled = pageConfig.landListEnabled;
                globalLandsEnabled = pageConfig.globalLandsEnabled;
            }
            if (pageConfig != null) {
                farmShareEnabled = pageConfig.farmShareEnabled;
                nonDeviceClusterSettingEnabled = pageConfig.nonDeviceClusterSettingEnabled;
            }
            if (farmShareEnabled) {
                dirtyFlags |= 0x400000000L;
            } else {
                dirtyFlags |= 0x200000000L;
            }
            if (nonDeviceClusterSettingEnabled) {
                dirtyFlags2 |= 0x1L;
            } else {
                dirtyFlags |= 0x8000000000000000L;
            }
        }

        LiveData<Integer> page = null;
        Integer pageValue = null;
        boolean isLandPage = false;
        boolean isRemotePage = false;
        boolean isArchivePage = false;
        boolean notArchivePage = false;
        float landTextSize = 0.0F;
        float remoteTextSize = 0.0F;
        float archiveTextSize = 0.0F;
        // Mask 0x189f covers every input that any page-dependent result needs, including config,
        // production and theHttpExecuted, because those results are combined with the current
        // page.
        if ((dirtyFlags & 0x189fL) != 0) {
            if (viewModel != null) {
                page = viewModel.page;
            }
            // Re-registers observer slot 2 on the current view model's page LiveData on each pass,
            // so replacing the view model moves the observer. A null page leaves the slot empty.
            updateLiveDataRegistration(2, page);
            if (page != null) {
                pageValue = page.getValue();
            }
            // safeUnbox turns a missing page value into 0 before it is compared with the page
            // constants.
            int pageIndex = ViewDataBinding.safeUnbox(pageValue);
            if ((dirtyFlags & 0x101cL) != 0) {
                isLandPage = pageIndex == MapViewModel.PAGE_LAND;
                if ((dirtyFlags & 0x100cL) != 0) {
                    dirtyFlags |= isLandPage ? 0x4000L : 0x2000L;
                }
                // On the land page these bits ask for createLandEnabled,
                // accumulatedTemperatureAndRainEnabled and realTimeWeatherEnabled to be read; on
                // other pages those reads are skipped, since the results are ANDed with
                // isLandPage. Example: on the land page with land.createLandEnabled true,
                // addVisible becomes true and btnAdd is shown.
                if (isLandPage) {
                    dirtyFlags |= 0x40000000000L | 0x10000000000000L;
                    dirtyFlags2 |= 0x4L;
                } else {
                    dirtyFlags |= 0x20000000000L | 0x8000000000000L;
                    dirtyFlags2 |= 0x2L;
                }
                // The tab matching the page gets the selected text size; the other two tabs use
                // the normal size.
                if ((dirtyFlags & 0x100cL) != 0) {
                    landTextSize = rbLand.getResources().getDimension(isLandPage
                            ? R.dimen.argclib_map_argcmap_tab_selected_text_size
                            : R.dimen.argclib_map_argcmap_tab_text_size);
                }
            }
            // isRemotePage is derived whenever this block runs, because most later groups combine
            // it with other inputs.
            isRemotePage = pageIndex == MapViewModel.PAGE_REMOTE;
            // Only on the remote page does bit 0x100000 let hasProduction test iProduction, since
            // the production panel also needs the remote page.
            if ((dirtyFlags & 0x108eL) != 0) {
                dirtyFlags |= isRemotePage ? 0x100000L : 0x80000L;
            }
            // On the remote page these bits request the remote callEnabled and helpEnabled flags.
            // The following blocks request viewModel.isNotEmpty(), the thematic code, the pendant
            // status and theHttpExecuted. Off the remote page, all of those reads are skipped.
            if ((dirtyFlags & 0x101cL) != 0) {
                if (isRemotePage) {
                    dirtyFlags |= 0x1000000L | 0x40000000L;
                } else {
                    dirtyFlags |= 0x800000L | 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x100cL) != 0) {
                if (isRemotePage) {
                    dirtyFlags |= 0x10000000L | 0x400000000000000L;
                } else {
                    dirtyFlags |= 0x8000000L | 0x200000000000000L;
                }
            }
            // Requests the thematic code only on the remote page, for the nitrogen button.
            if ((dirtyFlags & 0x101eL) != 0) {
                dirtyFlags |= isRemotePage ? 0x100000000000L : 0x80000000000L;
            }
            if ((dirtyFlags & 0x101dL) != 0) {
                dirtyFlags |= isRemotePage ? 0x40000000000000L : 0x20000000000000L;
            }
            // On the remote page, bit 0x100000000000000 requests theHttpExecuted, which vgRemote
            // also needs.
            if ((dirtyFlags & 0x180cL) != 0) {
                dirtyFlags |= isRemotePage ? 0x100000000000000L : 0x80000000000000L;
            }
            if ((dirtyFlags & 0x100cL) != 0) {
                remoteTextSize = rbRemote.getResources().getDimension(isRemotePage
                        ? R.dimen.argclib_map_argcmap_tab_selected_text_size
                        : R.dimen.argclib_map_argcmap_tab_text_size);
                // Archive state is computed only when page or view model changed, or on a full
                // rebind. Otherwise notArchivePage stays false unless the share/farm-switch step
                // below recomputes it.
                notArchivePage = pageIndex != MapViewModel.PAGE_ARCHIVE;
                isArchivePage = pageIndex == MapViewModel.PAGE_ARCHIVE;
                dirtyFlags |= isArchivePage ? 0x4000000000000L : 0x2000000000000L;
                archiveTextSize = rbArchive.getResources().getDimension(isArchivePage
                        ? R.dimen.argclib_map_argcmap_tab_selected_text_size
                        : R.dimen.argclib_map_argcmap_tab_text_size);
            }
        }

        // Config-only results: the tabs show when land or remote is enabled, and the first divider
        // appears only when both cluster switches are present.
        boolean anyClusterEnabled = false;
        boolean tabsVisible = false;
        boolean bothClustersEnabled = false;
        if ((dirtyFlags & 0x1010L) != 0) {
            anyClusterEnabled = clusterWatchLandEnabled || clusterFarmerShowEnabled;
            tabsVisible = landEnabled || remoteEnabled;
            bothClustersEnabled = clusterWatchLandEnabled && clusterFarmerShowEnabled;
            if (anyClusterEnabled) {
                dirtyFlags |= 0x100000000L | 0x1000000000L;
            } else {
                dirtyFlags |= 0x80000000L | 0x800000000L;
            }
        }

        boolean createLandEnabled = false;
        boolean realTimeWeatherEnabled = false;
        boolean accumulatedTemperatureAndRainEnabled = false;
        boolean callEnabled = false;
        boolean helpEnabled = false;
        boolean clusterSprinklerEnabled = false;
        // These sub-flags are read from config again because the earlier config block is skipped
        // when only the page changed, which would leave land and remote null. Each field is read
        // only when its branch bit says the surrounding && needs it.
        if ((dirtyFlags & 0x810040041000000L) != 0 || (dirtyFlags2 & 0x4L) != 0) {
            if ((dirtyFlags & 0x10040000000000L) != 0 || (dirtyFlags2 & 0x4L) != 0) {
                if (config != null) {
                    land = config.land;
                }
                if ((dirtyFlags & 0x40000000000L) != 0 && land != null) {
                    createLandEnabled = land.createLandEnabled;
                }
                if ((dirtyFlags2 & 0x4L) != 0 && land != null) {
                    realTimeWeatherEnabled = land.realTimeWeatherEnabled;
                }
                if ((dirtyFlags & 0x10000000000000L) != 0 && land != null) {
                    accumulatedTemperatureAndRainEnabled = land.accumulatedTemperatureAndRainEnabled;
                }
            }
            if ((dirtyFlags & 0x41000000L) != 0) {
                if (config != null) {
                    remote = config.remote;
                }
                if ((dirtyFlags & 0x40000000L) != 0 && remote != null) {
                    callEnabled = remote.callEnabled;
                }
                if ((dirtyFlags & 0x1000000L) != 0 && remote != null) {
                    helpEnabled = remote.helpEnabled;
                }
            }
            // Reached only when the soil-meter flag was false, matching the || in the
            // soil-or-sprinkler step.
            if ((dirtyFlags & 0x800000000000000L) != 0 && config != null) {
                clusterSprinklerEnabled = config.clusterSprinklerEnabled;
            }
        }

        boolean hasProduction = (dirtyFlags & 0x100000L) != 0 && iProduction != null;

        boolean viewModelNotEmpty = false;
        boolean pendantHidden = false;
        boolean httpExecuted = false;
        boolean isThematicCode07 = false;
        String thematicCodeValue = null;
        LiveData<String> thematicCode = null;
        if ((dirtyFlags & 0x140100410000000L) != 0 || (dirtyFlags2 & 0x1L) != 0) {
            // isNotEmpty() is called only on the remote page. A null view model gives false, which
            // hides the remote sample icon.
            viewModelNotEmpty = (dirtyFlags & 0x10000000L) != 0 && viewModel != null ? viewModel.isNotEmpty() : false;
            if ((dirtyFlags & 0x40000000000000L) != 0) {
                LiveData<Boolean> pendantVisbleStatus = null;
                if (viewModel != null) {
                    pendantVisbleStatus = viewModel.pendantVisbleStatus;
                }
                updateLiveDataRegistration(0, pendantVisbleStatus);
                // Observer slot 0 is moved to the current pendant LiveData here. A null LiveData
                // or null value unboxes to false, so pendantHidden becomes true, and the pendant
                // buttons then depend on the remote config flags alone.
                pendantHidden = !ViewDataBinding.safeUnbox(pendantVisbleStatus != null
                        ? pendantVisbleStatus.getValue() : null);
            }
            // A null view model or a null theHttpExecuted counts as false, which keeps vgRemote
            // gone.
            httpExecuted = (dirtyFlags & 0x100000000000000L) != 0
                    && ViewDataBinding.safeUnbox(viewModel != null ? viewModel.theHttpExecuted : null);
            if ((dirtyFlags & 0x100000000000L) != 0) {
                if (viewModel != null) {
                    thematicCode = viewModel.thematicCode;
                }
                updateLiveDataRegistration(1, thematicCode);
                if (thematicCode != null) {
                    thematicCodeValue = thematicCode.getValue();
                }
                // ObjectUtils.equals compares without failing on null, so a null code simply gives
                // false.
                isThematicCode07 = ObjectUtils.equals(thematicCodeValue, "07");
            }
            // Recomputes notArchivePage when the share or farm-switch flag is true, because the
            // archive step above runs only for page or view model changes. Example: with only
            // pageConfig changed and farmShareEnabled true, this read is what lets btnShare show
            // off the archive page. When page is null it falls back to pageValue, which unboxes to
            // 0 if null.
            if ((dirtyFlags & 0x400000000L) != 0 || (dirtyFlags2 & 0x1L) != 0) {
                if (viewModel != null) {
                    page = viewModel.page;
                }
                updateLiveDataRegistration(2, page);
                notArchivePage = ViewDataBinding.safeUnbox(page != null ? page.getValue() : pageValue)
                        != MapViewModel.PAGE_ARCHIVE;
            }
        }

        // On the remote page with a production set, bit 0x10000000000 requests the thematic-code
        // comparison for the production panel.
        boolean remoteHasProduction = false;
        if ((dirtyFlags & 0x108eL) != 0) {
            remoteHasProduction = isRemotePage && hasProduction;
            dirtyFlags |= remoteHasProduction ? 0x10000000000L : 0x8000000000L;
        }

        boolean addVisible = false;
        boolean tempRainVisible = false;
        boolean weatherVisible = false;
        boolean callVisible = false;
        boolean helpVisible = false;
        // Example: isRemotePage true with remote.callEnabled false gives callVisible false, so
        // btnCall goes through visibleOrInvisible with false.
        if ((dirtyFlags & 0x101cL) != 0) {
            addVisible = isLandPage && createLandEnabled;
            tempRainVisible = isLandPage && accumulatedTemperatureAndRainEnabled;
            weatherVisible = isLandPage && realTimeWeatherEnabled;
            callVisible = isRemotePage && callEnabled;
            helpVisible = isRemotePage && helpEnabled;
        }
        boolean remoteSampleVisible = (dirtyFlags & 0x100cL) != 0 && isRemotePage && viewModelNotEmpty;

        boolean shareVisible = false;
        boolean farmSwitchVisible = false;
        if ((dirtyFlags & 0x140cL) != 0) {
            shareVisible = farmShareEnabled && notArchivePage;
            farmSwitchVisible = nonDeviceClusterSettingEnabled && notArchivePage;
        }

        boolean remoteThematicCode07 = false;
        // Bit 0x4000000 is set only on the remote page when the thematic code equals "07", and it
        // requests requestNitrogenEnabled from the remote config.
        if ((dirtyFlags & 0x101eL) != 0) {
            remoteThematicCode07 = isRemotePage && isThematicCode07;
            dirtyFlags |= remoteThematicCode07 ? 0x4000000L : 0x2000000L;
        }

        // A hidden pendant on the remote page requests remoteGuideVideo and remoteAddWatchLandBtn.
        // Otherwise both buttons stay gone without reading config.
        boolean remotePendantHidden = false;
        if ((dirtyFlags & 0x101dL) != 0) {
            remotePendantHidden = isRemotePage && pendantHidden;
            if (remotePendantHidden) {
                dirtyFlags |= 0x400000L | 0x400000000000L;
            } else {
                dirtyFlags |= 0x200000L | 0x200000000000L;
            }
        }
        // vgRemote needs both the remote page and theHttpExecuted. The 0x800 bit in the mask lets
        // a change of that property alone rebind it.
        boolean remoteVisible = (dirtyFlags & 0x180cL) != 0 && isRemotePage && httpExecuted;

        boolean soilOrSprinklerEnabled = false;
        // When neither the soil meter nor the sprinkler is enabled, bit 0x800000000000 asks for
        // the weather station flag, the last term of the device-cluster ||.
        if ((dirtyFlags & 0x1410L) != 0) {
            soilOrSprinklerEnabled = clusterSoilMeterEnabled || clusterSprinklerEnabled;
            dirtyFlags |= soilOrSprinklerEnabled ? 0x1000000000000L : 0x800000000000L;
        }

        boolean clusterWeatherStationEnabled = false;
        boolean remoteAddWatchLandBtn = false;
        boolean requestNitrogenEnabled = false;
        boolean remoteGuideVideo = false;
        // Mask 0xc00004400000 gathers the four branch bits set above; each flag is read only under
        // its own bit.
        if ((dirtyFlags & 0xc00004400000L) != 0) {
            if ((dirtyFlags & 0x800000000000L) != 0 && config != null) {
                clusterWeatherStationEnabled = config.clusterWeatherStationEnabled;
            }
            if ((dirtyFlags & 0x400004400000L) != 0) {
                if (config != null) {
                    remote = config.remote;
                }
                if ((dirtyFlags & 0x400000000000L) != 0 && remote != null) {
                    remoteAddWatchLandBtn = remote.remoteAddWatchLandBtn;
                }
                if ((dirtyFlags & 0x4000000L) != 0 && remote != null) {
                    requestNitrogenEnabled = remote.requestNitrogenEnabled;
                }
                if ((dirtyFlags & 0x400000L) != 0 && remote != null) {
                    remoteGuideVideo = remote.remoteGuideVideo;
                }
            }
        }

        // landAreaDividerVisible needs a cluster switch above the land-area switch.
        // clusterOrLandAreaEnabled in turn gates the land-name divider.
        boolean landAreaDividerVisible = false;
        boolean clusterOrLandAreaEnabled = false;
        if ((dirtyFlags & 0x1010L) != 0) {
            landAreaDividerVisible = anyClusterEnabled && showLandAreaEnabled;
            clusterOrLandAreaEnabled = anyClusterEnabled || showLandAreaEnabled;
            dirtyFlags |= clusterOrLandAreaEnabled ? 0x4000000000L : 0x2000000000L;
        }

        // Runs only for the remote page with a production set. It re-registers slot 1 and falls
        // back to the value read earlier when the LiveData is null.
        boolean isThematicCode23 = false;
        if ((dirtyFlags & 0x10000000000L) != 0) {
            if (viewModel != null) {
                thematicCode = viewModel.thematicCode;
            }
            updateLiveDataRegistration(1, thematicCode);
            isThematicCode23 = ObjectUtils.equals(thematicCode != null ? thematicCode.getValue() : thematicCodeValue, "23");
        }

        boolean remoteGuideVisible = false;
        boolean remoteAddWatchLandVisible = false;
        if ((dirtyFlags & 0x101dL) != 0) {
            remoteGuideVisible = remotePendantHidden && remoteGuideVideo;
            remoteAddWatchLandVisible = remotePendantHidden && remoteAddWatchLandBtn;
        }
        boolean requestNitrogenVisible = (dirtyFlags & 0x101eL) != 0 && remoteThematicCode07 && requestNitrogenEnabled;
        // Example: the remote page, a non-null production and thematic code "23" show the
        // production panel; any other code hides it.
        boolean productionPanelVisible = (dirtyFlags & 0x108eL) != 0 && remoteHasProduction && isThematicCode23;

        // A true result sets bit 0x4000000000000000, which lets
        // pageConfig.deviceClusterSettingEnabled be read; the setting button needs both.
        boolean deviceClusterEnabled = false;
        if ((dirtyFlags & 0x1410L) != 0) {
            deviceClusterEnabled = soilOrSprinklerEnabled || clusterWeatherStationEnabled;
            dirtyFlags |= deviceClusterEnabled ? 0x4000000000000000L : 0x2000000000000000L;
        }

        // These two names stand for the config mask and the config-or-pageConfig mask. They guard
        // both the derivation and the view writes, so defaults from skipped branches never reach
        // views.
        boolean configChanged = (dirtyFlags & 0x1010L) != 0;
        boolean landNameDividerVisible = configChanged && clusterOrLandAreaEnabled && showLandNameEnabled;
        // A null pageConfig counts as false, which hides the setting button.
        boolean deviceClusterSettingEnabled = (dirtyFlags & 0x4000000000000000L) != 0 && pageConfig != null
                ? pageConfig.deviceClusterSettingEnabled : false;
        boolean clusterSettingChanged = (dirtyFlags & 0x1410L) != 0;
        boolean settingVisible = clusterSettingChanged && deviceClusterEnabled && deviceClusterSettingEnabled;

        // All clickable views share one listener, which must tell them apart by the view it
        // receives. A null listener removes the handler from every one of them.
        if ((dirtyFlags & 0x1040L) != 0) {
            btnAdd.setOnClickListener(onClickListener);
            btnBack.setOnClickListener(onClickListener);
            btnCall.setOnClickListener(onClickListener);
            btnHelp.setOnClickListener(onClickListener);
            btnMenu.setOnClickListener(onClickListener);
            btnSetting.setOnClickListener(onClickListener);
            btnShare.setOnClickListener(onClickListener);
            ivCreateFarm.setOnClickListener(onClickListener);
            ivRemoteExceptionSlider.setOnClickListener(onClickListener);
            noRemoteTips.setOnClickListener(onClickListener);
            noRemoteTipsCardview.setOnClickListener(onClickListener);
            remoteAddWatchLand.setOnClickListener(onClickListener);
            remoteGuide.setOnClickListener(onClickListener);
            requestNitrogen.setOnClickListener(onClickListener);
            vgMapControls.setOnClickListener(onClickListener);
            viewTempRain.setOnClickListener(onClickListener);
            viewWeather.setOnClickListener(onClickListener);
        }
        // Land-page and remote-page buttons are refreshed together. The add button and weather
        // views follow the land page and their land flags; call and help follow the remote page
        // and their remote flags.
        if ((dirtyFlags & 0x101cL) != 0) {
            BindingAdapters.visibleOrGone(btnAdd, addVisible);
            BindingAdapters.visibleOrInvisible(btnCall, callVisible);
            BindingAdapters.visibleOrInvisible(btnHelp, helpVisible);
            BindingAdapters.visibleOrInvisible(viewTempRain, tempRainVisible);
            BindingAdapters.visibleOrInvisible(viewWeather, weatherVisible);
        }
        // Menu visibility and the map controls' global-lands state follow pageConfig only.
        if ((dirtyFlags & 0x1400L) != 0) {
            BindingAdapters.visibleOrGone(btnMenu, landListEnabled);
            vgMapControls.setGlobalEnabled(globalLandsEnabled);
        }
        // Example: soil meter on and deviceClusterSettingEnabled true show btnSetting. With all
        // three device clusters off, the button is gone whatever pageConfig says.
        if (clusterSettingChanged) {
            BindingAdapters.visibleOrGone(btnSetting, settingVisible);
        }
        if ((dirtyFlags & 0x140cL) != 0) {
            BindingAdapters.visibleOrGone(btnShare, shareVisible);
            BindingAdapters.visibleOrGone(mapFarmSwitch, farmSwitchVisible);
        }
        // vgClusterSwitch receives the same manager instance that supplies the check box states.
        if ((dirtyFlags & 0x1020L) != 0) {
            CompoundButtonBindingAdapter.setChecked(cbEnableFarmerShow, farmerShowChecked);
            CompoundButtonBindingAdapter.setChecked(cbEnableWatchLand, watchLandChecked);
            vgClusterSwitch.setClusterManager(clusterManager);
        }
        // The inverse listeners are attached only on a full rebind, which the constructor
        // triggers. They read mClusterManager when fired, so a later manager swap needs no
        // reattachment.
        if ((dirtyFlags & 0x1000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(cbEnableFarmerShow, null,
                    cbEnableFarmerShowandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(cbEnableWatchLand, null,
                    cbEnableWatchLandandroidCheckedAttrChanged);
        }
        // Config-only views. A null config hides every one of them and turns off the locate and
        // zoom controls.
        if (configChanged) {
            BindingAdapters.visibleOrGone(divider, bothClustersEnabled);
            BindingAdapters.visibleOrGone(divider2, landAreaDividerVisible);
            BindingAdapters.visibleOrGone(divider3, landNameDividerVisible);
            BindingAdapters.visibleOrGone(rbLand, landEnabled);
            BindingAdapters.visibleOrGone(rbRemote, remoteEnabled);
            BindingAdapters.visibleOrGone(rgTabs, tabsVisible);
            BindingAdapters.visibleOrGone(toolbar, toolbarEnabled);
            BindingAdapters.visibleOrGone(vgEnableFarmerShow, clusterFarmerShowEnabled);
            BindingAdapters.visibleOrGone(vgEnableLandArea, showLandAreaEnabled);
            BindingAdapters.visibleOrGone(vgEnableLandName, showLandNameEnabled);
            BindingAdapters.visibleOrGone(vgEnableWatchLand, clusterWatchLandEnabled);
            vgMapControls.setLocateEnabled(locateEnabled);
            vgMapControls.setZoomEnabled(mapZoomControlsEnabled);
        }
        // Rebinds the panel when production, page, thematic code or view model changes.
        if ((dirtyFlags & 0x108eL) != 0) {
            BindingAdapters.visibleOrGone(iProductionForecastPanelLayout, productionPanelVisible);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            TextViewBindingAdapter.setText(iProductiontv, cropName);
        }
        // Tab checked states and text sizes, vgArchive and the map controls all follow the page.
        // On the archive page vgArchive shows and vgMapControls is gone.
        if ((dirtyFlags & 0x100cL) != 0) {
            BindingAdapters.visibleOrInvisible(ivRemoteSample, remoteSampleVisible);
            CompoundButtonBindingAdapter.setChecked(rbArchive, isArchivePage);
            TextViewBindingAdapter.setTextSize(rbArchive, archiveTextSize);
            CompoundButtonBindingAdapter.setChecked(rbLand, isLandPage);
            TextViewBindingAdapter.setTextSize(rbLand, landTextSize);
            CompoundButtonBindingAdapter.setChecked(rbRemote, isRemotePage);
            TextViewBindingAdapter.setTextSize(rbRemote, remoteTextSize);
            BindingAdapters.visibleOrGone(vgArchive, isArchivePage);
            BindingAdapters.visibleOrGone(vgMapControls, notArchivePage);
        }
        // Both tip views mirror showRemoteGenerateView directly, with no other condition.
        if ((dirtyFlags & 0x1200L) != 0) {
            BindingAdapters.visibleOrGone(noRemoteTips, showRemoteGenerateView);
            BindingAdapters.visibleOrGone(noRemoteTipsCardview, showRemoteGenerateView);
        }
        // Each button needs the remote page, a hidden pendant and its own remote config flag.
        if ((dirtyFlags & 0x101dL) != 0) {
            BindingAdapters.visibleOrGone(remoteAddWatchLand, remoteAddWatchLandVisible);
            BindingAdapters.visibleOrGone(remoteGuide, remoteGuideVisible);
        }
        if ((dirtyFlags & 0x101eL) != 0) {
            BindingAdapters.visibleOrGone(requestNitrogen, requestNitrogenVisible);
        }
        // The view model is passed as the RadioGroup's check-change listener, so tab clicks go to
        // it. If it then updates page, the slot-2 observer sets 0x4 and the tabs are rebound.
        if ((dirtyFlags & 0x1008L) != 0) {
            RadioGroupBindingAdapter.setListeners(rgTabs, viewModel, null);
        }
        if ((dirtyFlags & 0x180cL) != 0) {
            BindingAdapters.visibleOrGone(vgRemote, remoteVisible);
        }
    }
    // Inverse binding listeners: write the check boxes' state back to the cluster functions
    private InverseBindingListener cbEnableFarmerShowandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box after the user toggles it and sets cluster function 1 to match. A null
            // manager or a missing function drops the change. No dirty bit is set, since the box
            // already shows the new state.
            boolean checked = cbEnableFarmerShow.isChecked();
            MapClusterManager clusterManager = mClusterManager;
            if (clusterManager != null) {
                BaseClusterFun clusterFun = clusterManager.getClusterFun(1);
                if (clusterFun != null) {
                    clusterFun.setEnabled(checked);
                }
            }
        }
    };
    /**
     * Same write-back as above, for cluster function 8 from the watch-land check box.
     */
    private InverseBindingListener cbEnableWatchLandandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = cbEnableWatchLand.isChecked();
            MapClusterManager clusterManager = mClusterManager;
            if (clusterManager != null) {
                BaseClusterFun clusterFun = clusterManager.getClusterFun(8);
                if (clusterFun != null) {
                    clusterFun.setEnabled(checked);
                }
            }
        }
    };
}
