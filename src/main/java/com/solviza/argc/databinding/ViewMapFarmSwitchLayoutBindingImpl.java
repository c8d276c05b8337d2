/*
 * Binds a map-farm-switch view model and a click listener onto a layout with three clickable
 * groups and three status icons. Setters and observed view-model changes each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose mask matches. Bit 0x1 marks a new or wholly changed vm,
 * 0x2 the listener, 0x4 and 0x8 single observed fields, and 0x10 a full refresh. Each icon shows
 * check_rate_yes when its boolean is true and check_rate_no otherwise, including when vm is null.
 */
package com.solviza.argc.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.solviza.argc.R;

public class ViewMapFarmSwitchLayoutBindingImpl extends ViewMapFarmSwitchLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the two line ids to slots 7 and 8 of the bindings array, so mapBindings can place
        // views that have ids but no binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line0, 7);
        sViewsWithIds.put(R.id.line1, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ViewMapFarmSwitchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root, 1 to 6 the groups and icons, and 7 and 8 the two line
        // views, which reach the superclass only as plain fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewMapFarmSwitchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setVm fills with
        // updateRegistration(0, …).
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Clears the layout tags that mapBindings used to find these views, so the tag is free
        // again for other code.
        this.group1.setTag(null);
        this.group2.setTag(null);
        this.group3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Queues the first full bind; the views show nothing from vm until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 is in every mask (0x1d, 0x19, 0x15 and
                // 0x12), so one pass refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (291 == variableId) {
            setVm((com.solviza.vm.MapFarmSwitchViewModel) variable);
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
    public void setVm(@Nullable com.solviza.vm.MapFarmSwitchViewModel Vm) {
        // Registers vm in local slot 0, so its property changes arrive through onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The listener is only replaced, not observed, so changes inside it never mark the binding
        // dirty.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.solviza.vm.MapFarmSwitchViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.solviza.vm.MapFarmSwitchViewModel Vm, int fieldId) {
        // A fieldId of 0 means every property changed, so it is treated like a new vm (0x1) and
        // both drawable masks run.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 58) {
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
        synchronized(this) {
            // Snapshot and clear happen under the lock, so changes arriving during the bind set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solviza.vm.MapFarmSwitchViewModel vm = mVm;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        Drawable vmMapViewShowSwitchEnableShowFarmerShowDrawable = null;
        com.solviza.bean.MapViewShowSwitch vmMapViewShowSwitch = null;
        boolean vmMapViewShowSwitchEnableShowFarmerShow = false;
        Drawable vmMapViewShowSwitchIsEnableShowWatchlandDrawable = null;
        boolean vmMapViewShowSwitchIsEnableShowWatchland = false;
        boolean vmEnableLandName = false;
        Drawable vmEnableLandNameDrawable = null;

        // 0x1d is the union of the two drawable masks. For example, a lone listener change (0x2)
        // skips all drawable work here, but it still passes the 0x12 test below.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // A null vm leaves vmEnableLandName false, so the icon falls back to
                // check_rate_no.
                if (vm != null) {
                    // read vm.enableLandName
                    vmEnableLandName = vm.enableLandName;
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmEnableLandName) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                vmEnableLandNameDrawable = vmEnableLandName
                        ? AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.check_rate_yes)
                        : AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.check_rate_no);
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.mapViewShowSwitch
                    vmMapViewShowSwitch = vm.mapViewShowSwitch;
                }
                // A null vm or a null mapViewShowSwitch leaves both flags false, giving
                // check_rate_no on both icons.
                if (vmMapViewShowSwitch != null) {
                    // read vm.mapViewShowSwitch.enableShowFarmerShow
                    vmMapViewShowSwitchEnableShowFarmerShow = vmMapViewShowSwitch.enableShowFarmerShow;
                    // read vm.mapViewShowSwitch.isEnableShowWatchland
                    vmMapViewShowSwitchIsEnableShowWatchland = vmMapViewShowSwitch.isEnableShowWatchland();
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(vmMapViewShowSwitchEnableShowFarmerShow) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(vmMapViewShowSwitchIsEnableShowWatchland) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                vmMapViewShowSwitchEnableShowFarmerShowDrawable = vmMapViewShowSwitchEnableShowFarmerShow
                        ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.check_rate_yes)
                        : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.check_rate_no);
                vmMapViewShowSwitchIsEnableShowWatchlandDrawable = vmMapViewShowSwitchIsEnableShowWatchland
                        ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.check_rate_yes)
                        : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.check_rate_no);
            }
        }
        // 0x12 means a listener change or a full refresh. The same listener goes to all three
        // groups, so it has to tell them apart by the clicked view.
        if ((dirtyFlags & 0x12L) != 0) {
            this.group1.setOnClickListener(onClickListener);
            this.group2.setOnClickListener(onClickListener);
            this.group3.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // mboundView2 follows isEnableShowWatchland and mboundView4 follows
            // enableShowFarmerShow. Both are reset together even when only one of the values
            // changed.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, vmMapViewShowSwitchIsEnableShowWatchlandDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, vmMapViewShowSwitchEnableShowFarmerShowDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, vmEnableLandNameDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
