/*
 * A concrete header binding that locates the layout's views, hands them to the parent constructor
 * and keeps a click listener applied to three of them. The constructor maps the view tree into a
 * 22-slot array, clears the binding tags on the views it found by tag, and calls invalidateAll, so
 * the first pass applies the listener even when it is null. setOnClickListener and invalidateAll
 * record their change in mDirtyFlags under the object's lock and then request a rebind.
 * executeBindings later takes and clears those flags, and sets the listener on chart,
 * llMoreWeather and tvFarmManagementMore when bit 0 or bit 2 is set. The farm is stored but is
 * never read by executeBindings.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ViewHomeHeaderBindingImpl extends ViewHomeHeaderBinding  {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are absent because
        // those views are found by their binding tags, not by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header_bg, 4);
        sViewsWithIds.put(R.id.ivBG, 5);
        sViewsWithIds.put(R.id.vg_weather, 6);
        sViewsWithIds.put(R.id.ll_msg, 7);
        sViewsWithIds.put(R.id.vg_msg, 8);
        sViewsWithIds.put(R.id.iChartRoot, 9);
        sViewsWithIds.put(R.id.iWeatherInfoDescTv, 10);
        sViewsWithIds.put(R.id.tv_more_weather, 11);
        sViewsWithIds.put(R.id.view_divider_3, 12);
        sViewsWithIds.put(R.id.vg_core, 13);
        sViewsWithIds.put(R.id.iHomeFarmV3ViewParent, 14);
        sViewsWithIds.put(R.id.vg_farm_v1, 15);
        sViewsWithIds.put(R.id.ll_farm_management, 16);
        sViewsWithIds.put(R.id.vg_entry, 17);
        sViewsWithIds.put(R.id.home_farm_management_view, 18);
        sViewsWithIds.put(R.id.home_planting_assistant_view, 19);
        sViewsWithIds.put(R.id.rl_jinnong, 20);
        sViewsWithIds.put(R.id.iSpaceView, 21);
    }
    // bit 0 (0x1): onClickListener changed, bit 2 (0x4): full rebind
    private long mDirtyFlags = -1L;
    
    /**
     * 22 is the size of the bindings array: slots 0 to 21, where 21 is the highest index in
     * sViewsWithIds.
     */
    public ViewHomeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from parameter order; for example, rootBg is slot 0 and chart is slot 1.
     * Each cast must match the view type found at that slot, or construction throws.
     */
    private ViewHomeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solviza.argc.weather.view.weather.PrecipLineChart) bindings[1]
            , (com.solviza.widget.home.view.HomeFarmManagementView) bindings[18]
            , (com.solviza.widget.home.view.HomePlantingAssistantView) bindings[19]
            , (com.solviza.widget.home.PrecipNowCastingView) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (com.solviza.widget.home.view.HomeBgView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.solviza.widget.home.HomePanelEntry) bindings[17]
            , (com.solviza.main.refactor.HomeFarmV3View) bindings[15]
            , (com.solviza.main.HomeMsgView) bindings[8]
            , (com.solviza.widget.home.view.HomeWeatherView) bindings[6]
            , (android.view.View) bindings[12]
            );
        // These four views are the ones missing from sViewsWithIds. This clears the binding tags
        // that were used to find them.
        this.chart.setTag(null);
        this.llMoreWeather.setTag(null);
        this.rootBg.setTag(null);
        this.tvFarmManagementMore.setTag(null);
        // Tags the root with this binding, so a later lookup from the root view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the current listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone already selects every binding in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id falls through to the else branch and returns false. A value of the wrong
        // type makes the cast throw ClassCastException.
        if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (66 == variableId) {
            setFarm((com.solviza.argc.common.bean.Farm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFarm(@Nullable com.solviza.argc.common.bean.Farm Farm) {
        // Only stores the value. executeBindings reads no farm data, so nothing is flagged or
        // rebound.
        this.mFarm = Farm;
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // ORs in bit 0 so that a pending full rebind (0x4) is kept.
            mDirtyFlags |= 0x1L;
        }
        // 178 is the id that setVariable routes to this setter, so observers of that property are
        // told of the change.
        notifyPropertyChanged(178);
        // Schedules executeBindings instead of touching the views directly.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during the pass then
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all three views get the same listener.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x5 selects bit 0 or bit 2. For example, flags 0x1 after setOnClickListener give 0x1 &
        // 0x5 = 1, so the listener is set; flags 0 skip the block.
        if ((dirtyFlags & 0x5L) != 0) {
            this.chart.setOnClickListener(onClickListener);
            this.llMoreWeather.setOnClickListener(onClickListener);
            this.tvFarmManagementMore.setOnClickListener(onClickListener);
        }
    }
}
