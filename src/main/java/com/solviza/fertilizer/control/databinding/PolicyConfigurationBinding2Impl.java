/*
 * Binds a policy configuration screen's views to a PolicyConfigurationViewModel2 and an
 * OnClickListener, and carries two text inputs' edits back into the model. Setters and observable
 * change callbacks record what changed as bits in mDirtyFlags under a lock, then request a rebind.
 * executeBindings takes and clears those bits, re-reads only the affected model fields, moves
 * observers onto them, and pushes text, title, visibility and click listeners into the views. The
 * binding array slots decide which view each constructor cast picks up, so the slot numbers in
 * sViewsWithIds and the constructor must stay in step.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.solviza.fertilizer.control.BR;
import com.solviza.fertilizer.control.R;

public class PolicyConfigurationBinding2Impl extends PolicyConfigurationBinding2  {

    /**
     * Null because the layout has no included layouts to hand to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding array slots 18 to 29 for views that have an id but no bound
     * expression, so mapBindings can place them in those slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 18 becomes the first view argument of the base constructor, so changing a number
        // here moves views between constructor parameters.
        sViewsWithIds.put(R.id.contentView, 18);
        sViewsWithIds.put(R.id.tv_required_2_had_strategy, 19);
        sViewsWithIds.put(R.id.tv_label_2_had_strategy, 20);
        sViewsWithIds.put(R.id.groupHadIrrigationStrategy, 21);
        sViewsWithIds.put(R.id.tv_required_2, 22);
        sViewsWithIds.put(R.id.tv_label_2, 23);
        sViewsWithIds.put(R.id.groupIrrigationStrategy, 24);
        sViewsWithIds.put(R.id.recyclerView, 25);
        sViewsWithIds.put(R.id.fertilizer_irrigation_time_before_fertilization, 26);
        sViewsWithIds.put(R.id.fertilizer_irrigation_time_after_fertilization, 27);
        sViewsWithIds.put(R.id.fertilizer_total_time, 28);
        sViewsWithIds.put(R.id.tvStartExecute, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shown unless vm.mIrrigationStrategy holds exactly "1".
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView16;
    /**
     * mboundView3 and mboundView6 are hidden when vm.mCustomIrrigationMode is true; mboundView7 is
     * shown only in that case.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final com.solviza.center.widget.LineView mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    // listeners
    private InverseBindingListener etSaveNameinputTextAttrChanged = new InverseBindingListener() {
        // Runs when etSaveName's text changes and stores that text into vm.mStrategyName; if mVm
        // or its field is null the edit is dropped, not kept anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.mStrategyName.get()
            //         is vm.mStrategyName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.solviza.center.widget.form.FormInputView.getInputText(etSaveName);
            // localize variables for thread safety
            // vm.mStrategyName
            androidx.databinding.ObservableField<java.lang.String> vmMStrategyName = null;
            // vm.mStrategyName != null
            boolean vmMStrategyNameJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.solviza.fertilizer.control.vm.PolicyConfigurationViewModel2 vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // The field is fetched again on each edit rather than cached, so a view model that
                // swaps its observable field is still written to.
                vmMStrategyName = vm.getMStrategyName();

                vmMStrategyNameJavaLangObjectNull = (vmMStrategyName) != (null);
                if (vmMStrategyNameJavaLangObjectNull) {




                    // Setting the field notifies registration slot 5, so onChangeVmMStrategyName
                    // marks bit 0x20 and a later pass writes the same text back into etSaveName.
                    vmMStrategyName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener fertilizerExecuteTimesinputTextAttrChanged = new InverseBindingListener() {
        // Runs when fertilizerExecuteTimes' text changes and stores it into vm.mExecuteNumber,
        // with the same null handling as the strategy name listener.
        @Override
        public void onChange() {
            // Inverse of vm.mExecuteNumber.get()
            //         is vm.mExecuteNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.solviza.center.widget.form.FormInputView.getInputText(fertilizerExecuteTimes);
            // localize variables for thread safety
            // vm.mExecuteNumber != null
            boolean vmMExecuteNumberJavaLangObjectNull = false;
            // vm
            com.solviza.fertilizer.control.vm.PolicyConfigurationViewModel2 vm = mVm;
            // vm.mExecuteNumber
            androidx.databinding.ObservableField<java.lang.String> vmMExecuteNumber = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMExecuteNumber = vm.getMExecuteNumber();

                vmMExecuteNumberJavaLangObjectNull = (vmMExecuteNumber) != (null);
                if (vmMExecuteNumberJavaLangObjectNull) {




                    // The count is stored as the raw input string; no number parsing or range
                    // check happens here, so "abc" or an empty string reaches the model unchanged.
                    vmMExecuteNumber.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // End Listeners
    // Dirty Flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.fertilizerWheelIrrigationGroup
        flag 2 (0x4L): vm.mExecuteNumber
        flag 3 (0x8L): vm.title
        flag 4 (0x10L): vm.mCustomIrrigationMode
        flag 5 (0x20L): vm.mStrategyName
        flag 6 (0x40L): vm.mIrrigationStrategy
        flag 7 (0x80L): onClick
        flag 8 (0x100L): null
    flag mapping end*/

    public PolicyConfigurationBinding2Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the total slot count, indices 0 to 29: slots 0 to 17 hold views with bound
        // expressions and slots 18 to 29 the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private PolicyConfigurationBinding2Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable registration slots, matching localFieldId 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.solviza.center.widget.AppBarTitle) bindings[1]
            , (com.solviza.center.widget.form.FormInputView) bindings[2]
            , (com.solviza.center.widget.form.FormInputView) bindings[11]
            , (com.solviza.center.widget.form.FormInputView) bindings[14]
            , (com.solviza.center.widget.form.FormInputGradView) bindings[12]
            , (com.solviza.center.widget.form.FormInputView) bindings[27]
            , (com.solviza.center.widget.form.FormInputView) bindings[26]
            , (com.solviza.center.widget.form.FormInputView) bindings[15]
            , (com.solviza.center.widget.form.FormInputView) bindings[28]
            , (com.solviza.center.widget.form.FormInputView) bindings[10]
            , (com.solviza.center.widget.form.FormInputView) bindings[13]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RadioGroup) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (com.solviza.center.widget.IconButton) bindings[29]
            );
        // Clears the layout tags that mapBindings used to find bound views, once each view has
        // been taken from its slot.
        this.controlAppBar.setTag(null);
        this.etSaveName.setTag(null);
        this.fertilizerApplicator.setTag(null);
        this.fertilizerExecuteTimes.setTag(null);
        this.fertilizerIrrigationChannel.setTag(null);
        this.fertilizerTotalIrrigationTime.setTag(null);
        this.fertilizerWaterPump.setTag(null);
        this.fertilizerWheelIrrigationGroup.setTag(null);
        this.llStart.setTag(null);
        // Bound views that the base class does not expose are kept in this class's own fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.solviza.center.widget.LineView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rb12.setTag(null);
        this.rb1HadIrrigationStrategy.setTag(null);
        this.rb22.setTag(null);
        this.rb2HadIrrigationStrategy.setTag(null);
        // Links the root view to this binding, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x100, which every mask in executeBindings includes, so the next
                // pass refreshes all values and also installs the text change listeners, which are
                // gated on 0x100 alone.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it here, so several changes before the
        // pass are merged into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is pending; the all-ones starting value counts too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than vm or onClick, so the caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.solviza.fertilizer.control.vm.PolicyConfigurationViewModel2) variable);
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
    public void setVm(@Nullable com.solviza.fertilizer.control.vm.PolicyConfigurationViewModel2 Vm) {
        // Moves registration slot 0 from the old model to the new one, so whole-object change
        // notices now come from the new model.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every field mask (0x109, 0x103, 0x105, 0x121, 0x111, 0x141), so a new
            // vm makes the next pass re-read all six fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x80 appears only in mask 0x180, so a new listener re-attaches click listeners
            // and skips every model read.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration; slot n sets flag bit
        // 1 shifted left by n, for example slot 4 sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solviza.fertilizer.control.vm.PolicyConfigurationViewModel2) object, fieldId);
            case 1 :
                return onChangeVmFertilizerWheelIrrigationGroup((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMExecuteNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmMCustomIrrigationMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmMStrategyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmMIrrigationStrategy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeVm(com.solviza.fertilizer.control.vm.PolicyConfigurationViewModel2 vm, int fieldId) {
        // Only whole-object notices (BR._all) count; a notice naming one property on the model
        // returns false and causes no refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFertilizerWheelIrrigationGroup(androidx.databinding.ObservableField<java.lang.String> VmFertilizerWheelIrrigationGroup, int fieldId) {
        // ObservableField.set notifies with BR._all, so each set of this field marks 0x2 and
        // refreshes fertilizerWheelIrrigationGroup's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMExecuteNumber(androidx.databinding.ObservableField<java.lang.String> VmMExecuteNumber, int fieldId) {
        // Marks 0x4; this fires both for model-side sets and for edits written back by the execute
        // count listener.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Marks 0x8, which mask 0x109 turns into a new app bar title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMCustomIrrigationMode(androidx.databinding.ObservableBoolean VmMCustomIrrigationMode, int fieldId) {
        // Marks 0x10, so the three containers under mask 0x111 get their visibility recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMStrategyName(androidx.databinding.ObservableField<java.lang.String> VmMStrategyName, int fieldId) {
        // Marks 0x20, which refreshes etSaveName's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMIrrigationStrategy(androidx.databinding.ObservableField<java.lang.String> VmMIrrigationStrategy, int fieldId) {
        // Marks 0x40, which recomputes the four visibilities under mask 0x141.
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
        synchronized(this) {
            // Copies and clears under the lock, so a change that arrives during the pass sets
            // fresh bits and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmMIrrigationStrategyJavaLangStringEquals1VmMIrrigationStrategyJavaLangStringEquals0ViewGONEViewVISIBLE = 0;
        int vmMIrrigationStrategyJavaLangStringEquals1VmMIrrigationStrategyJavaLangStringEquals0ViewVISIBLEViewGONE = 0;
        java.lang.String vmTitleJavaLangObjectNull = null;
        boolean vmMIrrigationStrategyJavaLangStringEquals1 = false;
        java.lang.String vmMIrrigationStrategyJavaLangObjectNull = null;
        // mVm and mOnClick are read once, so the whole pass works on one snapshot even if a setter
        // runs meanwhile.
        com.solviza.fertilizer.control.vm.PolicyConfigurationViewModel2 vm = mVm;
        int vmMCustomIrrigationModeViewGONEViewVISIBLE = 0;
        int vmMCustomIrrigationModeViewVISIBLEViewGONE = 0;
        boolean vmMCustomIrrigationModeJavaLangObjectNull = false;
        androidx.databinding.ObservableBoolean vmMCustomIrrigationMode = null;
        androidx.databinding.ObservableField<java.lang.String> vmFertilizerWheelIrrigationGroup = null;
        androidx.databinding.ObservableField<java.lang.String> vmMStrategyName = null;
        java.lang.String vmMStrategyNameJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> vmMExecuteNumber = null;
        android.view.View.OnClickListener onClick = mOnClick;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.String vmMExecuteNumberJavaLangObjectNull = null;
        java.lang.String vmFertilizerWheelIrrigationGroupJavaLangObjectNull1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmMIrrigationStrategy = null;

                // 0x17f covers vm, its six fields and the full-refresh bit but not onClick, so a
                // pass triggered only by setOnClick skips every read.
                if ((dirtyFlags & 0x17fL) != 0) {


                    // 0x109 is vm (0x1) plus title (0x8) plus full refresh (0x100).
                    if ((dirtyFlags & 0x109L) != 0) {

                        if (vm != null) {
                            // read vm.title
                            vmTitle = vm.getTitle();
                        }
                        // Registers even when vmTitle is null; passing null drops observation of a
                        // previous title field.
                        updateRegistration(3, vmTitle);


                        if (vmTitle != null) {
                            // read vm.title.get()
                            vmTitleJavaLangObjectNull = vmTitle.get();
                        }
                    }
                    // 0x103 is vm plus fertilizerWheelIrrigationGroup (0x2) plus full refresh.
                    if ((dirtyFlags & 0x103L) != 0) {

                        if (vm != null) {
                            // read vm.fertilizerWheelIrrigationGroup
                            vmFertilizerWheelIrrigationGroup = vm.getFertilizerWheelIrrigationGroup();
                        }
                        updateRegistration(1, vmFertilizerWheelIrrigationGroup);


                        if (vmFertilizerWheelIrrigationGroup != null) {
                            // read vm.fertilizerWheelIrrigationGroup.get()
                            vmFertilizerWheelIrrigationGroupJavaLangObjectNull1 = vmFertilizerWheelIrrigationGroup.get();
                        }
                    }
                    // 0x105 is vm plus mExecuteNumber (0x4) plus full refresh.
                    if ((dirtyFlags & 0x105L) != 0) {

                        if (vm != null) {
                            // read vm.mExecuteNumber
                            vmMExecuteNumber = vm.getMExecuteNumber();
                        }
                        updateRegistration(2, vmMExecuteNumber);


                        if (vmMExecuteNumber != null) {
                            // read vm.mExecuteNumber.get()
                            vmMExecuteNumberJavaLangObjectNull = vmMExecuteNumber.get();
                        }
                    }
                    // 0x121 is vm plus mStrategyName (0x20) plus full refresh.
                    if ((dirtyFlags & 0x121L) != 0) {

                        if (vm != null) {
                            // read vm.mStrategyName
                            vmMStrategyName = vm.getMStrategyName();
                        }
                        updateRegistration(5, vmMStrategyName);


                        if (vmMStrategyName != null) {
                            // read vm.mStrategyName.get()
                            vmMStrategyNameJavaLangObjectNull = vmMStrategyName.get();
                        }
                    }
                    // 0x111 is vm plus mCustomIrrigationMode (0x10) plus full refresh; with a null
                    // vm or field the flag stays false, so mboundView3 and mboundView6 show and
                    // mboundView7 hides.
                    if ((dirtyFlags & 0x111L) != 0) {

                        if (vm != null) {
                            // read vm.mCustomIrrigationMode
                            vmMCustomIrrigationMode = vm.getMCustomIrrigationMode();
                        }
                        updateRegistration(4, vmMCustomIrrigationMode);


                        if (vmMCustomIrrigationMode != null) {
                            // read vm.mCustomIrrigationMode.get()
                            vmMCustomIrrigationModeJavaLangObjectNull = vmMCustomIrrigationMode.get();
                        }
                        if((dirtyFlags & 0x111L) != 0) {
                            if(vmMCustomIrrigationModeJavaLangObjectNull) {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800L;
                            }
                        }


                        // read vm.mCustomIrrigationMode.get() ? View.GONE : View.VISIBLE
                        vmMCustomIrrigationModeViewGONEViewVISIBLE = ((vmMCustomIrrigationModeJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                        // read vm.mCustomIrrigationMode.get() ? View.VISIBLE : View.GONE
                        vmMCustomIrrigationModeViewVISIBLEViewGONE = ((vmMCustomIrrigationModeJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                    }
                    // 0x141 is vm plus mIrrigationStrategy (0x40) plus full refresh. Only the
                    // exact string "1" counts: "1" hides the applicator, channel and mboundView16
                    // and shows total time, while "0", " 1" or null do the reverse.
                    if ((dirtyFlags & 0x141L) != 0) {

                        if (vm != null) {
                            // read vm.mIrrigationStrategy
                            vmMIrrigationStrategy = vm.getMIrrigationStrategy();
                        }
                        updateRegistration(6, vmMIrrigationStrategy);


                        // A null field leaves the value null, and "1".equals(null) is false, so it
                        // takes the not-"1" branch.
                        if (vmMIrrigationStrategy != null) {
                            // read vm.mIrrigationStrategy.get()
                            vmMIrrigationStrategyJavaLangObjectNull = vmMIrrigationStrategy.get();
                        }


                        // read "1".equals(vm.mIrrigationStrategy.get())
                        vmMIrrigationStrategyJavaLangStringEquals1 = "1".equals(vmMIrrigationStrategyJavaLangObjectNull);
                        if((dirtyFlags & 0x141L) != 0) {
                            if(vmMIrrigationStrategyJavaLangStringEquals1) {
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x8000L;
                            }
                        }


                        // read "1".equals(vm.mIrrigationStrategy.get()) ? View.GONE : View.VISIBLE
                        vmMIrrigationStrategyJavaLangStringEquals1VmMIrrigationStrategyJavaLangStringEquals0ViewGONEViewVISIBLE = ((vmMIrrigationStrategyJavaLangStringEquals1) ? (View.GONE) : (View.VISIBLE));
                        // read "1".equals(vm.mIrrigationStrategy.get()) ? View.VISIBLE : View.GONE
                        vmMIrrigationStrategyJavaLangStringEquals1VmMIrrigationStrategyJavaLangStringEquals0ViewVISIBLEViewGONE = ((vmMIrrigationStrategyJavaLangStringEquals1) ? (View.VISIBLE) : (View.GONE));
                    }
                }
        // Writes come after all reads and each uses the same mask as its read, so a view changes
        // only when its source value was re-read.
        if ((dirtyFlags & 0x109L) != 0) {

            // Only the title value comes from the model; the other three arguments are fixed here.
            com.solviza.center.widget.AppBarTitle.setTitle(this.controlAppBar, vmTitleJavaLangObjectNull, null, true, null);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // Pushes the model's strategy name into the input, and the inverse listener sends user
            // edits back, so the text goes round in both directions.
            com.solviza.center.widget.form.FormInputView.setInputText(this.etSaveName, vmMStrategyNameJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Installed only on a full refresh, because these listener fields are fixed for the
            // binding's life and do not depend on vm.
            com.solviza.center.widget.form.FormInputView.setInputTextChangeListener(this.etSaveName, etSaveNameinputTextAttrChanged);
            com.solviza.center.widget.form.FormInputView.setInputTextChangeListener(this.fertilizerExecuteTimes, fertilizerExecuteTimesinputTextAttrChanged);
        }
        // 0x180 is onClick plus full refresh; the same listener goes to all eight views, and a
        // null onClick is passed on as-is.
        if ((dirtyFlags & 0x180L) != 0) {

            this.fertilizerApplicator.setOnClickListener(onClick);
            this.fertilizerWaterPump.setOnClickListener(onClick);
            this.fertilizerWheelIrrigationGroup.setOnClickListener(onClick);
            this.llStart.setOnClickListener(onClick);
            this.rb12.setOnClickListener(onClick);
            this.rb1HadIrrigationStrategy.setOnClickListener(onClick);
            this.rb22.setOnClickListener(onClick);
            this.rb2HadIrrigationStrategy.setOnClickListener(onClick);
        }
        // Applicator, channel and mboundView16 share one value and total time gets the opposite,
        // so exactly one of the two groups is visible.
        if ((dirtyFlags & 0x141L) != 0) {

            this.fertilizerApplicator.setVisibility(vmMIrrigationStrategyJavaLangStringEquals1VmMIrrigationStrategyJavaLangStringEquals0ViewGONEViewVISIBLE);
            this.fertilizerIrrigationChannel.setVisibility(vmMIrrigationStrategyJavaLangStringEquals1VmMIrrigationStrategyJavaLangStringEquals0ViewGONEViewVISIBLE);
            this.fertilizerTotalIrrigationTime.setVisibility(vmMIrrigationStrategyJavaLangStringEquals1VmMIrrigationStrategyJavaLangStringEquals0ViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(vmMIrrigationStrategyJavaLangStringEquals1VmMIrrigationStrategyJavaLangStringEquals0ViewGONEViewVISIBLE);
        }
        // Only model-to-view here; the reverse direction goes through the execute count listener
        // field.
        if ((dirtyFlags & 0x105L) != 0) {

            com.solviza.center.widget.form.FormInputView.setInputText(this.fertilizerExecuteTimes, vmMExecuteNumberJavaLangObjectNull);
        }
        // This view gets both its text from the model and the shared click listener above.
        if ((dirtyFlags & 0x103L) != 0) {

            com.solviza.center.widget.form.FormInputView.setInputText(this.fertilizerWheelIrrigationGroup, vmFertilizerWheelIrrigationGroupJavaLangObjectNull1);
        }
        // mboundView3 and mboundView6 share one value and mboundView7 gets the opposite, switching
        // between custom and standard irrigation layouts.
        if ((dirtyFlags & 0x111L) != 0) {

            this.mboundView3.setVisibility(vmMCustomIrrigationModeViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(vmMCustomIrrigationModeViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(vmMCustomIrrigationModeViewVISIBLEViewGONE);
        }
    }
}
