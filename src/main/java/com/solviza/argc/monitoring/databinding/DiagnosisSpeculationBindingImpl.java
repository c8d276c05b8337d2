/*
 * Keeps the diagnosis speculation screen in step with a view model. The view model's
 * waterDemandDiagnosisDemonstration flag shows or hides three views, and three title views get
 * fixed text from string resources. setViewModel registers the view model in observable slot 1,
 * and each binding pass registers the flag field in slot 0, so a change notification on either
 * sets a dirty bit through onFieldChange and requests a rebind. executeBindings takes and clears
 * the dirty bits under the object lock. It re-reads the flag when any bit is set and writes the
 * titles only after a full invalidation.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.BR;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.ui.widget.TitleView;

public class DiagnosisSpeculationBindingImpl extends DiagnosisSpeculationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // meteorologicalDisasterBody and tempRainViewLine are found by id only, in slots 7 and 6;
        // they get no bound expressions, and the constructor does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tempRainViewLine, 6);
        sViewsWithIds.put(R.id.meteorologicalDisasterBody, 7);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.NeedWaterView mboundView3;
    @NonNull
    private final com.solviza.monitoring.widget.LineView mboundView4;

    public DiagnosisSpeculationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 through 5 hold views tagged for binding, and 6 and 7 hold the two id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DiagnosisSpeculationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the demonstration field and 1 for the view model itself.
        super(bindingComponent, root, 2
            , (com.solviza.argc.monitoring.ui.widget.HistoryDisasterView) bindings[7]
            , (com.solviza.argc.monitoring.ui.widget.TitleView) bindings[5]
            , (com.solviza.monitoring.widget.LineView) bindings[6]
            , (com.solviza.argc.monitoring.ui.widget.TitleView) bindings[1]
            , (com.solviza.argc.monitoring.ui.widget.TitleView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.solviza.argc.monitoring.ui.widget.NeedWaterView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.solviza.monitoring.widget.LineView) bindings[4];
        this.mboundView4.setTag(null);
        this.meteorologicalDisasterTitle.setTag(null);
        this.tempRainViewTitle.setTag(null);
        this.waterDemandDiagnosis.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit. It alone triggers the constant title text,
                // and it also satisfies the 0x7 mask for the visibility pass.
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
        // Registering here means a later notifyChange on this view model reaches
        // onChangeViewModel; passing null drops the previous registration.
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
        // Dispatches by the slot number given to updateRegistration; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWaterDemandDiagnosisDemonstration((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWaterDemandDiagnosisDemonstration(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelWaterDemandDiagnosisDemonstration, int fieldId) {
        // Only the whole-object notification BR._all counts. ObservableField.set notifies that
        // way, so each new value sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel ViewModel, int fieldId) {
        // Property-specific notifications from the view model are ignored; only notifyChange,
        // which reports BR._all, sets bit 0x2 and triggers a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelWaterDemandDiagnosisDemonstrationGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelWaterDemandDiagnosisDemonstration = null;

        // Any of the three bits re-reads the flag. With a null view model the field stays null,
        // and so does the Boolean passed to visibleOrGone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.waterDemandDiagnosisDemonstration
                    viewModelWaterDemandDiagnosisDemonstration = viewModel.getWaterDemandDiagnosisDemonstration();
                }
                // This is registered on every pass before get() is read, so the field the view
                // model currently returns is the one observed. If the view model returns a
                // different field, the slot moves to it, and null clears the slot.
                updateRegistration(0, viewModelWaterDemandDiagnosisDemonstration);


                if (viewModelWaterDemandDiagnosisDemonstration != null) {
                    // read viewModel.waterDemandDiagnosisDemonstration.get()
                    viewModelWaterDemandDiagnosisDemonstrationGet = viewModelWaterDemandDiagnosisDemonstration.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // One Boolean drives all three views, so the flag shows or hides them together.
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.mboundView3, viewModelWaterDemandDiagnosisDemonstrationGet);
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.mboundView4, viewModelWaterDemandDiagnosisDemonstrationGet);
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.waterDemandDiagnosis, viewModelWaterDemandDiagnosisDemonstrationGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The title strings come from resources and depend on no variable, so they are set
            // only on the first pass or after invalidateAll.
            TitleView.setTitleText(this.meteorologicalDisasterTitle, this.meteorologicalDisasterTitle.getResources().getString(R.string.argclib_monitoring_meteorological_disaster),null,null,this.meteorologicalDisasterTitle.getResources().getString(R.string.argclib_monitoring_meteorological_disasters_in_the_past_month),null,null);
            TitleView.setTitleText(this.tempRainViewTitle, this.tempRainViewTitle.getResources().getString(R.string.argclib_monitoring_diagnosis_of_accumulated_temperature),null,null,null,null,null);
            TitleView.setTitleText(this.waterDemandDiagnosis, this.waterDemandDiagnosis.getResources().getString(R.string.argclib_monitoring_water_demand_diagnosis),java.lang.Boolean.TRUE,null,this.waterDemandDiagnosis.getResources().getString(R.string.argclib_monitoring_program),null,null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.waterDemandDiagnosisDemonstration
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
