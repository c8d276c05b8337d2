/*
 * Binds the land list screen layout to a LandListViewModel and five plain variables: selection
 * mode, config, status bar insets, no-data flag and click listener. It turns them into view text,
 * titles and visibility. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind, and observed LiveData or view-model property changes set bits through onFieldChange.
 * executeBindings then reads and clears the bits under the instance lock and derives extra branch
 * bits for the values it computes. It updates only the views whose masks meet the dirty set, and
 * because every view-update mask includes the 0x400 bit set by invalidateAll, a full invalidation
 * refreshes every view.
 */
package com.solviza.argc.farming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSONObject;
import com.solviza.bean.PagedData;
import com.solviza.argc.farming.BR;
import com.solviza.argc.farming.R;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.bean.FarmLandGroupInfo;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.bean.LandGroupVo;
import com.solviza.argc.land.creator.bean.LandVo;
import com.solviza.argc.land.creator.binding.BindingAdapters;
import com.solviza.argc.land.creator.vm.LandListViewModel;
import com.solviza.camera.lib.CameraActivity;

import java.util.List;

public class FarmingLandListRootViewImpl extends FarmingLandListRootView {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to binding slots 14 to 20 for views located by id rather than by binding
        // tag; mapBindings stores each such view at that index, and the constructor casts it from
        // there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 14);
        sViewsWithIds.put(R.id.view_divider, 15);
        sViewsWithIds.put(R.id.vg_filter, 16);
        sViewsWithIds.put(R.id.fl_all, 17);
        sViewsWithIds.put(R.id.view_divider2, 18);
        sViewsWithIds.put(R.id.ptr, 19);
        sViewsWithIds.put(R.id.rv_land, 20);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // value field
    private long mDirtyFlags = -1L;

    public FarmingLandListRootViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 21-slot array, indices 0 to 20, which the
        // private constructor then hands to the base class by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FarmingLandListRootViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields, matching ids 0 to 3 in onFieldChange;
        // each cast assumes its slot holds the view type the base class constructor expects.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.FrameLayout) bindings[17]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (com.solviza.map.impl.AmapView) bindings[14]
                , (com.solviza.argc.common.view.PagedRefreshLayout) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.view.View) bindings[1]
                , (com.solviza.argc.common.view.ArgcToolbar) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[18]
                , (android.widget.TextView) bindings[7]
        );
        // Tags that marked bound views for mapBindings are cleared once the views are captured;
        // setRootTag then tags the root so the binding can be found from it.
        this.btnConfirm.setTag(null);
        this.btnGroup.setTag(null);
        this.cbSelectAll.setTag(null);
        this.ivGroupDropDown.setTag(null);
        this.ivLandArea.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusBar.setTag(null);
        this.toolbar.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvLandArea.setTag(null);
        this.tvLandCount.setTag(null);
        this.tvLandInfo.setTag(null);
        this.vgSelectInfo.setTag(null);
        this.viewEmpty.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view is set even before any variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x400 instead of OR-ing; that bit is in every view-update
            // mask in executeBindings, so the next pass recomputes everything.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set; executeBindings zeroes the field at the start of each
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the BR id and returns false for ids this layout does not declare; a value
        // of the wrong type fails the cast with ClassCastException.
        if (BR.selectAction == variableId) {
            setSelectAction((java.lang.Integer) variable);
        } else if (BR.config == variableId) {
            setConfig((com.solviza.argc.land.creator.bean.LandCreatorConfig.LandListConfig) variable);
        } else if (BR.hasStatusBarInsets == variableId) {
            setHasStatusBarInsets((java.lang.Boolean) variable);
        } else if (BR.noData == variableId) {
            setNoData((java.lang.Boolean) variable);
        } else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.solviza.argc.land.creator.vm.LandListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectAction(@Nullable java.lang.Integer SelectAction) {
        // Setters share one order: store the field, set its bit under the lock, notify the BR
        // property, then request a rebind, so the pending pass already sees the bit. The bits are
        // selectAction 0x10, config 0x20, hasStatusBarInsets 0x40, noData 0x80 and onClickListener
        // 0x100.
        this.mSelectAction = SelectAction;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.selectAction);
        super.requestRebind();
    }

    @Override
    public void setConfig(@Nullable com.solviza.argc.land.creator.bean.LandCreatorConfig.LandListConfig Config) {
        this.mConfig = Config;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setHasStatusBarInsets(@Nullable java.lang.Boolean HasStatusBarInsets) {
        this.mHasStatusBarInsets = HasStatusBarInsets;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.hasStatusBarInsets);
        super.requestRebind();
    }

    @Override
    public void setNoData(@Nullable java.lang.Boolean NoData) {
        this.mNoData = NoData;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.noData);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.solviza.argc.land.creator.vm.LandListViewModel ViewModel) {
        // Moves local field 3's observer to the new model before storing it, so the new model's
        // property changes reach onChangeViewModel; bit 0x8 then forces every model-derived value
        // to be re-read.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the landGroup, landGroups and lands LiveData registered in
        // executeBindings, and 3 is the view model itself; a true result tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLandGroup((androidx.lifecycle.MutableLiveData<com.solviza.argc.land.creator.bean.LandGroupVo>) object, fieldId);
            case 1:
                return onChangeViewModelLandGroups((com.solviza.argc.common.utils.SingleSourceLiveData<com.solviza.argc.http.Resource<com.solviza.argc.land.creator.bean.FarmLandGroupInfo>>) object, fieldId);
            case 2:
                return onChangeViewModelLands((com.solviza.argc.common.utils.SingleSourceLiveData<com.solviza.argc.http.Resource<com.solviza.bean.PagedData<com.solviza.argc.land.creator.bean.LandVo>>>) object, fieldId);
            case 3:
                return onChangeViewModel((com.solviza.argc.land.creator.vm.LandListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLandGroup(androidx.lifecycle.MutableLiveData<com.solviza.argc.land.creator.bean.LandGroupVo> ViewModelLandGroup, int fieldId) {
        // Only BR._all marks bit 0x1; any other field id is ignored and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLandGroups(com.solviza.argc.common.utils.SingleSourceLiveData<com.solviza.argc.http.Resource<com.solviza.argc.land.creator.bean.FarmLandGroupInfo>> ViewModelLandGroups, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLands(com.solviza.argc.common.utils.SingleSourceLiveData<com.solviza.argc.http.Resource<com.solviza.bean.PagedData<com.solviza.argc.land.creator.bean.LandVo>>> ViewModelLands, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.solviza.argc.land.creator.vm.LandListViewModel ViewModel, int fieldId) {
        // Maps model property notifications to bits: _all to 0x8 (everything read from the model),
        // landGroup 0x1, landGroups 0x2, lands 0x4, selectInfo 0x200. A replaced LiveData
        // reference is therefore re-read and re-registered on the next pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.landGroup) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.landGroups) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.lands) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.selectInfo) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the same lock the setters use, so a bit set while this pass
        // runs is kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so the whole pass works on one set of values even if a
        // setter runs meanwhile.
        java.lang.Integer SelectAction = mSelectAction;
        LandCreatorConfig.LandListConfig Config = mConfig;
        java.lang.Boolean HasStatusBarInsets = mHasStatusBarInsets;
        java.lang.Boolean NoData = mNoData;
        android.view.View.OnClickListener OnClickListener = mOnClickListener;
        LandListViewModel ViewModel = mViewModel;

        int selectActionInt = 0;
        boolean selectActionNot1 = false;
        boolean selectActionIs1 = false;
        boolean selectActionIs2 = false;
        // 0x41e joins invalidation, selectAction and the model-derived inputs whose views depend
        // on the mode. safeUnbox turns a null selectAction into 0, which is neither 1 nor 2.
        if ((dirtyFlags & 0x41eL) != 0) {
            // read safeUnbox(selectAction)
            selectActionInt = ViewDataBinding.safeUnbox(SelectAction);
            if ((dirtyFlags & 0x41aL) != 0) {
                // read selectAction != 1
                selectActionNot1 = selectActionInt != 1;
                // The branch bits 0x10000 and 0x8000 record the outcome in dirtyFlags itself;
                // 0x10000 gates landInfoVisible further down.
                if (selectActionNot1) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x410L) != 0) {
                // read selectAction == 1
                selectActionIs1 = selectActionInt == 1;
                if (selectActionIs1) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x41cL) != 0) {
                // read selectAction == 2
                selectActionIs2 = selectActionInt == 2;
                // Bit 0x4000 marks mode 2, which makes the lands value matter for the select-all
                // checkbox.
                if (selectActionIs2) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }

        boolean configGroupVisible = false;
        // A null config leaves groupVisible false, so the group button and its arrow are hidden.
        if ((dirtyFlags & 0x420L) != 0 && Config != null) {
            // read config.groupVisible
            configGroupVisible = Config.groupVisible;
        }

        boolean noDataValue = false;
        if ((dirtyFlags & 0x48cL) != 0) {
            // read safeUnbox(noData)
            noDataValue = ViewDataBinding.safeUnbox(NoData);
            // A true noData sets 0x40000, which makes the lands block read the load status for the
            // empty view.
            if (noDataValue) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
        }

        java.lang.String viewModelLandGroupValueName = null;
        boolean viewModelLandGroupValueNameIsNull = false;
        java.lang.String landAreaText = null;
        java.lang.String landCountText = null;
        boolean selectCountIsZero = false;
        boolean selectCountNotZero = false;
        // 0x609 covers landGroup (0x1) and selectInfo (0x200) together with the model and
        // invalidation bits.
        if ((dirtyFlags & 0x609L) != 0) {
            if ((dirtyFlags & 0x409L) != 0) {
                LiveData<LandGroupVo> viewModelLandGroup = null;
                LandGroupVo viewModelLandGroupValue = null;
                if (ViewModel != null) {
                    // read viewModel.landGroup
                    viewModelLandGroup = ViewModel.landGroup;
                }
                // Registration is redone on each pass with the current LiveData, so a replaced or
                // null viewModel.landGroup moves or drops the observer for local field 0.
                updateLiveDataRegistration(0, viewModelLandGroup);
                if (viewModelLandGroup != null) {
                    // read viewModel.landGroup.value
                    viewModelLandGroupValue = viewModelLandGroup.getValue();
                }
                if (viewModelLandGroupValue != null) {
                    // read viewModel.landGroup.value.name
                    viewModelLandGroupValueName = viewModelLandGroupValue.name;
                }
                viewModelLandGroupValueNameIsNull = viewModelLandGroupValueName == null;
                if (viewModelLandGroupValueNameIsNull) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                JSONObject viewModelSelectInfo = null;
                if (ViewModel != null) {
                    // read viewModel.selectInfo
                    viewModelSelectInfo = ViewModel.selectInfo;
                }
                Object selectArea = null;
                Object selectCount = null;
                // With no selectInfo, or with a key absent, area and count stay null and are
                // formatted into the strings as null.
                if (viewModelSelectInfo != null) {
                    selectArea = viewModelSelectInfo.get("area");
                    selectCount = viewModelSelectInfo.get("count");
                }
                landAreaText = tvLandArea.getResources().getString(R.string.argclib_landcreator_select_land_area, selectArea);
                landCountText = tvLandCount.getResources().getString(R.string.argclib_landcreator_select_land_count, selectCount);
                // Only an Integer zero counts as nothing selected; a null count makes
                // selectCountNotZero true, which shows the confirm button and both select texts.
                selectCountIsZero = ObjectsCompat.equals(selectCount, Integer.valueOf(0));
                selectCountNotZero = !selectCountIsZero;
            }
        }

        // the select info bar is shown for select actions 1 and 2
        boolean selectInfoVisible = false;
        java.lang.String toolbarTitle = null;
        if ((dirtyFlags & 0x410L) != 0) {
            selectInfoVisible = selectActionIs1 ? true : selectActionIs2;
            if (selectInfoVisible) {
                dirtyFlags |= 0x4000000L;
            } else {
                dirtyFlags |= 0x2000000L;
            }
            // The same outcome as the bar's visibility picks the toolbar title: the first literal
            // in modes 1 and 2, the second otherwise.
            toolbarTitle = selectInfoVisible ? "\u9009\u62e9\u5730\u5757" : "\u5730\u5757";
        }

        java.lang.String groupButtonText = null;
        if ((dirtyFlags & 0x409L) != 0) {
            // Falls back to the fixed label when no group is set or the group has a null name.
            groupButtonText = viewModelLandGroupValueNameIsNull ? "\u5206\u7ec4" : viewModelLandGroupValueName;
        }

        // A candidate only when the action is neither 1 nor 2; for example a null action unboxes
        // to 0 and passes. It is narrowed again below and also needs a landGroups value to show.
        boolean landInfoVisible = (dirtyFlags & 0x10000L) != 0 && selectActionInt != 2;

        LiveData<Resource<PagedData<LandVo>>> viewModelLands = null;
        Resource<PagedData<LandVo>> viewModelLandsValue = null;
        boolean landsValueLoaded = false;
        boolean viewModelLandsNotLoading = false;
        // 0x44000 means mode 2 (needed for select-all) or noData true (needed for the empty view);
        // otherwise lands is not read here.
        if ((dirtyFlags & 0x44000L) != 0) {
            if (ViewModel != null) {
                // read viewModel.lands
                viewModelLands = ViewModel.lands;
            }
            updateLiveDataRegistration(2, viewModelLands);
            if (viewModelLands != null) {
                // read viewModel.lands.value
                viewModelLandsValue = viewModelLands.getValue();
            }
            landsValueLoaded = (dirtyFlags & 0x4000L) != 0 && viewModelLandsValue != null;
            if ((dirtyFlags & 0x40000L) != 0) {
                Status viewModelLandsValueStatus = null;
                if (viewModelLandsValue != null) {
                    // read viewModel.lands.value.status
                    viewModelLandsValueStatus = viewModelLandsValue.status;
                }
                // A null lands value gives a null status, which counts as not loading, so the
                // empty view can show with noData true and nothing loaded yet.
                viewModelLandsNotLoading = viewModelLandsValueStatus != Status.LOADING;
            }
        }

        if ((dirtyFlags & 0x41cL) != 0) {
            // Outside mode 2 the lands value is ignored; bit 0x400000 then gates the list check
            // that feeds select-all.
            if (!selectActionIs2) {
                landsValueLoaded = false;
            }
            if (landsValueLoaded) {
                dirtyFlags |= 0x400000L;
            } else {
                dirtyFlags |= 0x200000L;
            }
        } else {
            landsValueLoaded = false;
        }

        if ((dirtyFlags & 0x41aL) != 0) {
            if (!selectActionNot1) {
                landInfoVisible = false;
            }
            if (landInfoVisible) {
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x80000L;
            }
        } else {
            landInfoVisible = false;
        }

        boolean emptyViewVisible = (dirtyFlags & 0x48cL) != 0 && noDataValue && viewModelLandsNotLoading;

        boolean landGroupsLoaded = false;
        boolean landListNotEmpty = false;
        // 0x500000 is land info shown (0x100000) or lands loaded in mode 2 (0x400000). landGroups
        // is registered for observation only from the first branch.
        if ((dirtyFlags & 0x500000L) != 0) {
            if ((dirtyFlags & 0x100000L) != 0) {
                LiveData<Resource<FarmLandGroupInfo>> viewModelLandGroups = null;
                if (ViewModel != null) {
                    // read viewModel.landGroups
                    viewModelLandGroups = ViewModel.landGroups;
                }
                updateLiveDataRegistration(1, viewModelLandGroups);
                landGroupsLoaded = (viewModelLandGroups != null ? viewModelLandGroups.getValue() : null) != null;
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                if (ViewModel != null) {
                    viewModelLands = ViewModel.lands;
                }
                updateLiveDataRegistration(2, viewModelLands);
                // Reads the current lands value again; without a model this stays null, because
                // the earlier read is null as well.
                Resource<PagedData<LandVo>> landsResource = viewModelLands != null ? viewModelLands.getValue() : viewModelLandsValue;
                PagedData<LandVo> viewModelLandsValueData = null;
                if (landsResource != null) {
                    // read viewModel.lands.value.data
                    viewModelLandsValueData = landsResource.data;
                }
                List<LandVo> viewModelLandsValueDataList = null;
                if (viewModelLandsValueData != null) {
                    // read viewModel.lands.value.data.list
                    viewModelLandsValueDataList = viewModelLandsValueData.list;
                }
                // A null list yields true here; only a present, empty list makes the checkbox
                // hide.
                landListNotEmpty = !(viewModelLandsValueDataList != null ? viewModelLandsValueDataList.isEmpty() : false);
            }
        }

        boolean tvLandInfoVisible = (dirtyFlags & 0x41aL) != 0 && landInfoVisible && landGroupsLoaded;
        // The select-all checkbox shows only in mode 2, with a non-null lands value whose list is
        // not empty.
        boolean selectAllVisible = (dirtyFlags & 0x41cL) != 0 ? (landsValueLoaded ? landListNotEmpty : false) : false;

        // 0x500 is full invalidation or a listener change; one listener serves the confirm button,
        // group button and toolbar.
        if ((dirtyFlags & 0x500L) != 0) {
            this.btnConfirm.setOnClickListener(OnClickListener);
            this.btnGroup.setOnClickListener(OnClickListener);
            this.toolbar.setOnClickListener(OnClickListener);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            BindingAdapters.visibleOrGone(this.btnConfirm, selectCountNotZero);
            BindingAdapters.visibleOrGone(this.ivLandArea, selectCountNotZero);
            BindingAdapters.visibleOrGone(this.tvEmpty, selectCountIsZero);
            com.solviza.argc.common.binding.BindingAdapters.setHtmlText(this.tvLandArea, landAreaText);
            BindingAdapters.visibleOrGone(this.tvLandArea, selectCountNotZero);
            com.solviza.argc.common.binding.BindingAdapters.setHtmlText(this.tvLandCount, landCountText);
            BindingAdapters.visibleOrGone(this.tvLandCount, selectCountNotZero);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            TextViewBindingAdapter.setText(this.btnGroup, groupButtonText);
        }
        // The group button and its drop-down arrow follow config.groupVisible together.
        if ((dirtyFlags & 0x420L) != 0) {
            CameraActivity.visibleOrInvisible(this.btnGroup, configGroupVisible);
            CameraActivity.visibleOrInvisible(this.ivGroupDropDown, configGroupVisible);
        }
        if ((dirtyFlags & 0x41cL) != 0) {
            BindingAdapters.visibleOrGone(this.cbSelectAll, selectAllVisible);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.statusBar, HasStatusBarInsets);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.toolbar.setTitle(toolbarTitle);
            BindingAdapters.visibleOrGone(this.vgSelectInfo, selectInfoVisible);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The title colour and size depend on no variable, so they are applied only on a full
            // invalidation.
            this.toolbar.setTitleTextColor(0xFF1A1A1A);
            this.toolbar.setTitleTextSize(18.0f);
        }
        if ((dirtyFlags & 0x41aL) != 0) {
            // The land info text needs a mode other than 1 or 2 and a non-null landGroups value.
            BindingAdapters.visibleOrGone(this.tvLandInfo, tvLandInfoVisible);
        }
        if ((dirtyFlags & 0x48cL) != 0) {
            BindingAdapters.visibleOrGone(this.viewEmpty, emptyViewVisible);
        }
    }

}
