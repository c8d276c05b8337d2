/*
 * Binds the land list screen's views to six variables and a view model. Setters and observed
 * LiveData or property changes set bits in mDirtyFlags and request a rebind; executeBindings then
 * copies and clears those bits and updates only the views whose inputs changed. Input bits are 0x1
 * land group, 0x2 land groups, 0x4 lands, 0x8 view model, 0x10 select action, 0x20 config, 0x40
 * status bar insets, 0x80 no data, 0x100 click listener and 0x200 selection info, with 0x400
 * forcing a full rebind. Higher bits are set only inside executeBindings, to record which branch a
 * condition took so later values are computed only when they can affect a view. The select action
 * sets the mode: 1 shows the selection bar, 2 also allows select-all, and any other value allows
 * land group info.
 */
package com.solviza.argc.land.creator.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.solviza.bean.PagedData;
import com.solviza.argc.common.utils.SingleSourceLiveData;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.BR;
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.bean.FarmLandGroupInfo;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.bean.LandGroup;
import com.solviza.argc.land.creator.bean.LandGroupVo;
import com.solviza.argc.land.creator.bean.LandVo;
import com.solviza.argc.land.creator.binding.BindingAdapters;
import com.solviza.argc.land.creator.vm.LandListViewModel;

import java.util.List;

public class LandListRootViewImpl extends LandListRootView  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 14 to 19 have ids but no binding expressions, so mapBindings puts them at these
        // indexes of the 20-slot array, after the tagged views 0 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 14);
        sViewsWithIds.put(R.id.view_divider, 15);
        sViewsWithIds.put(R.id.vg_filter, 16);
        sViewsWithIds.put(R.id.view_divider2, 17);
        sViewsWithIds.put(R.id.ptr, 18);
        sViewsWithIds.put(R.id.rv_land, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LandListRootViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 20-element array, one slot per bound view, found by
        // tag or by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LandListRootViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local slots, matching cases 0 to 3 in onFieldChange;
        // array indexes are handed to the superclass in the order of its view fields.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.solviza.map.impl.AmapView) bindings[14]
            , (com.solviza.argc.common.view.PagedRefreshLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.view.View) bindings[1]
            , (com.solviza.argc.common.view.ArgcToolbar) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[7]
            );
        // Once the tagged views are mapped, their binding tags are cleared.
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
        // Links the root view to this binding so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind, which replaces the initial all-ones flag value with
        // 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x400 alone is included in each mask that tests
                // input bits, so every view update runs.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means some dirty bit has not yet been taken by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration;
        // returning true tells the framework a rebind is needed.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelLandGroup((androidx.lifecycle.MutableLiveData<com.solviza.argc.land.creator.bean.LandGroupVo>) object, fieldId);
        case 1 :
            return onChangeViewModelLandGroups((com.solviza.argc.common.utils.SingleSourceLiveData<com.solviza.argc.http.Resource<com.solviza.argc.land.creator.bean.FarmLandGroupInfo>>) object, fieldId);
        case 2 :
            return onChangeViewModelLands((com.solviza.argc.common.utils.SingleSourceLiveData<com.solviza.argc.http.Resource<com.solviza.bean.PagedData<com.solviza.argc.land.creator.bean.LandVo>>>) object, fieldId);
        case 3 :
            return onChangeViewModel((com.solviza.argc.land.creator.vm.LandListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLandGroup(androidx.lifecycle.MutableLiveData<com.solviza.argc.land.creator.bean.LandGroupVo> ViewModelLandGroup, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id marks the land group dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLandGroups(com.solviza.argc.common.utils.SingleSourceLiveData<com.solviza.argc.http.Resource<com.solviza.argc.land.creator.bean.FarmLandGroupInfo>> ViewModelLandGroups, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLands(com.solviza.argc.common.utils.SingleSourceLiveData<com.solviza.argc.http.Resource<com.solviza.bean.PagedData<com.solviza.argc.land.creator.bean.LandVo>>> ViewModelLands, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.solviza.argc.land.creator.vm.LandListViewModel ViewModel, int fieldId) {
        // A whole-view-model change sets 0x8. Single-property notifications set the same bits as
        // the matching LiveData slots, and selectInfo, which is read as a plain field and not
        // observed, gets its own bit 0x200.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.landGroup) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.landGroups) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.lands) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.selectInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSelectAction(@Nullable java.lang.Integer SelectAction) {
        // Each setter follows the same order: store the value, set its bit under the lock, notify
        // and request a rebind, so a pass that sees the bit reads the new value.
        this.mSelectAction = SelectAction;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.selectAction);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.solviza.argc.land.creator.bean.LandCreatorConfig.LandListConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setHasStatusBarInsets(@Nullable java.lang.Boolean HasStatusBarInsets) {
        this.mHasStatusBarInsets = HasStatusBarInsets;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.hasStatusBarInsets);
        super.requestRebind();
    }
    @Override
    public void setNoData(@Nullable java.lang.Boolean NoData) {
        this.mNoData = NoData;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.noData);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solviza.argc.land.creator.vm.LandListViewModel ViewModel) {
        // Observes the view model in slot 3 so its property notifications reach onChangeViewModel;
        // passing null drops the previous observation.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id changes nothing and returns false, which shows the caller that
        // this layout has no such variable.
        boolean variableSet = true;
        if (BR.selectAction == variableId) {
            setSelectAction((java.lang.Integer) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.solviza.argc.land.creator.bean.LandCreatorConfig.LandListConfig) variable);
        }
        else if (BR.hasStatusBarInsets == variableId) {
            setHasStatusBarInsets((java.lang.Boolean) variable);
        }
        else if (BR.noData == variableId) {
            setNoData((java.lang.Boolean) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solviza.argc.land.creator.vm.LandListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so changes that arrive during the
        // pass set fresh bits and lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass works from one snapshot.
        java.lang.Integer selectAction = mSelectAction;
        LandCreatorConfig.LandListConfig config = mConfig;
        java.lang.Boolean hasStatusBarInsets = mHasStatusBarInsets;
        java.lang.Boolean noData = mNoData;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        LandListViewModel viewModel = mViewModel;
        int selectActionValue = 0;
        boolean selectActionNotSelect = false;
        boolean selectActionIsSelect = false;
        boolean selectActionIsDone = false;

        // The select action feeds land info (0x41a), title and selection bar (0x410) and
        // select-all (0x41c). safeUnbox turns null into 0, so a null action behaves like any value
        // other than 1 or 2.
        if ((dirtyFlags & 0x41eL) != 0) {
            selectActionValue = ViewDataBinding.safeUnbox(selectAction);
            if ((dirtyFlags & 0x41aL) != 0) {
                // Each comparison records its outcome in a bit pair, 0x10000/0x8000, 0x1000/0x800
                // and 0x4000/0x2000, for later steps; e.g. action 2 sets 0x10000 (not 1), 0x800
                // (not select) and 0x4000 (done).
                selectActionNotSelect = selectActionValue != 1;
                if (selectActionNotSelect) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x410L) != 0) {
                selectActionIsSelect = selectActionValue == 1;
                if (selectActionIsSelect) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x41cL) != 0) {
                selectActionIsDone = selectActionValue == 2;
                if (selectActionIsDone) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        boolean groupVisible = false;
        // A null config yields false, which hides the group button and its arrow.
        if ((dirtyFlags & 0x420L) != 0 && config != null) {
            groupVisible = config.groupVisible;
        }

        boolean noDataValue = false;
        if ((dirtyFlags & 0x48cL) != 0) {
            // 0x40000 (no data true) later allows reading lands for the empty view; 0x20000 marks
            // the false case.
            noDataValue = ViewDataBinding.safeUnbox(noData);
            if (noDataValue) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }

        java.lang.String landGroupName = null;
        boolean landGroupNameIsNull = false;
        java.lang.String selectLandAreaText = null;
        java.lang.String selectLandCountText = null;
        boolean hasSelection = false;
        boolean noSelection = false;
        if ((dirtyFlags & 0x609L) != 0) {
            if ((dirtyFlags & 0x409L) != 0) {
                // Registering slot 0 on each pass keeps observation on the current view model's
                // landGroup, or clears it when the view model is null.
                MutableLiveData<LandGroupVo> landGroup = (viewModel != null) ? viewModel.landGroup : null;
                updateLiveDataRegistration(0, landGroup);
                LandGroup landGroupValue = (landGroup != null) ? landGroup.getValue() : null;
                if (landGroupValue != null) {
                    landGroupName = landGroupValue.name;
                }
                // Bits 0x1000000 and 0x800000 record whether groupText falls back to the fixed
                // label.
                landGroupNameIsNull = landGroupName == null;
                if (landGroupNameIsNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                JSONObject selectInfo = (viewModel != null) ? viewModel.selectInfo : null;
                Object selectedArea = null;
                Object selectedCount = null;
                if (selectInfo != null) {
                    // Area and count are used as stored in the JSON and formatted into the two
                    // string resources; with no selectInfo both arguments are null.
                    selectedArea = selectInfo.get("area");
                    selectedCount = selectInfo.get("count");
                }
                Resources resources = this.tvLandArea.getResources();
                selectLandAreaText = resources.getString(R.string.argclib_landcreator_select_land_area, selectedArea);
                selectLandCountText = this.tvLandCount.getResources().getString(R.string.argclib_landcreator_select_land_count, selectedCount);
                // Compared with equals against Integer 0: a count of 0 gives noSelection, while a
                // null count or any other value gives hasSelection.
                noSelection = ObjectsCompat.equals(selectedCount, Integer.valueOf(0));
                hasSelection = !noSelection;
            }
        }

        boolean showSelectInfo = false;
        java.lang.String toolbarTitle = null;
        if ((dirtyFlags & 0x410L) != 0) {
            // The selection bar shows for action 1 or 2; e.g. action 0 hides it and picks the
            // second title string.
            showSelectInfo = selectActionIsSelect ? true : selectActionIsDone;
            if (showSelectInfo) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
            toolbarTitle = showSelectInfo ? "\u9009\u62e9\u5730\u5757" : "\u5730\u5757";
        }

        // The fallback label is used when there is no group or the group has no name.
        java.lang.String groupText = ((dirtyFlags & 0x409L) != 0) ? (landGroupNameIsNull ? "\u5206\u7ec4" : landGroupName) : null;

        // Land info needs the action to differ from 1 (bit 0x10000) and from 2; action 0 gives
        // true, while action 2 sets 0x10000 but still gives false.
        boolean showLandInfo = (dirtyFlags & 0x10000L) != 0 && selectActionValue != 2;

        SingleSourceLiveData<Resource<PagedData<LandVo>>> lands = null;
        Resource<PagedData<LandVo>> landsValue = null;
        boolean landsLoaded = false;
        boolean showEmpty = false;
        // Lands is read only when it can matter: for the empty view when noData is true (0x40000),
        // or for select-all when the action is 2 (0x4000).
        if ((dirtyFlags & 0x44000L) != 0) {
            lands = (viewModel != null) ? viewModel.lands : null;
            updateLiveDataRegistration(2, lands);
            if (lands != null) {
                landsValue = lands.getValue();
            }
            landsLoaded = (dirtyFlags & 0x4000L) != 0 && landsValue != null;
            if ((dirtyFlags & 0x40000L) != 0) {
                Status status = (landsValue != null) ? landsValue.status : null;
                // A missing lands value has a null status, which counts as not loading, so the
                // empty view may show before any load starts.
                showEmpty = status != Status.LOADING;
            }
        }

        // After this, landsLoaded holds only when the action is 2 and lands has a value; 0x400000
        // then triggers the list check below.
        if ((dirtyFlags & 0x41cL) != 0) {
            if (!selectActionIsDone) {
                landsLoaded = false;
            }
            if (landsLoaded) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }
        else {
            landsLoaded = false;
        }

        // Setting 0x100000 here is what allows land groups to be read below.
        if ((dirtyFlags & 0x41aL) != 0) {
            if (!selectActionNotSelect) {
                showLandInfo = false;
            }
            if (showLandInfo) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
        else {
            showLandInfo = false;
        }

        long emptyViewFlags = dirtyFlags & 0x48cL;
        // The empty view shows only when noData is true and the lands status is not LOADING.
        if (emptyViewFlags == 0 || !noDataValue) {
            showEmpty = false;
        }

        boolean hasLandGroups = false;
        boolean hasLands = false;
        // Land groups are observed and read only when land info can show, and the land list only
        // when select-all can show.
        if ((dirtyFlags & 0x500000L) != 0) {
            if ((dirtyFlags & 0x100000L) != 0) {
                SingleSourceLiveData<Resource<FarmLandGroupInfo>> landGroups = (viewModel != null) ? viewModel.landGroups : null;
                updateLiveDataRegistration(1, landGroups);
                hasLandGroups = ((landGroups != null) ? landGroups.getValue() : null) != null;
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                if (viewModel != null) {
                    lands = viewModel.lands;
                }
                updateLiveDataRegistration(2, lands);
                Resource<PagedData<LandVo>> landsResource = (lands != null) ? lands.getValue() : landsValue;
                PagedData<LandVo> landsData = (landsResource != null) ? landsResource.data : null;
                List<?> landList = (landsData != null) ? landsData.list : null;
                // hasLands is false only when the list exists and is empty; a null list counts as
                // having lands.
                hasLands = !((landList != null) ? landList.isEmpty() : false);
            }
        }

        long landInfoFlags = dirtyFlags & 0x41aL;
        if (landInfoFlags == 0 || !showLandInfo) {
            hasLandGroups = false;
        }
        long selectAllFlags = dirtyFlags & 0x41cL;
        // Select-all needs action 2, a lands value and hasLands; e.g. action 2 with an empty list
        // hides the checkbox.
        boolean showSelectAll = (selectAllFlags != 0) ? (landsLoaded ? hasLands : false) : false;

        if ((dirtyFlags & 0x500L) != 0) {
            // One listener serves confirm, group and toolbar, so it has to tell them apart by the
            // clicked view.
            this.btnConfirm.setOnClickListener(onClickListener);
            this.btnGroup.setOnClickListener(onClickListener);
            this.toolbar.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Confirm, the area icon and both texts show together when something is selected, and
            // tvEmpty takes their place when the count is 0.
            BindingAdapters.visibleOrGone(this.btnConfirm, hasSelection);
            BindingAdapters.visibleOrGone(this.ivLandArea, hasSelection);
            BindingAdapters.visibleOrGone(this.tvEmpty, noSelection);
            com.solviza.argc.common.binding.BindingAdapters.setHtmlText(this.tvLandArea, selectLandAreaText);
            BindingAdapters.visibleOrGone(this.tvLandArea, hasSelection);
            com.solviza.argc.common.binding.BindingAdapters.setHtmlText(this.tvLandCount, selectLandCountText);
            BindingAdapters.visibleOrGone(this.tvLandCount, hasSelection);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            TextViewBindingAdapter.setText(this.btnGroup, groupText);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            BindingAdapters.visibleOrInvisible(this.btnGroup, groupVisible);
            BindingAdapters.visibleOrInvisible(this.ivGroupDropDown, groupVisible);
        }
        if (selectAllFlags != 0) {
            BindingAdapters.visibleOrGone(this.cbSelectAll, showSelectAll);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.statusBar, hasStatusBarInsets);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.toolbar.setTitle(toolbarTitle);
            BindingAdapters.visibleOrGone(this.vgSelectInfo, showSelectInfo);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // These depend on no variable, so they run only on a full rebind (0x400).
            this.toolbar.setTitleTextColor(-15066598);
            this.toolbar.setTitleTextSize(18.0f);
        }
        if (landInfoFlags != 0) {
            // tvLandInfo shows for an action other than 1 or 2 once land groups has a value.
            BindingAdapters.visibleOrGone(this.tvLandInfo, hasLandGroups);
        }
        if (emptyViewFlags != 0) {
            BindingAdapters.visibleOrGone(this.viewEmpty, showEmpty);
        }
    }
    // bit 0x400 requests a full rebind
    private  long mDirtyFlags = -1L;
}
