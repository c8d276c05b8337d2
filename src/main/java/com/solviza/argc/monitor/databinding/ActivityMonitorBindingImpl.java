/*
 * Concrete binding for the monitor layout: it locates the layout's views by resource id, hands
 * them to ActivityMonitorBinding, and runs the binding lifecycle with nothing to apply. A static
 * table maps each view id to a slot in a 27-entry array that mapBindings fills from the inflated
 * tree, and slot 0 holds the root. The constructor schedules one rebind. executeBindings then only
 * clears the dirty flag, and setVariable and onFieldChange do no work.
 */
package com.solviza.argc.monitor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.monitor.R;

public class ActivityMonitorBindingImpl extends ActivityMonitorBinding {

    /**
     * No included layouts are described, so mapBindings resolves views only through sViewsWithIds
     * and tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots. Slot 0 is kept for the root, and the
        // values 1 to 26 each appear once, so the size passed to mapBindings must stay at least
        // 27.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_appbar, 1);
        sViewsWithIds.put(R.id.toolbarLayout, 2);
        sViewsWithIds.put(R.id.monitorHeaderInfo, 3);
        sViewsWithIds.put(R.id.sky_cn0_indicator_card, 4);
        sViewsWithIds.put(R.id.monitorBearingInfo, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_download, 8);
        sViewsWithIds.put(R.id.tv_download2, 9);
        sViewsWithIds.put(R.id.anchorPointTable, 10);
        sViewsWithIds.put(R.id.viewPage, 11);
        sViewsWithIds.put(R.id.mainScrollView, 12);
        sViewsWithIds.put(R.id.card_monitoringOfSoilMoisture, 13);
        sViewsWithIds.put(R.id.soilMoistureMonitoringView, 14);
        sViewsWithIds.put(R.id.card_accumulatedTemperatureAndAccumulatedRain, 15);
        sViewsWithIds.put(R.id.accumulatedTemperatureAndAccumulatedRainView, 16);
        sViewsWithIds.put(R.id.abnormalGrowthViewCard, 17);
        sViewsWithIds.put(R.id.abnormalGrowthView, 18);
        sViewsWithIds.put(R.id.agriculturalGasDisastersViewCard, 19);
        sViewsWithIds.put(R.id.agriculturalGasDisastersView, 20);
        sViewsWithIds.put(R.id.diseaseViewCard, 21);
        sViewsWithIds.put(R.id.diseaseView, 22);
        sViewsWithIds.put(R.id.pestWarningViewCard, 23);
        sViewsWithIds.put(R.id.pestWarningView, 24);
        sViewsWithIds.put(R.id.soilAbundanceAndDeficiencyViewCard, 25);
        sViewsWithIds.put(R.id.soilAbundanceAndDeficiencyView, 26);
    }

    public ActivityMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root slot plus the 26 mapped ids. A new id mapped to slot 27 without raising
        // this count would point outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by the view each one holds, not in index order, to match the base
        // constructor's parameter order. For example, slot 18 becomes abnormalGrowthView and slot
        // 0, the root, becomes collapsingToolbarLayout. The 0 passed first means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (com.solviza.argc.monitor.ui.view.AbnormalGrowthView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.solviza.argc.monitor.ui.view.AccumulatedTemperatureAndAccumulatedRainView) bindings[16]
            , (com.solviza.argc.monitor.ui.view.AgriculturalGasDisastersView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (com.flyco.tablayout.SlidingTabLayout2) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.solviza.argc.monitor.ui.view.DiseaseView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.solviza.argc.monitor.ui.view.MonitorBearingInfo) bindings[5]
            , (com.solviza.argc.monitor.ui.view.MonitorHeaderInfo) bindings[3]
            , (com.solviza.argc.monitor.ui.view.PestWarningView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.solviza.argc.monitor.ui.view.SoilAbundanceAndDeficiencyView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (com.solviza.argc.monitor.ui.view.SoilMoistureMonitoringView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // Clears the plain tag the inflated root carried; setRootTag then records this binding on
        // the root so it can be found again from the view.
        this.collapsingToolbarLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first executeBindings pass.
        invalidateAll();
    }

    /**
     * The field starts with all 64 bits set. This overwrites it with the single bit 0x1 under the
     * object's lock, and requestRebind schedules executeBindings rather than running it now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings clears the flags. For example, right after invalidateAll the
     * flags are 0x1, so this returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored, and every variable id gets true back.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0 no field is registered, so there is never a change to react
     * to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags, so hasPendingBindings turns false; no view is touched.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
