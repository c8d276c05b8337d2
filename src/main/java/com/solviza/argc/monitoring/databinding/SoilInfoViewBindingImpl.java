/*
 * Fills in the soil layout binding. It maps the inflated view tree into an indexed array, passes
 * those views to the base class, and keeps a dirty-bit word recording which bindable values
 * changed. Setters set a bit and request a rebind. The library later calls executeBindings, which
 * snapshots and clears the bits and reapplies only the click listeners whose bits are set. Every
 * read and write of the word happens under the same lock.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

public class SoilInfoViewBindingImpl extends SoilInfoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get a fixed slot here. Slot 0 is the root,
        // and slots 1 and 2 belong to the two views with expressions, which the layout marks by
        // tag instead. For example, R.id.tv_slope maps to slot 5, which becomes tvSlope.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.soil_info_scroll, 3);
        sViewsWithIds.put(R.id.vgContent, 4);
        sViewsWithIds.put(R.id.tv_slope, 5);
        sViewsWithIds.put(R.id.tv_elev, 6);
        sViewsWithIds.put(R.id.tv_type, 7);
        sViewsWithIds.put(R.id.tv_texture, 8);
        sViewsWithIds.put(R.id.card_soil, 9);
        sViewsWithIds.put(R.id.tv_data_type, 10);
        sViewsWithIds.put(R.id.layout_sample_time, 11);
        sViewsWithIds.put(R.id.tv_sample_time, 12);
        sViewsWithIds.put(R.id.comprehensiveSoilFertilityView, 13);
        sViewsWithIds.put(R.id.tv_soil_list_data_type, 14);
        sViewsWithIds.put(R.id.soilAbundanceAndScarcityView, 15);
        sViewsWithIds.put(R.id.land_analysis_title, 16);
        sViewsWithIds.put(R.id.land_analysis_view, 17);
        sViewsWithIds.put(R.id.land_analysis_empty_view, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SoilInfoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 slots, one more than the highest index (18), and mapBindings fills it
        // by walking the root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SoilInfoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are watched, which is why onFieldChange
        // returns false. The casts must line up with the base constructor's parameter order;
        // swapping two indexes either throws ClassCastException or binds a field to the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.solviza.monitoring.widget.ComprehensiveSoilFertilityView) bindings[13]
            , (android.widget.FrameLayout) bindings[18]
            , (com.solviza.argc.monitoring.ui.widget.TitleView) bindings[16]
            , (com.solviza.argc.monitoring.ui.widget.LandAnalysisView) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.solviza.monitoring.widget.SoilAbundanceAndScarcityView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tags the layout placed on views with expressions once mapBindings has
        // used them, leaving setTag free for app code.
        this.mboundView0.setTag(null);
        this.cardGeodynamics.setTag(null);
        this.layoutJumpDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full refresh. Both masks in executeBindings include it, so
                // every listener is reapplied even if no setter has run.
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
        if (com.solviza.argc.monitoring.BR.viewModel == variableId) {
            setViewModel((com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel) variable);
        }
        else if (com.solviza.argc.monitoring.BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (com.solviza.argc.monitoring.BR.jumpDetailClick == variableId) {
            setJumpDetailClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.monitoring.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solviza.argc.monitoring.BR.click);
        super.requestRebind();
    }

    @Override
    public void setJumpDetailClick(@Nullable android.view.View.OnClickListener JumpDetailClick) {
        this.mJumpDetailClick = JumpDetailClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.solviza.argc.monitoring.BR.jumpDetailClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter that runs during the rest
        // of this method sets a fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        android.view.View.OnClickListener jumpDetailClick = mJumpDetailClick;
        // 0xa is click (0x2) or full refresh (0x8). After setClick alone the word is 0x2, so only
        // cardGeodynamics gets its listener and layoutJumpDetail is left as it was.
        if ((dirtyFlags & 0xaL) != 0) {
            this.cardGeodynamics.setOnClickListener(click);
        }
        // 0xc is jumpDetailClick (0x4) or full refresh (0x8); a null value clears the listener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutJumpDetail.setOnClickListener(jumpDetailClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): click
        flag 2 (0x4L): jumpDetailClick
        flag 3 (0x8L): null
    flag mapping end*/
}
