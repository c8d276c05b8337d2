/*
 * Keeps the my-land list screen's views in step with a farm archive, a no-data flag, a click
 * listener and a MyLandListViewModel. Each setter, and each change reported by the view model or
 * by its landGroup, landGroups and lands LiveData, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the instance lock and updates
 * only the views whose inputs changed. The constructor runs invalidateAll so that the first pass
 * binds everything. The view model's LiveData fields are re-registered on every pass that reads
 * them.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.solviza.activity.land.vm.MyLandListViewModel;
import com.solviza.argc.R;
import com.solviza.argc.common.utils.SingleSourceLiveData;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.bean.FarmLandGroupInfo;
import com.solviza.argc.land.creator.bean.LandGroup;
import com.solviza.argc.land.creator.bean.LandGroupVo;
import com.solviza.bean.FarmArchive;
import com.solviza.bean.LandWithDelBean;
import com.solviza.bean.LandWithDelListBean;
import com.solviza.binding.BindingAdapters;

public class ActivityMyLandListBindingImpl extends ActivityMyLandListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions each get a fixed slot from 12 to 18 in
        // the bindings array, so the constructor can pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 12);
        sViewsWithIds.put(R.id.iFarmPrefixTv, 13);
        sViewsWithIds.put(R.id.iFarmNameTv, 14);
        sViewsWithIds.put(R.id.iv_crop_name, 15);
        sViewsWithIds.put(R.id.tv_farmManager_info, 16);
        sViewsWithIds.put(R.id.vg_filter, 17);
        sViewsWithIds.put(R.id.rv_land, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMyLandListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array. Slot 0 holds the root layout, slots 1 to 11 hold
        // the views that carry expressions, and slots 12 to 18 hold those listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMyLandListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange. The
        // casts assume the layout's view types, so a layout edit that changes a view's class fails
        // here with a ClassCastException.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[1]
            );
        // Drops the tag each bound view carried from the layout, which mapBindings has already
        // used to put the view in its slot.
        this.btnBack.setTag(null);
        this.btnGroup.setTag(null);
        this.btnReplaceLand.setTag(null);
        this.iArrowIv.setTag(null);
        this.ivGroupDropDown.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarLayout.setTag(null);
        this.tvAddress.setTag(null);
        this.tvLandInfo.setTag(null);
        this.tvTitle.setTag(null);
        this.viewEmpty.setTag(null);
        this.viewTitle.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then marks everything
        // dirty, so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, because 0x100 alone makes every mask in executeBindings
        // match: each test mask includes that bit.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter since the last pass, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than the five handled ones return false, so the caller can tell this layout
        // has no such variable. A value of the wrong type for a matched id throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (67 == variableId) {
            setFarmArchive((com.solviza.bean.FarmArchive) variable);
        }
        else if (175 == variableId) {
            setNoData((java.lang.Boolean) variable);
        }
        else if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (68 == variableId) {
            setFarmCrop((java.lang.String) variable);
        }
        else if (289 == variableId) {
            setViewModel((com.solviza.activity.land.vm.MyLandListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFarmArchive(@Nullable com.solviza.bean.FarmArchive FarmArchive) {
        // The setters in this group each store the value and set their own dirty bit (farmArchive
        // 0x10, noData 0x20, onClickListener 0x40, viewModel 0x8). Each then announces the change
        // by variable id and schedules a rebind.
        this.mFarmArchive = FarmArchive;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setNoData(@Nullable java.lang.Boolean NoData) {
        this.mNoData = NoData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solviza.activity.land.vm.MyLandListViewModel ViewModel) {
        // Registering in slot 3 makes later changes reported by the view model arrive at
        // onFieldChange case 3. Passing null drops the previous registration.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(289);
        super.requestRebind();
    }
    @Override
    public void setFarmCrop(@Nullable java.lang.String FarmCrop) {
        // Only stores the value: no dirty bit is set and no rebind is requested. executeBindings
        // never reads mFarmCrop, so setting it does not change any view.
        this.mFarmCrop = FarmCrop;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the LiveData registered in executeBindings, and slot 3 is the view
        // model registered in setViewModel. Returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLandGroup((androidx.lifecycle.MutableLiveData<com.solviza.argc.land.creator.bean.LandGroupVo>) object, fieldId);
            case 1 :
                return onChangeViewModelLandGroups((com.solviza.argc.common.utils.SingleSourceLiveData<com.solviza.argc.http.Resource<com.solviza.argc.land.creator.bean.FarmLandGroupInfo>>) object, fieldId);
            case 2 :
                return onChangeViewModelLands((androidx.lifecycle.MediatorLiveData<com.solviza.argc.http.Resource<com.solviza.bean.LandWithDelListBean<com.solviza.bean.LandWithDelBean>>>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.solviza.activity.land.vm.MyLandListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLandGroup(androidx.lifecycle.MutableLiveData<com.solviza.argc.land.creator.bean.LandGroupVo> ViewModelLandGroup, int fieldId) {
        // Only field id 0 marks the bit. Any other id leaves the flags alone and returns false, as
        // in the two handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLandGroups(com.solviza.argc.common.utils.SingleSourceLiveData<com.solviza.argc.http.Resource<com.solviza.argc.land.creator.bean.FarmLandGroupInfo>> ViewModelLandGroups, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLands(androidx.lifecycle.MediatorLiveData<com.solviza.argc.http.Resource<com.solviza.bean.LandWithDelListBean<com.solviza.bean.LandWithDelBean>>> ViewModelLands, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.solviza.activity.land.vm.MyLandListViewModel ViewModel, int fieldId) {
        // Field id 0 dirties the whole view model. Ids 141, 142 and 145 set the same bits as the
        // landGroup, landGroups and lands LiveData, so such a notification from the view model
        // reruns the same parts of executeBindings as a new LiveData value would.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means bits set by a setter while this pass
            // runs are kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FarmArchive farmArchive = mFarmArchive;
        Boolean noData = mNoData;
        View.OnClickListener onClickListener = mOnClickListener;
        MyLandListViewModel viewModel = mViewModel;
        String farmName = null;
        String farmAddress = null;
        int farmArchiveNullGone0Visible0 = 0;
        boolean noDataUnboxed = false;
        String viewModelLandGroupName = null;
        boolean viewModelLandGroupNameNull = false;
        boolean hasLandGroups = false;
        boolean landsNotLoading = false;
        boolean nodataToShow = false;

        // 0x110 is the all bit plus farmArchive. With no archive the name and address stay null
        // and the visibility becomes 8 (View.GONE); otherwise it becomes 0 (View.VISIBLE).
        if ((dirtyFlags & 0x110L) != 0) {
            boolean farmArchiveNull = farmArchive == null;
            if ((dirtyFlags & 0x110L) != 0) {
                if (farmArchiveNull) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if (farmArchive != null) {
                farmName = farmArchive.getFarmName();
                farmAddress = farmArchive.getAddress();
            }
            // the toolbar is hidden while no farm archive is set
            farmArchiveNullGone0Visible0 = farmArchiveNull ? 8 : 0;
        }
        if ((dirtyFlags & 0x12cL) != 0) {
            // safeUnbox turns a null noData into false, so an unset flag behaves like false. 0x12c
            // combines all, viewModel, lands and noData, since any of these can change whether the
            // empty view shows.
            noDataUnboxed = ViewDataBinding.safeUnbox(noData);
            if ((dirtyFlags & 0x12cL) != 0) {
                if (noDataUnboxed) {
                    // 0x1000 is the bit tested below to decide whether viewModel.lands is read and
                    // registered in this pass.
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x10bL) != 0) {
            if ((dirtyFlags & 0x109L) != 0) {
                // 0x109 is all, viewModel and landGroup. Re-registering slot 0 on each such pass
                // moves the observation to whichever landGroup the current view model holds, or
                // clears it when the view model is null.
                MutableLiveData<LandGroupVo> viewModelLandGroup = null;
                if (viewModel != null) {
                    viewModelLandGroup = viewModel.landGroup;
                }
                updateLiveDataRegistration(0, viewModelLandGroup);
                LandGroup landGroupValue = null;
                if (viewModelLandGroup != null) {
                    landGroupValue = viewModelLandGroup.getValue();
                }
                if (landGroupValue != null) {
                    viewModelLandGroupName = landGroupValue.name;
                }
                // A null view model, null LiveData, null value or null name each leave the name
                // null, which the block below replaces with the default label.
                viewModelLandGroupNameNull = viewModelLandGroupName == null;
                if ((dirtyFlags & 0x109L) != 0) {
                    if (viewModelLandGroupNameNull) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x10aL) != 0) {
                SingleSourceLiveData<Resource<FarmLandGroupInfo>> viewModelLandGroups = null;
                if (viewModel != null) {
                    viewModelLandGroups = viewModel.landGroups;
                }
                // 0x10a is all, viewModel and landGroups. hasLandGroups is true once landGroups
                // holds any Resource, whatever its status, and false when the view model, the
                // LiveData or its value is null.
                updateLiveDataRegistration(1, viewModelLandGroups);
                hasLandGroups = (viewModelLandGroups != null ? viewModelLandGroups.getValue() : null) != null;
            }
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // fall back to the default group label when no group is selected
            if (viewModelLandGroupNameNull) {
                viewModelLandGroupName = "分组";
            }
        }
        else {
            viewModelLandGroupName = null;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Runs only when noData is true in this pass; otherwise slot 2 is not updated and
            // landsNotLoading keeps its default of false. Any status but LOADING counts as not
            // loading, including a null view model or value. Example: noData true with status
            // LOADING gives false and hides the empty view, while noData true with no value yet
            // gives true and shows it.
            MediatorLiveData<Resource<LandWithDelListBean<LandWithDelBean>>> viewModelLands = null;
            if (viewModel != null) {
                viewModelLands = viewModel.lands;
            }
            updateLiveDataRegistration(2, viewModelLands);
            Resource<LandWithDelListBean<LandWithDelBean>> landsValue = null;
            if (viewModelLands != null) {
                landsValue = viewModelLands.getValue();
            }
            landsNotLoading = (landsValue != null ? landsValue.status : null) != Status.LOADING;
        }
        if ((dirtyFlags & 0x12cL) != 0) {
            // the empty view shows only when there is no data and the lands are not loading
            nodataToShow = noDataUnboxed ? landsNotLoading : false;
        }
        // 0x140 is all plus onClickListener. One listener goes to all six clickable views, so
        // telling them apart is left to the listener.
        if ((dirtyFlags & 0x140L) != 0) {
            this.btnBack.setOnClickListener(onClickListener);
            this.btnGroup.setOnClickListener(onClickListener);
            this.btnReplaceLand.setOnClickListener(onClickListener);
            this.iArrowIv.setOnClickListener(onClickListener);
            this.ivGroupDropDown.setOnClickListener(onClickListener);
            this.viewTitle.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // Written only when the group name or the view model changed, using either the
            // selected group's name or the default label.
            TextViewBindingAdapter.setText(this.btnGroup, viewModelLandGroupName);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // Visibility, address and title all come from the same archive snapshot taken at the
            // start of this pass.
            this.toolbarLayout.setVisibility(farmArchiveNullGone0Visible0);
            TextViewBindingAdapter.setText(this.tvAddress, farmAddress);
            TextViewBindingAdapter.setText(this.tvTitle, farmName);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            // Re-evaluated whenever landGroups, the view model or the all bit is dirty.
            BindingAdapters.visibleOrGone(this.tvLandInfo, (hasLandGroups));
        }
        if ((dirtyFlags & 0x12cL) != 0) {
            BindingAdapters.visibleOrGone(this.viewEmpty, (nodataToShow));
        }
    }
    /**
     * Bits 0 to 6 are the inputs and bit 8 means everything, as in the mapping below. The field
     * starts with every bit set, but the constructor's invalidateAll replaces that with 0x100.
     * Every read and write of it holds the instance lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.landGroup
        flag 1 (0x2L): viewModel.landGroups
        flag 2 (0x4L): viewModel.lands
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): farmArchive
        flag 5 (0x20L): noData
        flag 6 (0x40L): onClickListener
        flag 8 (0x100L): all
        flag 9 (0x200L): farmArchive != null
        flag 10 (0x400L): farmArchive == null
        flag 11 (0x800L): noData is false
        flag 12 (0x1000L): noData is true
        flag 13 (0x2000L): viewModel.landGroup.getValue().name != null
        flag 14 (0x4000L): viewModel.landGroup.getValue().name == null
    flag mapping end*/
}
