/*
 * Connects the monitoring details view model to the screen. mapBindings fills an eleven-slot
 * array: slots 0 to 3 hold the root and the three views that receive bound values, whose tags the
 * constructor clears, and sViewsWithIds places the seven other views at 4 to 10. Setting the
 * model, or a change in it or in its iotHide field, ORs a bit into mDirtyFlags and leads to a
 * rebind. executeBindings then snapshots and clears the flags under the lock. For each set bit it
 * rereads iotHide to toggle the IoT label, sets the app bar title, or installs the model as the
 * weather view's click listener.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.common.binding.BindingAdapters;
import com.solviza.argc.monitoring.BR;
import com.solviza.argc.monitoring.R;

public class MonitoringDetailsBindingImpl extends MonitoringDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 4 to 10 follow the slots 0 to 3 used by the root and the bound views, and
        // mapBindings stores each view found with these ids at its index.
        sViewsWithIds.put(R.id.coordinatorLayout, 4);
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.mapGroup, 6);
        sViewsWithIds.put(R.id.mapView, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tab_title, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MonitoringDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MonitoringDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields match onFieldChange: slot 0 tracks viewModel.iotHide and slot 1
        // tracks the view model itself.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.solviza.monitoring.widget.AppBarTitle) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.solviza.argc.monitoring.ui.widget.MapGroup) bindings[6]
            , (com.solviza.argc.monitoring.ui.widget.map.RemoteSensingMapView) bindings[7]
            , (com.flyco.tablayout.SlidingTabLayout2) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (com.solviza.argc.monitoring.ui.widget.WeatherSimpleView) bindings[2]
            );
        this.appbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIot.setTag(null);
        this.weatherSimpleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Inside the 0x7 and 0x6 masks it refreshes the IoT
                // label and weather listener, and on its own it sets the title.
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
        // Registering at slot 1 moves the change listener from any previous model to this one; a
        // null model just drops the registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the model as replaced, so the next pass rereads iotHide and resets the
            // weather listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIotHide((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIotHide(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIotHide, int fieldId) {
        // Only a whole-object change (BR._all) dirties the label. Other field ids return false and
        // trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel ViewModel, int fieldId) {
        // As with iotHide, only BR._all counts, so a change reported for a single bindable
        // property of the model is ignored.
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
            // Copying and then zeroing under the lock means that changes arriving during this pass
            // set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxIotHideGet = false;
        com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> iotHideGet = null;
        java.lang.Boolean iotHideGetGet = null;
        boolean iotHide = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.iotHide
                    iotHideGet = viewModel.getIotHide();
                }
                // Re-registering slot 0 on every pass follows the current iotHide field, so a
                // swapped model or field is observed and a null one is dropped.
                updateRegistration(0, iotHideGet);


                if (iotHideGet != null) {
                    // read viewModel.iotHide.get()
                    iotHideGetGet = iotHideGet.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.iotHide.get())
                androidxDatabindingViewDataBindingSafeUnboxIotHideGet = androidx.databinding.ViewDataBinding.safeUnbox(iotHideGetGet);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.iotHide.get())
            iotHide = !androidxDatabindingViewDataBindingSafeUnboxIotHideGet;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only under bit 0x4, because the title comes from a fixed string resource and
            // never depends on the model.
            com.solviza.monitoring.widget.AppBarTitle.setTitle(this.appbar, appbar.getResources().getString(R.string.argclib_monitoring_monitoring_and_diagnosis), null, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.visibleOrGone(this.tvIot, iotHide);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The model itself serves as the click listener. Under bit 0x2 or 0x4, a null model
            // clears the weather view's listener.
            this.weatherSimpleView.setOnClickListener(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
