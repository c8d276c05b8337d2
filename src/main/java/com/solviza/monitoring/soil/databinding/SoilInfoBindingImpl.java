/*
 * Implements the soil-info binding by mapping the inflated view tree into an indexed array,
 * passing each slot to the base constructor, and then wiring two click listeners. The setters and
 * executeBindings share a bit mask, mDirtyFlags, guarded by the instance lock. A setter sets its
 * own bit and requests a rebind, and executeBindings later snapshots and clears the mask. It then
 * pushes only the listeners whose bit, or the invalidate-all bit, is set. Construction ends with
 * invalidateAll, so the first binding pass sets both listeners, even when they are null.
 */
package com.solviza.monitoring.soil.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.monitoring.soil.BR;
import com.solviza.monitoring.soil.R;

public class SoilInfoBindingImpl extends SoilInfoBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are not in this map.
        // The constructor reads them as the root LinearLayout, ivLeftTopClose and
        // layoutJumpDetail, and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_soil_info_query, 3);
        sViewsWithIds.put(R.id.rl_soil_info_title, 4);
        sViewsWithIds.put(R.id.iv_title_left_icon, 5);
        sViewsWithIds.put(R.id.tv_soil_info_address, 6);
        sViewsWithIds.put(R.id.tv_lng_key, 7);
        sViewsWithIds.put(R.id.tv_lng_value, 8);
        sViewsWithIds.put(R.id.tv_lat_key, 9);
        sViewsWithIds.put(R.id.tv_lat_value, 10);
        sViewsWithIds.put(R.id.first_divier, 11);
        sViewsWithIds.put(R.id.soil_info_scroll, 12);
        sViewsWithIds.put(R.id.layout_soil_base_info, 13);
        sViewsWithIds.put(R.id.tv_slope, 14);
        sViewsWithIds.put(R.id.tv_elev, 15);
        sViewsWithIds.put(R.id.tv_type, 16);
        sViewsWithIds.put(R.id.tv_texture, 17);
        sViewsWithIds.put(R.id.second_divider, 18);
        sViewsWithIds.put(R.id.tv_data_type, 19);
        sViewsWithIds.put(R.id.comprehensiveSoilFertilityView, 20);
        sViewsWithIds.put(R.id.tv_soil_list_data_type, 21);
        sViewsWithIds.put(R.id.layout_sample_time, 22);
        sViewsWithIds.put(R.id.tv_sample_time, 23);
        sViewsWithIds.put(R.id.soilAbundanceAndScarcityView, 24);
        sViewsWithIds.put(R.id.ll_loading, 25);
        sViewsWithIds.put(R.id.iv_loading, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The 27 is the size of the bindings array: slots 0 to 26, which is the highest index in
     * sViewsWithIds plus one.
     */
    public SoilInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private SoilInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are tracked, which matches
        // onFieldChange returning false for every change. Each cast must agree with the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.solviza.monitoring.widget.ComprehensiveSoilFertilityView) bindings[20]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[18]
            , (com.solviza.monitoring.widget.SoilAbundanceAndScarcityView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // After mapping, the tags on the two listener views and the root child are cleared.
        // setRootTag then records this binding on the root view.
        this.ivLeftTopClose.setTag(null);
        this.layoutJumpDetail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes sure the first executeBindings applies both listeners.
        invalidateAll();
    }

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
        boolean variableSet = true;
        if (BR.jumpDetailClick == variableId) {
            setJumpDetailClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJumpDetailClick(@Nullable android.view.View.OnClickListener JumpDetailClick) {
        this.mJumpDetailClick = JumpDetailClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.jumpDetailClick);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener jumpDetailClick = mJumpDetailClick;
        android.view.View.OnClickListener click = mClick;
        // 0x6 is click (0x2) plus invalidate-all (0x4). For example, after only setClick the flags
        // are 0x2. Then 0x2 & 0x6 = 0x2, so ivLeftTopClose is updated, while 0x2 & 0x5 = 0 leaves
        // layoutJumpDetail untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivLeftTopClose.setOnClickListener(click);
        }
        // 0x5 is jumpDetailClick (0x1) plus invalidate-all (0x4). After invalidateAll the flags
        // are 0x4, and both this test and the one above pass.
        if ((dirtyFlags & 0x5L) != 0) {
            this.layoutJumpDetail.setOnClickListener(jumpDetailClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jumpDetailClick
        flag 1 (0x2L): click
    flag mapping end*/
}
