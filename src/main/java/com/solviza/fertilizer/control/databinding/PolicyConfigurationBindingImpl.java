/*
 * Keeps the policy configuration screen's views in step with a PolicyConfigurationViewModel and a
 * shared click listener. The constructor collects the layout's views into a 45-slot array, hands
 * most of them to the superclass and keeps nine containers itself, then marks everything dirty.
 * Setters and observable callbacks each OR one bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the instance lock, reads only the
 * view-model fields behind them, and pushes text, visibility and click listeners to the views. Two
 * inverse listeners carry edits in the save-name and execute-count inputs back into the view
 * model's observable fields.
 */
package com.solviza.fertilizer.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.solviza.fertilizer.control.BR;
import com.solviza.fertilizer.control.R;

/**
 * Dirty bits are 0x1 for vm, 0x2 for mExecuteNumber, 0x4 for mCustomIrrigationMode, 0x8 for
 * mStrategyName, 0x10 for mHasLastExecStrategy, 0x20 for mSaveStrategyName, 0x40 for
 * mIrrigationStrategy, 0x80 for onClick and 0x100 for a full refresh. Local field ids 0 to 6
 * follow the same order as the first seven bits.
 */
public class PolicyConfigurationBindingImpl extends PolicyConfigurationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag go into slots 25 to 44 of the bindings
     * array. mapBindings fills the slots below 25 from the views' binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.controlAppBar, 25);
        sViewsWithIds.put(R.id.contentView, 26);
        sViewsWithIds.put(R.id.controlIvBell, 27);
        sViewsWithIds.put(R.id.controlLastStrategyTip, 28);
        sViewsWithIds.put(R.id.tvLastConfig, 29);
        sViewsWithIds.put(R.id.tv_required, 30);
        sViewsWithIds.put(R.id.tv_label, 31);
        sViewsWithIds.put(R.id.groupMode, 32);
        sViewsWithIds.put(R.id.tv_required_2_had_strategy, 33);
        sViewsWithIds.put(R.id.tv_label_2_had_strategy, 34);
        sViewsWithIds.put(R.id.groupHadIrrigationStrategy, 35);
        sViewsWithIds.put(R.id.tv_required_2, 36);
        sViewsWithIds.put(R.id.tv_label_2, 37);
        sViewsWithIds.put(R.id.groupIrrigationStrategy, 38);
        sViewsWithIds.put(R.id.recyclerView, 39);
        sViewsWithIds.put(R.id.fertilizer_irrigation_time_before_fertilization, 40);
        sViewsWithIds.put(R.id.fertilizer_irrigation_time_after_fertilization, 41);
        sViewsWithIds.put(R.id.fertilizer_total_time, 42);
        sViewsWithIds.put(R.id.fertilizer_cbox_save, 43);
        sViewsWithIds.put(R.id.tvStartExecute, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.solviza.center.widget.LineView mboundView11;
    @NonNull
    private final com.solviza.center.widget.TitleView mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView22;
    @NonNull
    private final com.solviza.center.widget.LineView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final com.solviza.center.widget.LineView mboundView9;
    /**
     * Runs when etSaveName's text changes, once executeBindings has attached it on a full refresh,
     * and copies the text into vm.mStrategyName. Nothing is written if the view model or its field
     * is null, so an edit made before a view model is bound is not kept anywhere.
     */
    private InverseBindingListener etSaveNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mStrategyName.get()
            //         is vm.mStrategyName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSaveName);
            // localize variables for thread safety
            // vm.mStrategyName
            androidx.databinding.ObservableField<java.lang.String> vmMStrategyName = null;
            // vm
            com.solviza.fertilizer.control.vm.PolicyConfigurationViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.mStrategyName != null
            boolean vmMStrategyNameJavaLangObjectNull = false;

            // vm is a local copy of mVm, so the null check and the write both use the same
            // reference even if setVm runs in between.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmMStrategyName = vm.getMStrategyName();

                vmMStrategyNameJavaLangObjectNull = (vmMStrategyName) != (null);
                if (vmMStrategyNameJavaLangObjectNull) {
                    // Setting the field notifies its observers, which sets bit 0x8 through
                    // onChangeVmMStrategyName and feeds the same text back to etSaveName on the
                    // next pass.
                    vmMStrategyName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Follows the same path as the save-name listener, but for fertilizerExecuteTimes.
     * FormInputView.getInputText reads the current input and the result goes into
     * vm.mExecuteNumber, or is dropped when vm or that field is null.
     */
    private InverseBindingListener fertilizerExecuteTimesinputTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mExecuteNumber.get()
            //         is vm.mExecuteNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.solviza.center.widget.form.FormInputView.getInputText(fertilizerExecuteTimes);
            // localize variables for thread safety
            // vm.mExecuteNumber
            androidx.databinding.ObservableField<java.lang.String> vmMExecuteNumber = null;
            // vm
            com.solviza.fertilizer.control.vm.PolicyConfigurationViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.mExecuteNumber != null
            boolean vmMExecuteNumberJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmMExecuteNumber = vm.getMExecuteNumber();

                vmMExecuteNumberJavaLangObjectNull = (vmMExecuteNumber) != (null);
                if (vmMExecuteNumberJavaLangObjectNull) {
                    vmMExecuteNumber.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true from the start; the
     * constructor's invalidateAll then replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;

    public PolicyConfigurationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 45 slots, indexes 0 to 44, matching the indexes read in
        // the private constructor; sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private PolicyConfigurationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local field slots (ids 0 to 6) this binding may register
        // through updateRegistration.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.solviza.center.widget.AppBarTitle) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (com.solviza.center.widget.form.FormEditText) bindings[23]
            , (com.solviza.center.widget.form.FormInputView) bindings[17]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[43]
            , (com.solviza.center.widget.form.FormInputView) bindings[20]
            , (com.solviza.center.widget.form.FormInputGradView) bindings[18]
            , (com.solviza.center.widget.form.FormInputView) bindings[41]
            , (com.solviza.center.widget.form.FormInputView) bindings[40]
            , (com.solviza.center.widget.form.FormInputView) bindings[10]
            , (com.solviza.center.widget.form.FormInputView) bindings[21]
            , (com.solviza.center.widget.form.FormInputView) bindings[42]
            , (com.solviza.center.widget.form.FormInputView) bindings[16]
            , (com.solviza.center.widget.form.FormInputView) bindings[19]
            , (android.widget.RadioGroup) bindings[35]
            , (android.widget.RadioGroup) bindings[38]
            , (android.widget.RadioGroup) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (com.solviza.center.widget.IconButton) bindings[44]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.controlLastStrategyUse.setTag(null);
        this.etSaveName.setTag(null);
        this.fertilizerApplicator.setTag(null);
        this.fertilizerExecuteTimes.setTag(null);
        this.fertilizerIrrigationChannel.setTag(null);
        this.fertilizerStrategySelected.setTag(null);
        this.fertilizerTotalIrrigationTime.setTag(null);
        this.fertilizerWaterPump.setTag(null);
        this.fertilizerWheelIrrigationGroup.setTag(null);
        this.llStart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.solviza.center.widget.LineView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.solviza.center.widget.TitleView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (com.solviza.center.widget.LineView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.solviza.center.widget.LineView) bindings[9];
        this.mboundView9.setTag(null);
        this.rb1.setTag(null);
        this.rb12.setTag(null);
        this.rb1HadIrrigationStrategy.setTag(null);
        this.rb2.setTag(null);
        this.rb22.setTag(null);
        this.rb2HadIrrigationStrategy.setTag(null);
        // setRootTag links the root view to this binding so it can be looked up from that view
        // later; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x100 is the full-refresh bit. Every mask tested in executeBindings includes it, so one
        // pass rewrites all bound values and installs the text watchers. Assigning instead of
        // OR-ing loses nothing, because this bit already covers every other one.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts as pending, including bits that executeBindings sets on its own local
        // copy but never on the field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than vm and onClick, which tells the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.solviza.fertilizer.control.vm.PolicyConfigurationViewModel) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solviza.fertilizer.control.vm.PolicyConfigurationViewModel Vm) {
        // Slot 0 moves the property-change observer from the previous view model to this one; a
        // null Vm only removes it.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // A listener is not observable, so only bit 0x80 is set; executeBindings then attaches
            // it again to the twelve clickable views.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the view model and 1 to 6
        // for its observable fields. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solviza.fertilizer.control.vm.PolicyConfigurationViewModel) object, fieldId);
            case 1 :
                return onChangeVmMExecuteNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMCustomIrrigationMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmMStrategyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmMHasLastExecStrategy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmMSaveStrategyName((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmMIrrigationStrategy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solviza.fertilizer.control.vm.PolicyConfigurationViewModel Vm, int fieldId) {
        // Only a whole-object notification (BR._all) marks the view model dirty. A change reported
        // for one bindable property of the view model returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMExecuteNumber(androidx.databinding.ObservableField<java.lang.String> VmMExecuteNumber, int fieldId) {
        // ObservableField.set and ObservableBoolean.set report their change as BR._all, so this
        // check, used the same way by each field handler below, catches every new value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMCustomIrrigationMode(androidx.databinding.ObservableBoolean VmMCustomIrrigationMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMStrategyName(androidx.databinding.ObservableField<java.lang.String> VmMStrategyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMHasLastExecStrategy(androidx.databinding.ObservableBoolean VmMHasLastExecStrategy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMSaveStrategyName(androidx.databinding.ObservableBoolean VmMSaveStrategyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMIrrigationStrategy(androidx.databinding.ObservableField<java.lang.String> VmMIrrigationStrategy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets new bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String vmMStrategyNameGetJavaLangString = null;
        java.lang.String vmMExecuteNumberGetJavaLangString = null;
        // mVm and mOnClick are read once, so the whole pass works against a single view model and
        // a single listener.
        com.solviza.fertilizer.control.vm.PolicyConfigurationViewModel vm = mVm;
        android.view.View.OnClickListener onClick = mOnClick;
        boolean vmMCustomIrrigationModeGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmMStrategyName = null;
        androidx.databinding.ObservableBoolean vmMCustomIrrigationMode = null;
        boolean vmMHasLastExecStrategyGet = false;
        androidx.databinding.ObservableBoolean vmMHasLastExecStrategy = null;
        int vmMCustomIrrigationModeViewGONEViewVISIBLE = 0;
        boolean vmIrrigationStrategy10 = false;
        java.lang.String vmMIrrigationStrategyGet = null;
        int vmMSaveStrategyNameViewVISIBLEViewGONE = 0;
        int vmMHasLastExecStrategyViewVISIBLEViewGONE = 0;
        int vmIrrigationStrategy10ViewVISIBLEViewGONE = 0;
        int vmMCustomIrrigationModeViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmMIrrigationStrategy = null;
        boolean vmMSaveStrategyName = false;
        androidx.databinding.ObservableBoolean vmMSaveStrategyName1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmMExecuteNumber1 = null;
        int vmIrrigationStrategy10ViewGONEViewVISIBLE = 0;

        // 0x17f covers the view model, its six fields and a full refresh, but not onClick. A pass
        // triggered only by setOnClick skips every view-model read.
        if ((dirtyFlags & 0x17fL) != 0) {


            // 0x103 means mExecuteNumber is read again when it changed, when the view model was
            // replaced, or on a full refresh.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (vm != null) {
                        // read vm.mExecuteNumber
                        vmMExecuteNumber1 = vm.getMExecuteNumber();
                    }
                    // Registering slot 1 again moves the observer to the current view model's
                    // field, or drops it when vm is null; in that case the text stays null.
                    updateRegistration(1, vmMExecuteNumber1);


                    if (vmMExecuteNumber1 != null) {
                        // read vm.mExecuteNumber.get()
                        vmMExecuteNumberGetJavaLangString = vmMExecuteNumber1.get();
                    }
            }
            // When vm or mCustomIrrigationMode is null the flag stays false. The custom-mode
            // container mboundView13 is then hidden and the other four views it controls are
            // shown.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (vm != null) {
                        // read vm.mCustomIrrigationMode
                        vmMCustomIrrigationMode = vm.getMCustomIrrigationMode();
                    }
                    updateRegistration(2, vmMCustomIrrigationMode);


                    if (vmMCustomIrrigationMode != null) {
                        // read vm.mCustomIrrigationMode.get()
                        vmMCustomIrrigationModeGet = vmMCustomIrrigationMode.get();
                    }
                if((dirtyFlags & 0x105L) != 0) {
                    if(vmMCustomIrrigationModeGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read vm.mCustomIrrigationMode.get() ? View.GONE : View.VISIBLE
                vmMCustomIrrigationModeViewGONEViewVISIBLE = ((vmMCustomIrrigationModeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.mCustomIrrigationMode.get() ? View.VISIBLE : View.GONE
                vmMCustomIrrigationModeViewVISIBLEViewGONE = ((vmMCustomIrrigationModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // When the view model or the field is missing, the name read here stays null and
            // etSaveName is given null text.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (vm != null) {
                        // read vm.mStrategyName
                        vmMStrategyName = vm.getMStrategyName();
                    }
                    updateRegistration(3, vmMStrategyName);


                    if (vmMStrategyName != null) {
                        // read vm.mStrategyName.get()
                        vmMStrategyNameGetJavaLangString = vmMStrategyName.get();
                    }
            }
            // A missing view model or field counts as false, which hides mboundView1 and
            // mboundView3.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (vm != null) {
                        // read vm.mHasLastExecStrategy
                        vmMHasLastExecStrategy = vm.getMHasLastExecStrategy();
                    }
                    updateRegistration(4, vmMHasLastExecStrategy);


                    if (vmMHasLastExecStrategy != null) {
                        // read vm.mHasLastExecStrategy.get()
                        vmMHasLastExecStrategyGet = vmMHasLastExecStrategy.get();
                    }
                if((dirtyFlags & 0x111L) != 0) {
                    if(vmMHasLastExecStrategyGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read vm.mHasLastExecStrategy.get() ? View.VISIBLE : View.GONE
                vmMHasLastExecStrategyViewVISIBLEViewGONE = ((vmMHasLastExecStrategyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // mSaveStrategyName decides only whether etSaveName is shown; a missing field hides
            // it.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (vm != null) {
                        // read vm.mSaveStrategyName
                        vmMSaveStrategyName1 = vm.getMSaveStrategyName();
                    }
                    updateRegistration(5, vmMSaveStrategyName1);


                    if (vmMSaveStrategyName1 != null) {
                        // read vm.mSaveStrategyName.get()
                        vmMSaveStrategyName = vmMSaveStrategyName1.get();
                    }
                if((dirtyFlags & 0x121L) != 0) {
                    if(vmMSaveStrategyName) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read vm.mSaveStrategyName.get() ? View.VISIBLE : View.GONE
                vmMSaveStrategyNameViewVISIBLEViewGONE = ((vmMSaveStrategyName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // mIrrigationStrategy is compared with the literal "1" with the constant on the left,
            // so a null value just counts as not equal. For example, "1" hides
            // fertilizerApplicator, fertilizerIrrigationChannel and mboundView22 and shows
            // fertilizerTotalIrrigationTime, while "2" or null gives the reverse.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (vm != null) {
                        // read vm.mIrrigationStrategy
                        vmMIrrigationStrategy = vm.getMIrrigationStrategy();
                    }
                    updateRegistration(6, vmMIrrigationStrategy);


                    if (vmMIrrigationStrategy != null) {
                        // read vm.mIrrigationStrategy.get()
                        vmMIrrigationStrategyGet = vmMIrrigationStrategy.get();
                    }


                    // read "1".equals(vm.mIrrigationStrategy.get())
                    vmIrrigationStrategy10 = "1".equals(vmMIrrigationStrategyGet);
                if((dirtyFlags & 0x141L) != 0) {
                    if(vmIrrigationStrategy10) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read "1".equals(vm.mIrrigationStrategy.get()) ? View.GONE : View.VISIBLE
                vmIrrigationStrategy10ViewGONEViewVISIBLE = ((vmIrrigationStrategy10) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read "1".equals(vm.mIrrigationStrategy.get()) ? View.VISIBLE : View.GONE
                vmIrrigationStrategy10ViewVISIBLEViewGONE = ((vmIrrigationStrategy10) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs when the listener changes or on a full refresh. A null onClick removes the
        // listeners from all twelve views.
        if ((dirtyFlags & 0x180L) != 0) {

            this.controlLastStrategyUse.setOnClickListener(onClick);
            this.fertilizerApplicator.setOnClickListener(onClick);
            this.fertilizerStrategySelected.setOnClickListener(onClick);
            this.fertilizerWaterPump.setOnClickListener(onClick);
            this.fertilizerWheelIrrigationGroup.setOnClickListener(onClick);
            this.llStart.setOnClickListener(onClick);
            this.rb1.setOnClickListener(onClick);
            this.rb12.setOnClickListener(onClick);
            this.rb1HadIrrigationStrategy.setOnClickListener(onClick);
            this.rb2.setOnClickListener(onClick);
            this.rb22.setOnClickListener(onClick);
            this.rb2HadIrrigationStrategy.setOnClickListener(onClick);
        }
        // etSaveName's text follows mStrategyName. This also runs after the inverse listener
        // stores typed text, because that store raises bit 0x8.
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSaveName, vmMStrategyNameGetJavaLangString);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.etSaveName.setVisibility(vmMSaveStrategyNameViewVISIBLEViewGONE);
        }
        // Done only on a full refresh. The text watcher and the input listener route user edits to
        // the two inverse listeners. mboundView12's title is a fixed string with two fixed boolean
        // flags, so no view-model change updates it.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSaveName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSaveNameandroidTextAttrChanged);
            com.solviza.center.widget.form.FormInputView.setInputTextChangeListener(this.fertilizerExecuteTimes, fertilizerExecuteTimesinputTextAttrChanged);
            com.solviza.center.widget.TitleView.setTitleText(this.mboundView12, "预执行方案", (java.lang.Boolean) false, (java.lang.Boolean) true, null, null, null, null);
        }
        // The applicator and channel pickers and mboundView22 always take the opposite visibility
        // to the total-irrigation-time input.
        if ((dirtyFlags & 0x141L) != 0) {

            this.fertilizerApplicator.setVisibility(vmIrrigationStrategy10ViewGONEViewVISIBLE);
            this.fertilizerIrrigationChannel.setVisibility(vmIrrigationStrategy10ViewGONEViewVISIBLE);
            this.fertilizerTotalIrrigationTime.setVisibility(vmIrrigationStrategy10ViewVISIBLEViewGONE);
            this.mboundView22.setVisibility(vmIrrigationStrategy10ViewGONEViewVISIBLE);
        }
        // fertilizerExecuteTimes shows mExecuteNumber. This write also follows the inverse
        // listener's store, since that set raises bit 0x2.
        if ((dirtyFlags & 0x103L) != 0) {

            com.solviza.center.widget.form.FormInputView.setInputText(this.fertilizerExecuteTimes, vmMExecuteNumberGetJavaLangString);
        }
        // fertilizerStrategySelected, mboundView11, mboundView6 and mboundView9 are shown when
        // custom mode is off, and mboundView13 is shown only when it is on.
        if ((dirtyFlags & 0x105L) != 0) {

            this.fertilizerStrategySelected.setVisibility(vmMCustomIrrigationModeViewGONEViewVISIBLE);
            this.mboundView11.setVisibility(vmMCustomIrrigationModeViewGONEViewVISIBLE);
            this.mboundView13.setVisibility(vmMCustomIrrigationModeViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(vmMCustomIrrigationModeViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(vmMCustomIrrigationModeViewGONEViewVISIBLE);
        }
        // mboundView1 and mboundView3 share one visibility value taken from mHasLastExecStrategy.
        if ((dirtyFlags & 0x111L) != 0) {

            this.mboundView1.setVisibility(vmMHasLastExecStrategyViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(vmMHasLastExecStrategyViewVISIBLEViewGONE);
        }
    }
}
