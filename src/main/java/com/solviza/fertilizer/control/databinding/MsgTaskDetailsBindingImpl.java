/*
 * Binds the message-task detail screen. The constructor maps the inflated views into the base
 * fields, and each pass copies title, message, creation time and task title text into views and
 * switches several views between VISIBLE and GONE. Model changes, setVm and invalidateAll only set
 * bits in mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits,
 * reads only the model parts whose bits are set, and writes only the views those bits affect.
 * Listener slots 0 to 3 link each observable to one bit, so onFieldChange, the registration calls
 * and the masks in executeBindings must stay in step.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.solviza.fertilizer.control.BR;
import com.solviza.fertilizer.control.R;
import com.solviza.fertilizer.control.bean.MsgTaskDetailBean;
import com.solviza.fertilizer.control.vm.MsgTaskDetailViewModel;

import java.util.List;

public class MsgTaskDetailsBindingImpl extends MsgTaskDetailsBinding {

    /**
     * Null because no included layouts are mapped for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are found only by id to their index in the bindings array. These
     * indexes (11 to 16) must match the ones the private constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.roundImageView, 12);
        sViewsWithIds.put(R.id.tvTaskStatus, 13);
        sViewsWithIds.put(R.id.rvTaskConfig, 14);
        sViewsWithIds.put(R.id.btnLeft, 15);
        sViewsWithIds.put(R.id.btnRight, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Hidden together with viewDivider when the task detail's deletedFlag is "1".
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    /**
     * Shown or hidden together with rvIrrigationGroup and rvTaskTime according to mHideTaskDetail.
     */
    @NonNull
    private final com.solviza.center.widget.LineView mboundView5;
    /**
     * Visible only when the detail is not hidden and detailDO.groupList is non-null.
     */
    @NonNull
    private final com.solviza.center.widget.LineView mboundView7;
    // dirty flags: 0x1 vm, 0x2 vm.mTaskTitle, 0x4 vm.mHideTaskDetail, 0x8 vm.mTaskDetail,
    // 0x10 invalidateAll; higher bits record which branch a condition took
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 17-entry array. Indexes 11 to 16 come from sViewsWithIds,
     * and the rest come from the views the layout marked for binding.
     */
    public MsgTaskDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 reserves the listener slots 0 to 3 that onFieldChange dispatches on. The casts must
     * follow the base constructor's parameter order, or views land in the wrong fields.
     */
    private MsgTaskDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.solviza.center.widget.AppBarTitle) bindings[11]
            , (com.solviza.center.widget.IconButton) bindings[15]
            , (com.solviza.center.widget.IconButton) bindings[16]
            , (com.solviza.center.widget.RoundImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.solviza.center.widget.TitleView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.solviza.center.widget.LineView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find each bound view, so the tag does not
        // stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (com.solviza.center.widget.LineView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.solviza.center.widget.LineView) bindings[7];
        this.mboundView7.setTag(null);
        this.rvIrrigationGroup.setTag(null);
        this.rvTaskTime.setTag(null);
        this.taskTitle.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.viewDivider.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even if setVm is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x10 alone already passes every mask in
                // executeBindings (0x13, 0x15, 0x19, 0x1d and 0x1f).
                mDirtyFlags = 0x10L;
        }
        // Schedules a pass instead of binding now, so several invalidations in a row lead to one
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including a model change that arrived after the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the only variable this layout declares. Any other id returns false, so a
        // generic caller learns that the variable was not applied.
        if (BR.vm == variableId) {
            setVm((MsgTaskDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MsgTaskDetailViewModel Vm) {
        // Points slot 0 at the new model, so whole-object change notifications from it reach
        // onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding's vm property. requestRebind then
        // schedules the pass that applies the new model to the views.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the model, 1 is mTaskTitle, 2 is
        // mHideTaskDetail and 3 is the mTaskDetail LiveData. An unknown slot returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((MsgTaskDetailViewModel) object, fieldId);
            case 1 :
                return onChangeVmMTaskTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMHideTaskDetail((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmMTaskDetail((androidx.lifecycle.MutableLiveData<com.solviza.fertilizer.control.bean.MsgTaskDetailBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to whole-object changes (BR._all). A notification for a single property id
     * returns false, leaves the flags alone and causes no rebind.
     */
    private boolean onChangeVm(MsgTaskDetailViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches executeBindings only through mask 0x13, so a title change refreshes
     * taskTitle and nothing else.
     */
    private boolean onChangeVmMTaskTitle(androidx.databinding.ObservableField<java.lang.String> VmMTaskTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is included in masks 0x15 and 0x1d, so a change re-evaluates the two recycler lists,
     * mboundView5 and mboundView7.
     */
    private boolean onChangeVmMHideTaskDetail(androidx.databinding.ObservableField<java.lang.Boolean> VmMHideTaskDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the text fields and the deletedFlag-driven views through mask 0x19, and
     * mboundView7 through mask 0x1d.
     */
    private boolean onChangeVmMTaskDetail(androidx.lifecycle.MutableLiveData<com.solviza.fertilizer.control.bean.MsgTaskDetailBean> VmMTaskDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A change that arrives mid-pass therefore
        // sets new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once, so the whole pass uses one model. The defaults below apply whenever vm,
        // one of its fields or a value is null.
        MsgTaskDetailViewModel vm = mVm;
        ObservableField<String> vmMTaskTitle = null;
        String vmMTaskTitleGet = null;
        ObservableField<Boolean> vmMHideTaskDetail = null;
        Boolean vmMHideTaskDetailGet = null;
        boolean notVmMHideTaskDetail = false;
        int notVmMHideTaskDetailViewVisibleViewGone = 0;
        MutableLiveData<MsgTaskDetailBean> vmMTaskDetail = null;
        MsgTaskDetailBean vmMTaskDetailGetValue = null;
        String vmMTaskDetailTaskType = null;
        String vmMTaskDetailTitle = null;
        String vmMTaskDetailGmtCreated = null;
        String vmMTaskDetailMessage = null;
        String vmMTaskDetailDeletedFlag = null;
        boolean vmMTaskDetailTaskTypeEquals1 = false;
        boolean vmMTaskDetailDeletedFlagEquals1 = false;
        boolean notVmMTaskDetailDeletedFlagEquals1 = false;
        int vmMTaskDetailTaskTypeEquals1ViewGoneViewVisible = 0;
        int notVmMTaskDetailDeletedFlagEquals1ViewVisibleViewGone = 0;
        MsgTaskDetailBean.DetailDO vmMTaskDetailDetailDO = null;
        List vmMTaskDetailDetailDOGroupList = null;
        boolean vmMTaskDetailDetailDOGroupListNotNull = false;
        boolean notVmMHideTaskDetailAndGroupListNotNull = false;
        int notVmMHideTaskDetailAndGroupListNotNullViewVisibleViewGone = 0;

        // 0x1f is any model bit or a full invalidate. Bit 0x100 is only set inside this block, so
        // the groupList read further down also depends on it.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x13: a change to vm or mTaskTitle, or a full invalidate, refreshes the title
            // text.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (vm != null) {
                        // read vm.mTaskTitle
                        vmMTaskTitle = vm.getMTaskTitle();
                    }
                    // Re-registers slot 1 on each qualifying pass, so the listener follows
                    // whichever ObservableField the current model returns. It receives null when
                    // vm is null.
                    updateRegistration(1, vmMTaskTitle);


                    if (vmMTaskTitle != null) {
                        // read vm.mTaskTitle.get()
                        vmMTaskTitleGet = vmMTaskTitle.get();
                    }
            }
            // Uses mask 0x1d rather than 0x15 because mboundView7's combined condition also needs
            // this value when only mTaskDetail (0x8) changed.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (vm != null) {
                        // read vm.mHideTaskDetail
                        vmMHideTaskDetail = vm.getMHideTaskDetail();
                    }
                    updateRegistration(2, vmMHideTaskDetail);


                    // safeUnbox turns a null Boolean into false, so a missing model, field or
                    // value counts as not hidden. For example, vm null makes notVmMHideTaskDetail
                    // true and the lists VISIBLE.
                    if (vmMHideTaskDetail != null) {
                        // read vm.mHideTaskDetail.get()
                        vmMHideTaskDetailGet = vmMHideTaskDetail.get();
                    }


                    // read !vm.mHideTaskDetail.get()
                    notVmMHideTaskDetail = !safeUnbox(vmMHideTaskDetailGet);
                if((dirtyFlags & 0x15L) != 0) {
                    if(notVmMHideTaskDetail) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Bit 0x100 records that the detail is shown. Only then is groupList read below,
                // so a hidden detail skips that read and mboundView7 ends up GONE.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(notVmMHideTaskDetail) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // Example: mHideTaskDetail set to TRUE makes notVmMHideTaskDetail false, which
                // gives View.GONE for mboundView5, rvIrrigationGroup and rvTaskTime.
                if ((dirtyFlags & 0x15L) != 0) {

                        // read !vm.mHideTaskDetail.get() ? View.VISIBLE : View.GONE
                        notVmMHideTaskDetailViewVisibleViewGone = ((notVmMHideTaskDetail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // Mask 0x19: the texts and the deletedFlag-driven views depend on vm, on mTaskDetail
            // or on a full invalidate.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.mTaskDetail
                        vmMTaskDetail = vm.getMTaskDetail();
                    }
                    // Uses the LiveData form of registration for slot 3. Its updates reach
                    // onChangeVmMTaskDetail only while a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(3, vmMTaskDetail);


                    if (vmMTaskDetail != null) {
                        // read vm.mTaskDetail.getValue()
                        vmMTaskDetailGetValue = vmMTaskDetail.getValue();
                    }


                    // With no value yet, every text stays null. The comparisons below call
                    // "1".equals, so a null taskType or deletedFlag simply counts as not equal.
                    if (vmMTaskDetailGetValue != null) {
                        // read vm.mTaskDetail.getValue().taskType
                        vmMTaskDetailTaskType = vmMTaskDetailGetValue.taskType;
                        // read vm.mTaskDetail.getValue().title
                        vmMTaskDetailTitle = vmMTaskDetailGetValue.title;
                        // read vm.mTaskDetail.getValue().gmtCreated
                        vmMTaskDetailGmtCreated = vmMTaskDetailGetValue.gmtCreated;
                        // read vm.mTaskDetail.getValue().message
                        vmMTaskDetailMessage = vmMTaskDetailGetValue.message;
                        // read vm.mTaskDetail.getValue().deletedFlag
                        vmMTaskDetailDeletedFlag = vmMTaskDetailGetValue.deletedFlag;
                    }


                    // read "1".equals(vm.mTaskDetail.getValue().taskType)
                    vmMTaskDetailTaskTypeEquals1 = "1".equals(vmMTaskDetailTaskType);
                    // read "1".equals(vm.mTaskDetail.getValue().deletedFlag)
                    vmMTaskDetailDeletedFlagEquals1 = "1".equals(vmMTaskDetailDeletedFlag);
                // Example: taskType "1" makes tvDesc GONE, and deletedFlag "1" makes mboundView10
                // and viewDivider GONE. Null or any other value leaves all three VISIBLE.
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmMTaskDetailTaskTypeEquals1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read "1".equals(vm.mTaskDetail.getValue().taskType) ? View.GONE : View.VISIBLE
                    vmMTaskDetailTaskTypeEquals1ViewGoneViewVisible = ((vmMTaskDetailTaskTypeEquals1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read !"1".equals(vm.mTaskDetail.getValue().deletedFlag)
                    notVmMTaskDetailDeletedFlagEquals1 = !vmMTaskDetailDeletedFlagEquals1;
                if((dirtyFlags & 0x19L) != 0) {
                    if(notVmMTaskDetailDeletedFlagEquals1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read !"1".equals(vm.mTaskDetail.getValue().deletedFlag) ? View.VISIBLE : View.GONE
                    notVmMTaskDetailDeletedFlagEquals1ViewVisibleViewGone = ((notVmMTaskDetailDeletedFlagEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x100L) != 0) {

                // Reads mTaskDetail again and re-registers slot 3 because the 0x19 block is
                // skipped when only mHideTaskDetail (0x4) changed.
                if (vm != null) {
                    // read vm.mTaskDetail
                    vmMTaskDetail = vm.getMTaskDetail();
                }
                updateLiveDataRegistration(3, vmMTaskDetail);


                if (vmMTaskDetail != null) {
                    // read vm.mTaskDetail.getValue()
                    vmMTaskDetailGetValue = vmMTaskDetail.getValue();
                }


                // Each step from the value to detailDO to groupList is null-checked, so a missing
                // link gives false below instead of an exception.
                if (vmMTaskDetailGetValue != null) {
                    // read vm.mTaskDetail.getValue().detailDO
                    vmMTaskDetailDetailDO = vmMTaskDetailGetValue.detailDO;
                }


                if (vmMTaskDetailDetailDO != null) {
                    // read vm.mTaskDetail.getValue().detailDO.groupList
                    vmMTaskDetailDetailDOGroupList = vmMTaskDetailDetailDO.groupList;
                }


                // read vm.mTaskDetail.getValue().detailDO.groupList != null
                vmMTaskDetailDetailDOGroupListNotNull = (vmMTaskDetailDetailDOGroupList) != (null);
        }

        // Example: detail shown with a non-null groupList gives VISIBLE. Detail hidden, or shown
        // with a null groupList, gives GONE. Only null is tested, so an empty list still shows
        // mboundView7.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read !vm.mHideTaskDetail.get() ? vm.mTaskDetail.getValue().detailDO.groupList != null : false
                notVmMHideTaskDetailAndGroupListNotNull = ((notVmMHideTaskDetail) ? (vmMTaskDetailDetailDOGroupListNotNull) : (false));
            if((dirtyFlags & 0x1dL) != 0) {
                if(notVmMHideTaskDetailAndGroupListNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (!vm.mHideTaskDetail.get() && vm.mTaskDetail.getValue().detailDO.groupList != null) ? View.VISIBLE : View.GONE
                notVmMHideTaskDetailAndGroupListNotNullViewVisibleViewGone = ((notVmMHideTaskDetailAndGroupListNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.mboundView10.setVisibility(notVmMTaskDetailDeletedFlagEquals1ViewVisibleViewGone);
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so unchanged fields are not reset.
            TextViewBindingAdapter.setText(this.tvDesc, vmMTaskDetailMessage);
            this.tvDesc.setVisibility(vmMTaskDetailTaskTypeEquals1ViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.tvTime, vmMTaskDetailGmtCreated);
            TextViewBindingAdapter.setText(this.tvTitle, vmMTaskDetailTitle);
            this.viewDivider.setVisibility(notVmMTaskDetailDeletedFlagEquals1ViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            this.mboundView5.setVisibility(notVmMHideTaskDetailViewVisibleViewGone);
            this.rvIrrigationGroup.setVisibility(notVmMHideTaskDetailViewVisibleViewGone);
            this.rvTaskTime.setVisibility(notVmMHideTaskDetailViewVisibleViewGone);
        }
        // mboundView7 uses mask 0x1d because its condition mixes mHideTaskDetail and mTaskDetail.
        if ((dirtyFlags & 0x1dL) != 0) {
            // api target 1

            this.mboundView7.setVisibility(notVmMHideTaskDetailAndGroupListNotNullViewVisibleViewGone);
        }
        // Only the title text comes from the model. Every other argument is the same on each pass.
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            com.solviza.center.widget.TitleView.setTitleText(this.taskTitle, vmMTaskTitleGet, Boolean.FALSE, Boolean.TRUE, null, null, null, null);
        }
    }
}
