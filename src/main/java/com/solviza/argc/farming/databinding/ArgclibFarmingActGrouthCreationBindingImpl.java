/*
 * Binds the growth-record creation screen's views to a GrowthViewModel, an Activity host and a
 * shared click listener. Setters and observed-field callbacks only set bits in a dirty-flag word
 * and request a rebind. executeBindings later takes and clears those bits, pushes only the
 * affected values into the views, then lets the five included title bindings run their own passes.
 * Edits to the remark, crop, date and phenophase inputs flow back through inverse listeners into
 * vm.growthLog. A text-changed callback keeps the remark character counter current, and the back
 * button calls the host's onBackPressed.
 */
package com.solviza.argc.farming.databinding;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.argc.common.binding.BindingAdapters;
import com.solviza.argc.farming.BR;
import com.solviza.argc.farming.R;
import com.solviza.bean.GrowthLog;
import com.solviza.argc.farming.util.FarmingUtil;
import com.solviza.argc.farming.view.GrowthInputItemView;
import com.solviza.argc.farming.vm.GrowthViewModel;

/**
 * Implements both callback listener interfaces so the two callback objects created in the
 * constructor route into _internalCallbackAfterTextChanged and _internalCallbackOnClick on this
 * instance.
 */
public class ArgclibFarmingActGrouthCreationBindingImpl extends ArgclibFarmingActGrouthCreationBinding implements com.solviza.argc.farming.generated.callback.AfterTextChanged.Listener, com.solviza.argc.farming.generated.callback.OnClickListener.Listener {

    /**
     * Records which layout is included in which container: slots 3, 4, 11, 14 and 17 each hold one
     * copy of the title item layout, whose binding is stored at slots 24, 20, 21, 22 and 23
     * respectively.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 31 to match the 31 binding slots passed to mapBindings; slot indices 0 to 30 are
        // used in this class.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(3, 
            new String[] {"argclib_farming_item_growth_title"},
            new int[] {24},
            new int[] {R.layout.argclib_farming_item_growth_title});
        sIncludes.setIncludes(4, 
            new String[] {"argclib_farming_item_growth_title"},
            new int[] {20},
            new int[] {R.layout.argclib_farming_item_growth_title});
        sIncludes.setIncludes(11, 
            new String[] {"argclib_farming_item_growth_title"},
            new int[] {21},
            new int[] {R.layout.argclib_farming_item_growth_title});
        sIncludes.setIncludes(14, 
            new String[] {"argclib_farming_item_growth_title"},
            new int[] {22},
            new int[] {R.layout.argclib_farming_item_growth_title});
        sIncludes.setIncludes(17, 
            new String[] {"argclib_farming_item_growth_title"},
            new int[] {23},
            new int[] {R.layout.argclib_farming_item_growth_title});
        // Views that have an id but no binding expression still get a slot (25 to 30) so the
        // superclass can receive them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.sv_content, 26);
        sViewsWithIds.put(R.id.rb_growth, 27);
        sViewsWithIds.put(R.id.rb_crop, 28);
        sViewsWithIds.put(R.id.rv_pictures, 29);
        sViewsWithIds.put(R.id.tv_word_count, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree once and fills a 31-element array indexed by the
     * slot numbers used throughout this class.
     */
    public ArgclibFarmingActGrouthCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ArgclibFarmingActGrouthCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local observable field ids and matches cases 0 to 5 in
        // onFieldChange. Each following argument is cast from a fixed slot, so a slot number here
        // must agree with the layout and with sIncludes and sViewsWithIds, or a view lands in the
        // wrong field or fails its cast.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[18]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioGroup) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthTitleBinding) bindings[20]
            , (com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthTitleBinding) bindings[22]
            , (com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthTitleBinding) bindings[21]
            , (com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthTitleBinding) bindings[23]
            , (com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthTitleBinding) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.solviza.argc.farming.view.ObserverInputContainerView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.solviza.argc.farming.view.ObserverInputContainerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.solviza.argc.farming.view.GrowthInputItemView) bindings[6]
            , (com.solviza.argc.farming.view.GrowthInputItemView) bindings[8]
            , (com.solviza.argc.farming.view.GrowthInputItemView) bindings[5]
            , (com.solviza.argc.farming.view.GrowthInputItemView) bindings[7]
            );
        // Clearing the tags removes the binding markers from bound views after mapBindings has
        // already used them to fill the array.
        this.btnAddCropObserve.setTag(null);
        this.btnAddGrowthObserve.setTag(null);
        this.btnBack.setTag(null);
        this.btnSubmit.setTag(null);
        this.etRemark.setTag(null);
        // Slot 0 is the layout's root; it is kept in this class rather than passed to the
        // superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rgObservable.setTag(null);
        // Registers each included title binding as a child so it is tracked with this binding and
        // executed from executeBindings.
        setContainedBinding(this.tvBasicTitle);
        setContainedBinding(this.tvCropObserveTitle);
        setContainedBinding(this.tvGrowthObserveTitle);
        setContainedBinding(this.tvNoteTitle);
        setContainedBinding(this.tvRemarkTitle);
        this.tvTitle.setTag(null);
        this.vgBasicInfo.setTag(null);
        this.vgContent.setTag(null);
        this.vgCropObserverContainer.setTag(null);
        this.vgCropObservers.setTag(null);
        this.vgGrowthObserverContainer.setTag(null);
        this.vgGrowthObservers.setTag(null);
        this.vgNote.setTag(null);
        this.vgObservers.setTag(null);
        this.viewCrop.setTag(null);
        this.viewDate.setTag(null);
        this.viewLand.setTag(null);
        this.viewPhenophase.setTag(null);
        // Associates this binding with the root view so the binding can be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.solviza.argc.farming.generated.callback.AfterTextChanged(this, 2);
        // The ids 1 and 2 are handed back as the source id to the callback methods; each callback
        // type has only one instance here, so those methods do not check the id.
        mCallback5 = new com.solviza.argc.farming.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty at the end of construction so the first pass fills every view,
        // including the constant labels that are applied only on a full invalidation.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x200 rather than OR-ing, because 0x200 means everything changed and
     * every stored-flag check in executeBindings includes it. The children are invalidated
     * separately because each tracks its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        tvBasicTitle.invalidateAll();
        tvGrowthObserveTitle.invalidateAll();
        tvCropObserveTitle.invalidateAll();
        tvNoteTitle.invalidateAll();
        tvRemarkTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are nonzero or any of the five included
     * bindings still has work, checking in order and stopping at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tvBasicTitle.hasPendingBindings()) {
            return true;
        }
        if (tvGrowthObserveTitle.hasPendingBindings()) {
            return true;
        }
        if (tvCropObserveTitle.hasPendingBindings()) {
            return true;
        }
        if (tvNoteTitle.hasPendingBindings()) {
            return true;
        }
        if (tvRemarkTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to the typed setter; an id this layout does not declare
     * returns false and changes nothing. A value of the wrong type for a known id fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.solviza.argc.farming.vm.GrowthViewModel) variable);
        }
        else if (BR.host == variableId) {
            setHost((android.app.Activity) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration under local id 1 moves the observer from the old view model to the new
     * one, so later property changes arrive as onFieldChange case 1. Bit 0x2 then triggers every
     * vm-dependent block in executeBindings.
     */
    @Override
    public void setVm(@Nullable com.solviza.argc.farming.vm.GrowthViewModel Vm) {
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is not tested in executeBindings; the host is read only when the back button is
     * clicked, so no view needs updating here.
     */
    @Override
    public void setHost(@Nullable android.app.Activity Host) {
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.host);
        super.requestRebind();
    }
    /**
     * Bit 0x80 makes executeBindings reassign this listener to the six clickable views; the back
     * button keeps its own callback.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    /**
     * Passes the owner to each included binding too, since each keeps its own lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tvBasicTitle.setLifecycleOwner(lifecycleOwner);
        tvGrowthObserveTitle.setLifecycleOwner(lifecycleOwner);
        tvCropObserveTitle.setLifecycleOwner(lifecycleOwner);
        tvNoteTitle.setLifecycleOwner(lifecycleOwner);
        tvRemarkTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local field id to its dirty bit: 0 basic title (0x1), 1 view model (0x2, or 0x100 for
     * growthLog), 2 remark title (0x4), 3 crop-observe title (0x8), 4 growth-observe title (0x10),
     * 5 note title (0x20). Returning true tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTvBasicTitle((com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthTitleBinding) object, fieldId);
            case 1 :
                return onChangeVm((com.solviza.argc.farming.vm.GrowthViewModel) object, fieldId);
            case 2 :
                return onChangeTvRemarkTitle((com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthTitleBinding) object, fieldId);
            case 3 :
                return onChangeTvCropObserveTitle((com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthTitleBinding) object, fieldId);
            case 4 :
                return onChangeTvGrowthObserveTitle((com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthTitleBinding) object, fieldId);
            case 5 :
                return onChangeTvNoteTitle((com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any change in an included title binding arrives as BR._all; other field ids are ignored and
     * return false.
     */
    private boolean onChangeTvBasicTitle(com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthTitleBinding TvBasicTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x2, which refreshes the enabled flags, visibility and record
     * values. A growthLog change sets only 0x100, which refreshes the record values and title but
     * skips the enabled-flag reads and visibility block.
     */
    private boolean onChangeVm(com.solviza.argc.farming.vm.GrowthViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.growthLog) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvRemarkTitle(com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthTitleBinding TvRemarkTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvCropObserveTitle(com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthTitleBinding TvCropObserveTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvGrowthObserveTitle(com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthTitleBinding TvGrowthObserveTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvNoteTitle(com.solviza.argc.farming.databinding.ArgclibFarmingItemGrowthTitleBinding TvNoteTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so a setter running during the pass sets bits
     * for the next pass instead of losing them. Values are then read into locals, and only blocks
     * whose bits are set write to views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmGrowthLogId = 0;
        java.lang.String vmGrowthLogLandName = null;
        java.lang.String vmGrowthLogRecordTime = null;
        int vmSelectedObservableTab = 0;
        java.lang.String vmGrowthLogDescription = null;
        java.lang.String vmGrowthLogCrop = null;
        boolean vmIsPhenophaseEnabled = false;
        java.lang.String vmGrowthLogPhenophaseName = null;
        boolean vmIsCropObserverEnabled = false;
        boolean vmIsGrowthObserverEnabled = false;
        boolean vmIsGrowthObserverDisabled = false;
        boolean vmIsCropObserverDisabled = false;
        java.lang.String vmTitle = null;
        GrowthLog vmGrowthLog = null;
        GrowthViewModel vm = mVm;
        View.OnClickListener onClickListener = mOnClickListener;

        // Runs when the view model, its growthLog or everything changed, and computes the record
        // fields and the title.
        if ((dirtyFlags & 0x302L) != 0) {
            // The enabled flags are read only on a view-model or full change. The pass also adds
            // derived bits to its local copy: 0x800 when growth observation is enabled and 0x8000
            // when crop observation is enabled, which gate the tab-selection check below.
            if ((dirtyFlags & 0x202L) != 0) {
                if (vm != null) {
                    // read vm.isPhenophaseEnabled
                    vmIsPhenophaseEnabled = vm.isPhenophaseEnabled();
                    // read vm.isGrowthObserverEnabled
                    vmIsGrowthObserverEnabled = vm.isGrowthObserverEnabled();
                    // read vm.isCropObserverEnabled
                    vmIsCropObserverEnabled = vm.isCropObserverEnabled();
                }
                if((dirtyFlags & 0x202L) != 0) {
                    if(vmIsGrowthObserverEnabled) {
                            dirtyFlags |= 0x800L | 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L | 0x1000L;
                    }
                }
                if((dirtyFlags & 0x202L) != 0) {
                    if(vmIsCropObserverEnabled) {
                            dirtyFlags |= 0x8000L | 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L | 0x10000L;
                    }
                }

                // read !vm.isGrowthObserverEnabled
                vmIsGrowthObserverDisabled = !vmIsGrowthObserverEnabled;
                // read !vm.isCropObserverEnabled
                vmIsCropObserverDisabled = !vmIsCropObserverEnabled;
            }

            // With a null vm or null growthLog every record value stays null and the id stays 0.
            if (vm != null) {
                // read vm.growthLog
                vmGrowthLog = vm.growthLog;
            }
            if (vmGrowthLog != null) {
                vmGrowthLogLandName = vmGrowthLog.landName;
                vmGrowthLogCrop = vmGrowthLog.crop;
                vmGrowthLogId = vmGrowthLog.id;
                vmGrowthLogDescription = vmGrowthLog.description;
                vmGrowthLogPhenophaseName = vmGrowthLog.phenophaseName;
                vmGrowthLogRecordTime = vmGrowthLog.recordTime;
            }
            // an existing record (non-zero id) is being edited
            boolean vmIsEdit = vmGrowthLogId != 0;
            if((dirtyFlags & 0x302L) != 0) {
                if(vmIsEdit) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // An id of 0, including the null cases above, selects the create-mode title; any other
            // id, such as 42, selects the edit-mode title.
            vmTitle = vmIsEdit ? "编辑长势记录" : "新增长势记录";
        }

        boolean vmGrowthTabSelected = false;
        boolean vmCropTabSelected = false;
        // The selected tab is read only if the block above found at least one observation type
        // enabled, so it is refreshed only during a view-model or full rebind.
        if ((dirtyFlags & 0x8800L) != 0) {
            if (vm != null) {
                // read vm.selectedObservableTab
                vmSelectedObservableTab = vm.selectedObservableTab;
            }
            // Example: both types enabled and the tab equal to TAB_OBSERVABLE_CROP gives growth
            // false and crop true, so only the crop observer list is shown below.
            vmGrowthTabSelected = (dirtyFlags & 0x800L) != 0 && vmSelectedObservableTab == GrowthViewModel.TAB_OBSERVABLE_GROWTH;
            vmCropTabSelected = (dirtyFlags & 0x8000L) != 0 && vmSelectedObservableTab == GrowthViewModel.TAB_OBSERVABLE_CROP;
        }

        boolean observableTabsVisible = false;
        boolean observersVisible = false;
        boolean cropObserversVisible = false;
        boolean growthObserversVisible = false;
        // The tab radio group appears only when both types are enabled; the observer area appears
        // when either is. Example: only growth enabled hides the tabs, shows the area, and shows
        // the growth list only if the growth tab is selected.
        if ((dirtyFlags & 0x202L) != 0) {
            observableTabsVisible = vmIsGrowthObserverEnabled && vmIsCropObserverEnabled;
            observersVisible = vmIsCropObserverEnabled || vmIsGrowthObserverEnabled;
            cropObserversVisible = vmIsCropObserverEnabled && vmCropTabSelected;
            growthObserversVisible = vmIsGrowthObserverEnabled && vmGrowthTabSelected;
        }

        // Rebinds the shared click listener on a listener change or full invalidation; a null
        // listener clears the clicks on these six views.
        if ((dirtyFlags & 0x280L) != 0) {
            this.btnAddCropObserve.setOnClickListener(onClickListener);
            this.btnAddGrowthObserve.setOnClickListener(onClickListener);
            this.btnSubmit.setOnClickListener(onClickListener);
            this.viewCrop.setOnClickListener(onClickListener);
            this.viewDate.setOnClickListener(onClickListener);
            this.viewPhenophase.setOnClickListener(onClickListener);
        }
        // Constant setup that runs only on a full invalidation: the back callback, the remark text
        // watcher and inverse listener, title texts, container settings, and input labels, hints
        // and inverse listeners. setVm does not set 0x200, so these are not reapplied on later
        // view-model changes.
        if ((dirtyFlags & 0x200L) != 0) {
            this.btnBack.setOnClickListener(mCallback5);
            // After each edit the watcher fires mCallback6 to update the counter and
            // etRemarkTextListener to copy the text into growthLog.description.
            TextViewBindingAdapter.setTextWatcher(this.etRemark, null, null, mCallback6, etRemarkTextListener);
            FarmingUtil.setNormalText(this.etRemark, true, false);
            this.tvBasicTitle.setTitle("基本信息");
            this.tvCropObserveTitle.setTitle("植保试验");
            this.tvGrowthObserveTitle.setTitle("常规试验");
            this.tvNoteTitle.setTitle("现场记录");
            this.tvNoteTitle.setVisibleGone(true);
            this.tvRemarkTitle.setTitle("备注说明");
            this.tvRemarkTitle.setVisibleGone(true);
            BindingAdapters.layoutTransition(this.vgContent, true);
            this.vgCropObserverContainer.setChildBackground(-1);
            this.vgCropObserverContainer.setItemMargin(20);
            BindingAdapters.layoutTransition(this.vgCropObserverContainer, true);
            this.vgCropObserverContainer.setTitleBackground(-1);
            this.vgCropObserverContainer.setType(2);
            this.vgGrowthObserverContainer.setChildBackground(-1);
            this.vgGrowthObserverContainer.setItemMargin(20);
            BindingAdapters.layoutTransition(this.vgGrowthObserverContainer, true);
            this.vgGrowthObserverContainer.setTitleBackground(-1);
            this.vgGrowthObserverContainer.setType(1);
            this.viewCrop.setDividerVisible(true);
            this.viewCrop.setLabelText("作物");
            this.viewCrop.setValueHint("选择作物");
            this.viewCrop.setValueIconVisible(true);
            GrowthInputItemView.setValueTextChangeListener(this.viewCrop, cropValueListener);
            this.viewDate.setDividerVisible(false);
            this.viewDate.setLabelText("调查时间");
            this.viewDate.setValueHint("选择年月日");
            this.viewDate.setValueIconVisible(true);
            GrowthInputItemView.setValueTextChangeListener(this.viewDate, dateValueListener);
            this.viewLand.setLabelText("地块");
            this.viewLand.setValueHint("选择地块");
            this.viewPhenophase.setDividerVisible(true);
            this.viewPhenophase.setLabelText("生育期");
            this.viewPhenophase.setValueHint("选择生育期");
            this.viewPhenophase.setValueIconVisible(true);
            GrowthInputItemView.setValueTextChangeListener(this.viewPhenophase, phenophaseValueListener);
        }
        // Pushes record values on a vm, growthLog or full change; a null record writes null into
        // each input and the create-mode title.
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.etRemark, vmGrowthLogDescription);
            TextViewBindingAdapter.setText(this.tvTitle, vmTitle);
            this.viewCrop.setValueText(vmGrowthLogCrop);
            this.viewDate.setValueText(vmGrowthLogRecordTime);
            this.viewLand.setValueText(vmGrowthLogLandName);
            this.viewPhenophase.setValueText(vmGrowthLogPhenophaseName);
        }
        // Visibility depends only on the enabled flags and tab computed above. Each observe title
        // is passed the negated enabled flag of the other observation type.
        if ((dirtyFlags & 0x202L) != 0) {
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.rgObservable, observableTabsVisible);
            this.tvCropObserveTitle.setVisibleGone(vmIsGrowthObserverDisabled);
            this.tvGrowthObserveTitle.setVisibleGone(vmIsCropObserverDisabled);
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.vgCropObservers, cropObserversVisible);
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.vgGrowthObservers, growthObserversVisible);
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.vgObservers, observersVisible);
            com.solviza.argc.land.creator.binding.BindingAdapters.visibleOrGone(this.viewPhenophase, vmIsPhenophaseEnabled);
        }
        // Included bindings run after this binding's own writes, so title text and visibility set
        // above are applied in this same pass.
        executeBindingsOn(tvBasicTitle);
        executeBindingsOn(tvGrowthObserveTitle);
        executeBindingsOn(tvCropObserveTitle);
        executeBindingsOn(tvNoteTitle);
        executeBindingsOn(tvRemarkTitle);
    }

    /**
     * Shows the count against a fixed 100, so 37 characters show "37/100". The count comes from
     * the remark's current text, not the Editable argument, and nothing is written if either view
     * is null.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable editable) {
        TextView wordCountView = this.tvWordCount;
        EditText remarkView = this.etRemark;

        if (wordCountView != null) {
            if (remarkView != null) {
                remarkView.getText();
                if (remarkView.getText() != null) {
                    java.lang.String wordCountText = remarkView.getText().length() + "/100";
                    wordCountView.setText(wordCountText);
                }
            }
        }
    }

    /**
     * Copies the remark text into vm.growthLog.description. The field is assigned directly without
     * a property notification, so no rebind follows; with a null vm or growthLog the text is
     * dropped.
     */
    private InverseBindingListener etRemarkTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.growthLog.description
            java.lang.String remarkText = TextViewBindingAdapter.getTextString(etRemark);
            GrowthViewModel vm = mVm;

            if (vm != null) {
                GrowthLog vmGrowthLog = vm.growthLog;
                if (vmGrowthLog != null) {
                    vmGrowthLog.description = remarkText;
                }
            }
        }
    };

    /**
     * The crop input's current value text is written to growthLog.crop, or discarded if vm or
     * growthLog is null.
     */
    private InverseBindingListener cropValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.growthLog.crop
            java.lang.String viewCropGetValueText = viewCrop.getValueText();
            GrowthViewModel vm = mVm;

            if (vm != null) {
                GrowthLog vmGrowthLog = vm.growthLog;
                if (vmGrowthLog != null) {
                    vmGrowthLog.crop = viewCropGetValueText;
                }
            }
        }
    };

    /**
     * The date input writes growthLog.recordTime in the same way, with the same null handling.
     */
    private InverseBindingListener dateValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.growthLog.recordTime
            java.lang.String viewDateGetValueText = viewDate.getValueText();
            GrowthViewModel vm = mVm;

            if (vm != null) {
                GrowthLog vmGrowthLog = vm.growthLog;
                if (vmGrowthLog != null) {
                    vmGrowthLog.recordTime = viewDateGetValueText;
                }
            }
        }
    };

    /**
     * The phenophase input writes growthLog.phenophaseName in the same way, with the same null
     * handling.
     */
    private InverseBindingListener phenophaseValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.growthLog.phenophaseName
            java.lang.String viewPhenophaseGetValueText = viewPhenophase.getValueText();
            GrowthViewModel vm = mVm;

            if (vm != null) {
                GrowthLog vmGrowthLog = vm.growthLog;
                if (vmGrowthLog != null) {
                    vmGrowthLog.phenophaseName = viewPhenophaseGetValueText;
                }
            }
        }
    };

    /**
     * Only the back button uses this callback, so the source id is not checked; with no host set,
     * the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        Activity host = mHost;

        if (host != null) {
            host.onBackPressed();
        }
    }
}
