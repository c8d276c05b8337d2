/*
 * Binds the first planting-report step layout to an optional click listener and a
 * CreatePlantingReportStep1ViewModel. It fills three form inputs from the view model's task and a
 * fourth from a fixed string resource. Setters and change notifications only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose mask matches. The view model sits in observable
 * slot 0, so its change events arrive through onFieldChange and mark the task text as stale.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.BR;
import com.solviza.argc.monitoring.R;

public class CreatePlantingReportStep1BindingImpl extends CreatePlantingReportStep1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only formLayout is found by resource id, at index 6 of the bindings array; indices 0 to
        // 5 are the views the constructor casts and clears tags on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.formLayout, 6);
    }

    // views
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.form.FormInputView mboundView1;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.form.FormInputView mboundView4;

    /**
     * Bit meanings: 0x1 view model replaced or fully changed, 0x2 click listener replaced, 0x4
     * task property changed, 0x8 full invalidation. The -1 start value is overwritten by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public CreatePlantingReportStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped, indices 0 to 6, matching the highest index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CreatePlantingReportStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the view model.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
                , (com.solviza.argc.monitoring.ui.widget.form.FormInputView) bindings[2]
                , (com.solviza.argc.monitoring.ui.widget.form.FormInputView) bindings[3]
                , (com.solviza.argc.monitoring.ui.widget.form.FormLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
                );
        this.coordinatorLayout.setTag(null);
        this.flCorp.setTag(null);
        this.flSowedDate.setTag(null);
        this.mboundView1 = (com.solviza.argc.monitoring.ui.widget.form.FormInputView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.solviza.argc.monitoring.ui.widget.form.FormInputView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCommit.setTag(null);
        setRootTag(root);
        // Schedules the first pass so all four inputs and the listeners are set even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone is enough because it lies in every mask
                // executeBindings tests (0xd, 0xa and 0x8), so every view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows the variable does not belong to this
        // layout; a value of the wrong type fails at the cast.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.solviza.argc.monitoring.vm.CreatePlantingReportStep1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.solviza.argc.monitoring.vm.CreatePlantingReportStep1ViewModel ViewModel) {
        // Moves observable slot 0 to the new view model, so later property changes of that object
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.solviza.argc.monitoring.vm.CreatePlantingReportStep1ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.solviza.argc.monitoring.vm.CreatePlantingReportStep1ViewModel ViewModel, int fieldId) {
        // Returning true tells the caller a rebind is needed; any property other than all or task
        // returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.task) {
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
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTaskCropName = null;
        java.lang.String viewModelTaskFarmName = null;
        android.view.View.OnClickListener onClick = mOnClick;
        com.solviza.argc.monitoring.vm.CreatePlantingReportStep1ViewModel viewModel = mViewModel;
        java.lang.String viewModelTaskTime = null;
        com.solviza.argc.monitoring.bean.CreatePlantingReport viewModelTask = null;

        // 0xd is 0x1|0x4|0x8, so the task strings are reread when the view model is replaced, its
        // task changes, or everything is invalidated. With a null view model or null task all
        // three strings stay null and are still passed to setInputText below.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.task
                    viewModelTask = viewModel.getTask();
                }


                if (viewModelTask != null) {
                    // read viewModel.task.cropName
                    viewModelTaskCropName = viewModelTask.getCropName();
                    // read viewModel.task.farmName
                    viewModelTaskFarmName = viewModelTask.getFarmName();
                    // read viewModel.task.time
                    viewModelTaskTime = viewModelTask.time;
                }
        }
        // 0xa is 0x2|0x8, so a new listener alone touches only these views. For example, flags 0x2
        // give 0x2 & 0xd = 0 and skip the text updates. One listener serves all three views, so it
        // must tell them apart by the View it receives.
        if ((dirtyFlags & 0xaL) != 0) {

            this.flCorp.setOnClickListener(onClick);
            this.flSowedDate.setOnClickListener(onClick);
            this.tvCommit.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.solviza.argc.monitoring.ui.widget.form.FormInputView.setInputText(this.flCorp, viewModelTaskCropName, null, null);
            com.solviza.argc.monitoring.ui.widget.form.FormInputView.setInputText(this.flSowedDate, viewModelTaskTime, null, null);
            com.solviza.argc.monitoring.ui.widget.form.FormInputView.setInputText(this.mboundView1, viewModelTaskFarmName, null, null);
        }
        // Runs only on full invalidation, because this text comes from a resource and no variable
        // feeds it.
        if ((dirtyFlags & 0x8L) != 0) {

            com.solviza.argc.monitoring.ui.widget.form.FormInputView.setInputText(this.mboundView4, this.mboundView4.getResources().getString(R.string.argclib_monitoring_annual_report), null, null);
        }
    }
}
