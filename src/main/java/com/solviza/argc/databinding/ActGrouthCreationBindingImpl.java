/*
 * Binds a growth-record form screen to a GrowthViewModel. Views are mapped once; each rebind then
 * reads the view model and its growthLog to fill the title, the labeled value rows and the remark
 * box, and to show or hide the observer sections. Setters and change notifications OR bits into
 * mDirtyFlags under the instance lock and request a rebind. executeBindings takes and clears those
 * bits, derives extra branch bits, and runs only the blocks whose mask matches. Edits in the
 * remark box and three value rows are written back into growthLog fields by inverse listeners, and
 * five included title bindings are kept in step on invalidation, lifecycle changes and execution.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both callback listener interfaces so the back-button click and the remark
 * after-text-change event are routed back into this class's _internalCallback methods.
 */
public class ActGrouthCreationBindingImpl extends ActGrouthCreationBinding implements com.solviza.argc.generated.callback.AfterTextChanged.Listener, com.solviza.argc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout positions 3, 4, 11, 14 and 17 each hold one item_growth_title include, stored at
        // binding slots 24, 20, 21, 22 and 23. The size 31 matches the slot count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(3, 
            new String[] {"item_growth_title"},
            new int[] {24},
            new int[] {com.solviza.argc.R.layout.item_growth_title});
        sIncludes.setIncludes(4, 
            new String[] {"item_growth_title"},
            new int[] {20},
            new int[] {com.solviza.argc.R.layout.item_growth_title});
        sIncludes.setIncludes(11, 
            new String[] {"item_growth_title"},
            new int[] {21},
            new int[] {com.solviza.argc.R.layout.item_growth_title});
        sIncludes.setIncludes(14, 
            new String[] {"item_growth_title"},
            new int[] {22},
            new int[] {com.solviza.argc.R.layout.item_growth_title});
        sIncludes.setIncludes(17, 
            new String[] {"item_growth_title"},
            new int[] {23},
            new int[] {com.solviza.argc.R.layout.item_growth_title});
        // Views that are found by id rather than by binding tag are stored in slots 25 to 30,
        // which the private constructor then casts into the toolbar, scroll view, both radio
        // buttons, picture list and word-count label.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solviza.argc.R.id.toolbar, 25);
        sViewsWithIds.put(com.solviza.argc.R.id.sv_content, 26);
        sViewsWithIds.put(com.solviza.argc.R.id.rb_growth, 27);
        sViewsWithIds.put(com.solviza.argc.R.id.rb_crop, 28);
        sViewsWithIds.put(com.solviza.argc.R.id.rv_pictures, 29);
        sViewsWithIds.put(com.solviza.argc.R.id.tv_word_count, 30);
    }
    /**
     * Created with source id 2 and attached to etRemark's text watcher, so each edit ends up in
     * _internalCallbackAfterTextChanged.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback27;
    /**
     * Created with source id 1 and attached only to btnBack, so clicks end up in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etRemarkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etRemark's text changes and copies it into vm.growthLog.description; nothing
        // is written if vm or growthLog is null. It sets no dirty bit, so writing back does not
        // schedule a rebind of its own.
        @Override
        public void onChange() {
            // Inverse of vm.growthLog.description
            //         is vm.growthLog.description = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRemark);
            // localize variables for thread safety
            // vm.growthLog
            com.solviza.bean.GrowthLog vmGrowthLog = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.solviza.vm.GrowthViewModel vm = mVm;
            // vm.growthLog != null
            boolean vmGrowthLogJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmGrowthLog = vm.growthLog;

                vmGrowthLogJavaLangObjectNull = (vmGrowthLog) != (null);
                if (vmGrowthLogJavaLangObjectNull) {




                    vmGrowthLog.description = callbackArg_0;
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener viewCropvalueTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when viewCrop reports a value-text change and copies getValueText() into
        // vm.growthLog.crop, skipping the write when vm or growthLog is null.
        @Override
        public void onChange() {
            // Inverse of vm.growthLog.crop
            //         is vm.growthLog.crop = callbackArg_0
            java.lang.String callbackArg_0 = viewCrop.getValueText();
            // localize variables for thread safety
            // vm.growthLog
            com.solviza.bean.GrowthLog vmGrowthLog = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.growthLog != null
            boolean vmGrowthLogJavaLangObjectNull = false;
            // vm
            com.solviza.vm.GrowthViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmGrowthLog = vm.growthLog;

                vmGrowthLogJavaLangObjectNull = (vmGrowthLog) != (null);
                if (vmGrowthLogJavaLangObjectNull) {




                    vmGrowthLog.crop = callbackArg_0;
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener viewDatevalueTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies viewDate's value text into vm.growthLog.recordTime, with the same null checks on
        // vm and growthLog as the other write-back listeners.
        @Override
        public void onChange() {
            // Inverse of vm.growthLog.recordTime
            //         is vm.growthLog.recordTime = callbackArg_0
            java.lang.String callbackArg_0 = viewDate.getValueText();
            // localize variables for thread safety
            // vm
            com.solviza.vm.GrowthViewModel vm = mVm;
            // vm.growthLog
            com.solviza.bean.GrowthLog vmGrowthLog = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.growthLog != null
            boolean vmGrowthLogJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmGrowthLog = vm.growthLog;

                vmGrowthLogJavaLangObjectNull = (vmGrowthLog) != (null);
                if (vmGrowthLogJavaLangObjectNull) {




                    vmGrowthLog.recordTime = callbackArg_0;
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener viewPhenophasevalueTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies viewPhenophase's value text into vm.growthLog.phenophaseName; like the other
        // write-back listeners, it leaves mDirtyFlags untouched.
        @Override
        public void onChange() {
            // Inverse of vm.growthLog.phenophaseName
            //         is vm.growthLog.phenophaseName = callbackArg_0
            java.lang.String callbackArg_0 = viewPhenophase.getValueText();
            // localize variables for thread safety
            // vm.growthLog
            com.solviza.bean.GrowthLog vmGrowthLog = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.growthLog != null
            boolean vmGrowthLogJavaLangObjectNull = false;
            // vm
            com.solviza.vm.GrowthViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmGrowthLog = vm.growthLog;

                vmGrowthLogJavaLangObjectNull = (vmGrowthLog) != (null);
                if (vmGrowthLogJavaLangObjectNull) {




                    vmGrowthLog.phenophaseName = callbackArg_0;
                }
            }
        }
    };
    // Holder Fields
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Inflated views are located by mapBindings into a 31-slot array, which the private
     * constructor unpacks by index.
     */
    public ActGrouthCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActGrouthCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed to super is the number of locally observed objects; they are matched by
        // onFieldChange cases 0 to 5 (five title includes plus the view model).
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
            , (com.solviza.argc.databinding.ItemGrowthTitleBinding) bindings[20]
            , (com.solviza.argc.databinding.ItemGrowthTitleBinding) bindings[22]
            , (com.solviza.argc.databinding.ItemGrowthTitleBinding) bindings[21]
            , (com.solviza.argc.databinding.ItemGrowthTitleBinding) bindings[23]
            , (com.solviza.argc.databinding.ItemGrowthTitleBinding) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.solviza.view.ObserverInputContainerView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.solviza.view.ObserverInputContainerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.solviza.view.GrowthInputItemView) bindings[6]
            , (com.solviza.view.GrowthInputItemView) bindings[8]
            , (com.solviza.view.GrowthInputItemView) bindings[5]
            , (com.solviza.view.GrowthInputItemView) bindings[7]
            );
        // Tags are cleared on every view the binding located through its tag, so the views' tags
        // are left empty once mapping is done.
        this.btnAddCropObserve.setTag(null);
        this.btnAddGrowthObserve.setTag(null);
        this.btnBack.setTag(null);
        this.btnSubmit.setTag(null);
        this.etRemark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rgObservable.setTag(null);
        // Registers each included title binding as a child, so its own changes and execution are
        // tied to this binding.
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
        // Tags the root with this binding, so it can later be retrieved from the root view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.solviza.argc.generated.callback.AfterTextChanged(this, 2);
        // Both callback objects are created before invalidateAll, so the first binding pass has
        // them ready to attach.
        mCallback26 = new com.solviza.argc.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Overwrites all bits with exactly 0x200. Each block mask in executeBindings contains 0x200
     * (0x302, 0x202, 0x280 and 0x200), so the next pass runs every block. The 0x8800 block is
     * reached through branch bits that the 0x202 block sets.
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
     * Reports pending work when this binding has any dirty bit or any of the five included title
     * bindings still has pending bindings, checking the own flags first under the lock.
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
     * Dispatches by variable id; for example setVariable(103, activity) calls setHost and returns
     * true. An unrecognized id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (291 == variableId) {
            setVm((com.solviza.vm.GrowthViewModel) variable);
        }
        else if (103 == variableId) {
            setHost((android.app.Activity) variable);
        }
        else if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solviza.vm.GrowthViewModel Vm) {
        // Registering under local field id 1 makes later change notifications from this view model
        // arrive at onFieldChange case 1.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is part of the 0x302 and 0x202 masks, so a new view model re-reads both the
            // growthLog text values and the observer visibility flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }

    /**
     * Passes the owner on to all five included bindings, so they observe under the same lifecycle
     * as the parent.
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
     * Maps the local field id given at registration to its handler; a true result means a dirty
     * bit was set and a rebind is needed. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTvBasicTitle((com.solviza.argc.databinding.ItemGrowthTitleBinding) object, fieldId);
            case 1 :
                return onChangeVm((com.solviza.vm.GrowthViewModel) object, fieldId);
            case 2 :
                return onChangeTvRemarkTitle((com.solviza.argc.databinding.ItemGrowthTitleBinding) object, fieldId);
            case 3 :
                return onChangeTvCropObserveTitle((com.solviza.argc.databinding.ItemGrowthTitleBinding) object, fieldId);
            case 4 :
                return onChangeTvGrowthObserveTitle((com.solviza.argc.databinding.ItemGrowthTitleBinding) object, fieldId);
            case 5 :
                return onChangeTvNoteTitle((com.solviza.argc.databinding.ItemGrowthTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each included title binding sets its own bit (0x1, 0x4, 0x8, 0x10, 0x20) only for fieldId 0;
     * these bits make hasPendingBindings report true.
     */
    private boolean onChangeTvBasicTitle(com.solviza.argc.databinding.ItemGrowthTitleBinding TvBasicTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x2, which leads to a full re-read of the view model. fieldId 90 sets only
     * 0x100, which matches the 0x302 block (growthLog texts and title) but not the 0x202
     * visibility blocks.
     */
    private boolean onChangeVm(com.solviza.vm.GrowthViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvRemarkTitle(com.solviza.argc.databinding.ItemGrowthTitleBinding TvRemarkTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvCropObserveTitle(com.solviza.argc.databinding.ItemGrowthTitleBinding TvCropObserveTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvGrowthObserveTitle(com.solviza.argc.databinding.ItemGrowthTitleBinding TvGrowthObserveTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvNoteTitle(com.solviza.argc.databinding.ItemGrowthTitleBinding TvNoteTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 is tested by none of the blocks in executeBindings; the host is read only when the
     * back button is clicked.
     */
    @Override
    public void setHost(@Nullable android.app.Activity Host) {
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    /**
     * Bit 0x80 matches the 0x280 mask, so the next pass attaches the new listener to the six
     * clickable views.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes made while binding runs set
            // fresh bits and lead to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at false, 0 or null. Any value whose block is skipped stays at that
        // default, and it is only used by blocks sharing the same mask.
        int vmSelectedObservableTab = 0;
        java.lang.String vmGrowthLogRecordTime = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean vmIsPhenophaseEnabled = false;
        java.lang.String vmGrowthLogLandName = null;
        java.lang.String stringValueTextString = null;
        boolean vmIsCropObserverEnabled = false;
        boolean vmIsCropObserverDisabled = false;
        java.lang.String vmGrowthLogCrop = null;
        boolean vmIsGrowthObserverEnabled = false;
        boolean vmIsGrowthObserverDisabled = false;
        com.solviza.bean.GrowthLog vmGrowthLog = null;
        java.lang.String vmGrowthLogPhenophaseName = null;
        com.solviza.vm.GrowthViewModel vm = mVm;
        java.lang.String vmGrowthLogDescription = null;
        int vmGrowthLogId = 0;
        boolean growthTabSelected = false;
        boolean cropTabSelected = false;
        boolean bothObserversEnabled = false;
        boolean anyObserverEnabled = false;
        boolean cropObserversVisible = false;
        boolean growthObserversVisible = false;

        // Runs for a new view model (0x2), view-model field 90 (0x100) or full invalidation
        // (0x200).
        if ((dirtyFlags & 0x302L) != 0) {

            if ((dirtyFlags & 0x202L) != 0) {

                if (vm != null) {
                    // read vm.isPhenophaseEnabled()
                    vmIsPhenophaseEnabled = vm.isPhenophaseEnabled();
                    // read vm.isGrowthObserverEnabled()
                    vmIsGrowthObserverEnabled = vm.isGrowthObserverEnabled();
                    // read vm.isCropObserverEnabled()
                    vmIsCropObserverEnabled = vm.isCropObserverEnabled();
                }
                // Branch bits record which side of each observer flag was taken. The 0x8800 block
                // below reads 0x800 and 0x8000, so selectedObservableTab is only consulted for
                // observers that are enabled.
                if(vmIsGrowthObserverEnabled) {
                        dirtyFlags |= 0x800L | 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L | 0x1000L;
                }
                if(vmIsCropObserverEnabled) {
                        dirtyFlags |= 0x8000L | 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L | 0x10000L;
                }

                // read !vm.isGrowthObserverEnabled()
                vmIsGrowthObserverDisabled = !vmIsGrowthObserverEnabled;
                // read !vm.isCropObserverEnabled()
                vmIsCropObserverDisabled = !vmIsCropObserverEnabled;
            }

                // Runs even when only 0x100 is set; a null vm or null growthLog leaves every text
                // value null and the id at 0.
                if (vm != null) {
                    // read vm.growthLog
                    vmGrowthLog = vm.growthLog;
                }
                if (vmGrowthLog != null) {
                    // read vm.growthLog.landName
                    vmGrowthLogLandName = vmGrowthLog.landName;
                    // read vm.growthLog.crop
                    vmGrowthLogCrop = vmGrowthLog.crop;
                    // read vm.growthLog.id
                    vmGrowthLogId = vmGrowthLog.id;
                    // read vm.growthLog.description
                    vmGrowthLogDescription = vmGrowthLog.description;
                    // read vm.growthLog.phenophaseName
                    vmGrowthLogPhenophaseName = vmGrowthLog.phenophaseName;
                    // read vm.growthLog.recordTime
                    vmGrowthLogRecordTime = vmGrowthLog.recordTime;
                }
                // Records the outcome of the id check as branch bit 0x80000 (nonzero) or 0x40000
                // (zero).
                if(vmGrowthLogId != 0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }

                    // Chooses the title: for example, growthLog.id 0 or a missing growthLog gives
                    // the second string, and id 7 gives the first.
                    stringValueTextString = ((vmGrowthLogId != 0) ? "编辑长势记录" : "新增长势记录");
        }
        // Only reached in a pass that ran the 0x202 block, because that is where bits 0x800 and
        // 0x8000 are set. Example: with growth enabled and selectedObservableTab equal to
        // rb_growth, growthTabSelected becomes true.
        if ((dirtyFlags & 0x8800L) != 0) {

                if (vm != null) {
                    // read vm.selectedObservableTab
                    vmSelectedObservableTab = vm.selectedObservableTab;
                }

                // read vm.selectedObservableTab == com.solviza.argc.R.id.rb_growth
                growthTabSelected = ((dirtyFlags & 0x800L) != 0) && (vmSelectedObservableTab) == (com.solviza.argc.R.id.rb_growth);
                // read vm.selectedObservableTab == com.solviza.argc.R.id.rb_crop
                cropTabSelected = ((dirtyFlags & 0x8000L) != 0) && (vmSelectedObservableTab) == (com.solviza.argc.R.id.rb_crop);
        }

        // Example: growth enabled, crop enabled and tab rb_growth give bothObserversEnabled true,
        // anyObserverEnabled true, growthObserversVisible true and cropObserversVisible false.
        // With both disabled, all four are false.
        if ((dirtyFlags & 0x202L) != 0) {

                // read (vmIsGrowthObserverEnabled) ? (vmIsCropObserverEnabled) : (false)
                bothObserversEnabled = (vmIsGrowthObserverEnabled) ? (vmIsCropObserverEnabled) : (false);
                // read (vmIsCropObserverEnabled) ? (true) : (vmIsGrowthObserverEnabled)
                anyObserverEnabled = (vmIsCropObserverEnabled) ? (true) : (vmIsGrowthObserverEnabled);
                // read (vmIsCropObserverEnabled) ? (cropTabSelected) : (false)
                cropObserversVisible = (vmIsCropObserverEnabled) ? (cropTabSelected) : (false);
                // read (vmIsGrowthObserverEnabled) ? (growthTabSelected) : (false)
                growthObserversVisible = (vmIsGrowthObserverEnabled) ? (growthTabSelected) : (false);
        }

        // Re-attaches the shared click listener after setOnClickListener (0x80) or full
        // invalidation; a null listener is passed through as is.
        if ((dirtyFlags & 0x280L) != 0) {

            this.btnAddCropObserve.setOnClickListener(onClickListener);
            this.btnAddGrowthObserve.setOnClickListener(onClickListener);
            this.btnSubmit.setOnClickListener(onClickListener);
            this.viewCrop.setOnClickListener(onClickListener);
            this.viewDate.setOnClickListener(onClickListener);
            this.viewPhenophase.setOnClickListener(onClickListener);
        }
        // One-time setup that depends on no variable, run only on full invalidation (0x200): the
        // back callback, the remark watcher, fixed titles, labels, hints, layout transitions, and
        // the write-back listeners on three value rows.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnBack.setOnClickListener(mCallback26);
            // The after-change callback updates the word count, and the inverse listener writes
            // the text back into growthLog.description.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback27, etRemarkandroidTextAttrChanged);
            com.solviza.binding.BindingAdapters.setNormalText(this.etRemark, (boolean)true, (boolean)false);
            this.tvBasicTitle.setTitle("基本信息");
            this.tvCropObserveTitle.setTitle("植保试验");
            this.tvGrowthObserveTitle.setTitle("常规试验");
            this.tvNoteTitle.setTitle("现场记录");
            this.tvNoteTitle.setVisibleGone(true);
            this.tvRemarkTitle.setTitle("备注说明");
            this.tvRemarkTitle.setVisibleGone(true);
            com.solviza.binding.BindingAdapters.layoutTransition(this.vgContent, (boolean)true);
            this.vgCropObserverContainer.setChildBackground(-1);
            this.vgCropObserverContainer.setItemMargin(20);
            com.solviza.binding.BindingAdapters.layoutTransition(this.vgCropObserverContainer, (boolean)true);
            this.vgCropObserverContainer.setTitleBackground(-1);
            // The crop observer container is given type 2 and the growth container type 1; both
            // otherwise get the same background and margin settings.
            this.vgCropObserverContainer.setType(2);
            this.vgGrowthObserverContainer.setChildBackground(-1);
            this.vgGrowthObserverContainer.setItemMargin(20);
            com.solviza.binding.BindingAdapters.layoutTransition(this.vgGrowthObserverContainer, (boolean)true);
            this.vgGrowthObserverContainer.setTitleBackground(-1);
            this.vgGrowthObserverContainer.setType(1);
            this.viewCrop.setDividerVisible(true);
            this.viewCrop.setLabelText("作物");
            this.viewCrop.setValueHint("选择作物");
            this.viewCrop.setValueIconVisible(true);
            com.solviza.view.GrowthInputItemView.setValueTextChangeListener(this.viewCrop, viewCropvalueTextAttrChanged);
            this.viewDate.setDividerVisible(false);
            this.viewDate.setLabelText("调查时间");
            this.viewDate.setValueHint("选择年月日");
            this.viewDate.setValueIconVisible(true);
            com.solviza.view.GrowthInputItemView.setValueTextChangeListener(this.viewDate, viewDatevalueTextAttrChanged);
            // viewLand receives only a label, a hint and its value; it gets no write-back listener
            // or click listener here.
            this.viewLand.setLabelText("地块");
            this.viewLand.setValueHint("选择地块");
            this.viewPhenophase.setDividerVisible(true);
            this.viewPhenophase.setLabelText("生育期");
            this.viewPhenophase.setValueHint("选择生育期");
            this.viewPhenophase.setValueIconVisible(true);
            com.solviza.view.GrowthInputItemView.setValueTextChangeListener(this.viewPhenophase, viewPhenophasevalueTextAttrChanged);
        }
        // Pushes the growthLog values and the title chosen above into the views. When growthLog is
        // null, all fields are set to null.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, vmGrowthLogDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, stringValueTextString);
            this.viewCrop.setValueText(vmGrowthLogCrop);
            this.viewDate.setValueText(vmGrowthLogRecordTime);
            this.viewLand.setValueText(vmGrowthLogLandName);
            this.viewPhenophase.setValueText(vmGrowthLogPhenophaseName);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            // The radio group shows only when both observer kinds are enabled. The crop section
            // title receives the growth-disabled flag and the growth section title the
            // crop-disabled flag, so each lone section's flag is true when the other kind is off.
            com.solviza.binding.BindingAdapters.visibleOrGone(this.rgObservable, bothObserversEnabled);
            this.tvCropObserveTitle.setVisibleGone(vmIsGrowthObserverDisabled);
            this.tvGrowthObserveTitle.setVisibleGone(vmIsCropObserverDisabled);
            com.solviza.binding.BindingAdapters.visibleOrGone(this.vgCropObservers, cropObserversVisible);
            com.solviza.binding.BindingAdapters.visibleOrGone(this.vgGrowthObservers, growthObserversVisible);
            com.solviza.binding.BindingAdapters.visibleOrGone(this.vgObservers, anyObserverEnabled);
            com.solviza.binding.BindingAdapters.visibleOrGone(this.viewPhenophase, vmIsPhenophaseEnabled);
        }
        // Included bindings are executed after the parent's own views have been updated, in the
        // same order used by invalidateAll.
        executeBindingsOn(tvBasicTitle);
        executeBindingsOn(tvGrowthObserveTitle);
        executeBindingsOn(tvCropObserveTitle);
        executeBindingsOn(tvNoteTitle);
        executeBindingsOn(tvRemarkTitle);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host != null
        boolean hostJavaLangObjectNull = false;
        // host
        android.app.Activity host = mHost;



        // Handles the back button's callback; sourceId is not consulted. It calls onBackPressed on
        // the Activity passed to setHost, and does nothing when no host has been set.
        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {




            host.onBackPressed();
        }
    }
    /**
     * Runs after each edit of etRemark and shows the current length against a fixed limit of 100
     * in tvWordCount. For example, 12 characters gives "12/100". It is skipped if either view or
     * the text is null.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // binding.tvWordCount
        android.widget.TextView bindingTvWordCount = this.tvWordCount;
        // binding.etRemark
        android.widget.EditText bindingEtRemark = this.etRemark;

        if (bindingTvWordCount != null) {
            if (bindingEtRemark != null) {
                bindingEtRemark.getText();
                if (bindingEtRemark.getText() != null) {
                    // remark length + "/100"
                    java.lang.String wordCountText = bindingEtRemark.getText().length() + "/100";
                    bindingTvWordCount.setText(wordCountText);
                }
            }
        }
    }
}
