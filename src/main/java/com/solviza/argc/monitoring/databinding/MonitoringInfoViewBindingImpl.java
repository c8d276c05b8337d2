/*
 * Fills the monitoring details card from a MonitoringDetailsViewModel: farm name, field name,
 * field area, crop name and variety, with the variety line hidden when it has no text.
 * setViewModel observes the view model in slot 1, and executeBindings observes its fieldTask
 * LiveData in slot 0. A notification from either slot sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits under the instance lock, follows view model,
 * fieldTask value and monitorTask until it meets a null, and writes the strings into the text
 * views.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.BR;
import com.solviza.argc.monitoring.R;

public class MonitoringInfoViewBindingImpl extends MonitoringInfoViewBinding  {

    /**
     * No layouts are included into this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 to 11 are views found by id. Slots 0 to 5 are the tagged views that get data.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.argclib_monitoring_constraintlayout, 6);
        sViewsWithIds.put(R.id.argclib_monitoring_imageview, 7);
        sViewsWithIds.put(R.id.argclib_monitoring_linearlayout4, 8);
        sViewsWithIds.put(R.id.iv_edit, 9);
        sViewsWithIds.put(R.id.layout, 10);
        sViewsWithIds.put(R.id.msgView, 11);
    }
    /**
     * Root of the layout, slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the field area string.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the crop name.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the variety name; it is the only view whose visibility is bound.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Maps the layout's views into 12 slots, one per index.
     */
    public MonitoringInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MonitoringInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: the fieldTask LiveData and the view model. Slot 2 becomes
        // the farm name view and slot 1 the field name view.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.solviza.argc.monitoring.ui.widget.RoundImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.solviza.argc.monitoring.ui.widget.HomeMsgView) bindings[11]
            );
        // The tags on the bound views served only to locate them during mapping, so they are
        // cleared here.
        this.argclibMonitoringFarmName.setTag(null);
        this.argclibMonitoringTextview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first bind and replaces the all-ones starting flags with 0x4.
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x4. executeBindings tests every block against 0x7, so any one
     * bit rewrites all views anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only the viewModel variable is known here; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel ViewModel) {
        // Moves observer slot 1 to the new view model and drops the old one; null just clears it.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered in executeBindings and slot 1 in setViewModel. Returning true tells
        // the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFieldTask((androidx.lifecycle.MutableLiveData<com.solviza.argc.monitoring.bean.FieldTask>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A new FieldTask value arrives as BR._all and marks flag 0x1.
     */
    private boolean onChangeViewModelFieldTask(androidx.lifecycle.MutableLiveData<com.solviza.argc.monitoring.bean.FieldTask> ViewModelFieldTask, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change marks 0x2 and a fieldTask property change marks 0x1. Other property
     * ids are ignored. Either flag leads to the same full redraw.
     */
    private boolean onChangeViewModel(com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.fieldTask) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes that arrive during binding
        // set new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.solviza.argc.monitoring.bean.FieldTask> viewModelFieldTask = null;
        java.lang.String monitorTaskVarietypName = null;
        java.lang.String monitorTaskCropName = null;
        boolean monitorTaskVarietypNameLength = false;
        java.lang.String monitorTaskFarmName = null;
        java.lang.String fieldTaskFieldName = null;
        java.lang.String monitorTaskFieldAreaStr = null;
        com.solviza.argc.monitoring.bean.FieldTask fieldTaskGetValue = null;
        boolean monitorTaskVarietypName2 = false;
        java.lang.String viewModelFieldTaskGetValueFieldName = null;
        com.solviza.argc.monitoring.bean.MonitorTask viewModelFieldTaskGetValueMonitorTask1 = null;
        com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three flags, so every pass reads the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.fieldTask
                        viewModelFieldTask = viewModel.getFieldTask();
                    }
                    // Re-registered on every pass, so slot 0 follows the current view model's
                    // LiveData or stops observing when that is null.
                    updateLiveDataRegistration(0, viewModelFieldTask);


                    if (viewModelFieldTask != null) {
                        // read viewModel.fieldTask.getValue()
                        fieldTaskGetValue = viewModelFieldTask.getValue();
                    }


                    // A null FieldTask leaves the field name and all monitor-task strings null,
                    // which blanks every text view.
                    if (fieldTaskGetValue != null) {
                        // read viewModel.fieldTask.getValue().monitorTask
                        viewModelFieldTaskGetValueMonitorTask1 = fieldTaskGetValue.getMonitorTask();
                        // read viewModel.fieldTask.getValue().fieldName
                        viewModelFieldTaskGetValueFieldName = fieldTaskGetValue.getFieldName();
                    }


                    // monitorTask can be null on its own. The field name is then still shown, and
                    // the other four texts are null.
                    if (viewModelFieldTaskGetValueMonitorTask1 != null) {
                        // read viewModel.fieldTask.getValue().monitorTask.cropNameStr()
                        monitorTaskCropName = viewModelFieldTaskGetValueMonitorTask1.cropNameStr();
                        // read viewModel.fieldTask.getValue().monitorTask.varietypName
                        monitorTaskVarietypName = viewModelFieldTaskGetValueMonitorTask1.getVarietypName();
                        // read viewModel.fieldTask.getValue().monitorTask.fieldAreaStr
                        monitorTaskFieldAreaStr = viewModelFieldTaskGetValueMonitorTask1.getFieldAreaStr();
                        // read viewModel.fieldTask.getValue().monitorTask.farmName
                        monitorTaskFarmName = viewModelFieldTaskGetValueMonitorTask1.getFarmName();
                    }



                    // read viewModel.fieldTask.getValue().monitorTask.varietypName != null
                    monitorTaskVarietypName2 = (monitorTaskVarietypName) != (null);
                    // read viewModel.fieldTask.getValue().monitorTask.varietypName.length()
                    monitorTaskVarietypNameLength = (monitorTaskVarietypName != null ? monitorTaskVarietypName.length() : 0)> 0;
                    fieldTaskFieldName = viewModelFieldTaskGetValueFieldName;
        }
        // Same mask as the read block, so the views are written whenever anything was read.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.argclibMonitoringFarmName, monitorTaskFarmName);
            // The view in slot 1 shows the field name, which comes from FieldTask rather than from
            // monitorTask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.argclibMonitoringTextview, fieldTaskFieldName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, monitorTaskFieldAreaStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, monitorTaskCropName);
            // The variety line is visible only for non-null, non-empty text. For example, null and
            // "" both pass false and "A" passes true. The text itself is set either way.
            com.solviza.argc.monitoring.utils.BindingAdapters.visibleOrGone(this.mboundView5, monitorTaskVarietypName2 && monitorTaskVarietypNameLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, monitorTaskVarietypName);
        }
    }
    /**
     * All bits are set at the start; the constructor's invalidateAll narrows this to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fieldTask
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
