/*
 * Concrete binding for the monitoring details layout. It looks up all 21 views once, stores them
 * in the parent's fields, and on a rebind sets two fixed titles on TitleView widgets. A bit mask,
 * mDirtyFlags, is guarded by synchronized(this) and records what must be refreshed. invalidateAll,
 * onChangeViewModel and executeBindings write it, and hasPendingBindings reads it. The constructor
 * ends with invalidateAll, so the first pass applies the titles. A later view model change only
 * marks bit 0x1, which executeBindings does not test.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.BR;
import com.solviza.argc.monitoring.R;

public class FragmentMonitoringDetailsBindingImpl extends FragmentMonitoringDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 2 are absent:
     * they are the root and the two title views, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.argclib_monitoring_imageview8, 3);
        sViewsWithIds.put(R.id.guideline1, 4);
        sViewsWithIds.put(R.id.argclib_monitoring_textview18, 5);
        sViewsWithIds.put(R.id.argclib_monitoring_textview22, 6);
        sViewsWithIds.put(R.id.tv_temperature, 7);
        sViewsWithIds.put(R.id.tv_temperature_compare, 8);
        sViewsWithIds.put(R.id.argclib_monitoring_imageview82, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.argclib_monitoring_textview182, 11);
        sViewsWithIds.put(R.id.argclib_monitoring_textview222, 12);
        sViewsWithIds.put(R.id.tv_rain, 13);
        sViewsWithIds.put(R.id.tv_rain_compare, 14);
        sViewsWithIds.put(R.id.tab_title, 15);
        sViewsWithIds.put(R.id.viewPager, 16);
        sViewsWithIds.put(R.id.weatherView, 17);
        sViewsWithIds.put(R.id.pestsView2, 18);
        sViewsWithIds.put(R.id.pestsView, 19);
        sViewsWithIds.put(R.id.growthAnalysisView, 20);
    }
    // views
    @NonNull
    private final com.solviza.argc.monitoring.ui.widget.TitleView boundView2;

    /**
     * mapBindings walks the root once into 21 slots, 0 to 20, which the private constructor casts
     * into typed views.
     */
    public FragmentMonitoringDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the single observed slot, localFieldId 0, used for the view model.
     * The steps run in order: store the views, reset the three tags, link the root to this binding
     * with setRootTag, then call invalidateAll to schedule the first bind.
     */
    private FragmentMonitoringDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.solviza.argc.monitoring.ui.widget.GrowthAnalysisView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.solviza.argc.monitoring.ui.widget.PestsView) bindings[19]
            , (com.solviza.argc.monitoring.ui.widget.PestsView2) bindings[18]
            , (com.flyco.tablayout.SlidingTabLayout2) bindings[15]
            , (com.solviza.argc.monitoring.ui.widget.TitleView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            , (com.solviza.argc.monitoring.ui.widget.WeatherView) bindings[17]
            );
        this.contentScrollView.setTag(null);
        this.boundView2 = (com.solviza.argc.monitoring.ui.widget.TitleView) bindings[2];
        this.boundView2.setTag(null);
        this.tvAccumulatedTemperature.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending 0x1 is dropped. 0x2 is the bit
                // executeBindings tests before setting the titles.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, which executeBindings never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel ViewModel) {
        // Stores the reference for getViewModel. It sets no dirty bit, and executeBindings does
        // not read the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; single-field changes
        // return false.
        if (fieldId == BR._all) {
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
        // The snapshot and clear happen under the lock, so bits set while views are being updated
        // wait for the next pass. Example: after the constructor the mask is 0x2, so this pass
        // reads 0x2, leaves 0, and sets both titles. An immediate second call reads 0 and does
        // nothing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // boundView2 gets a fixed literal title and the grass icon; the other TitleView
                // arguments are passed as null.
                com.solviza.argc.monitoring.ui.widget.TitleView.setTitleText(this.boundView2,
                    "长势分析",
                    null,
                    null,
                    null,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boundView2.getContext(), R.drawable.argclib_monitoring_icon_grass),
                    null
                );
                // This title comes from a string resource, with true as its second argument. The
                // accumulated-rain icon is loaded through AppCompatResources using the view's own
                // context.
                com.solviza.argc.monitoring.ui.widget.TitleView.setTitleText(this.tvAccumulatedTemperature,
                    this.tvAccumulatedTemperature.getResources().getString(R.string.argclib_monitoring_accumulated_temperature_and_rain),
                    true,
                    null,
                    null,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvAccumulatedTemperature.getContext(), R.drawable.argclib_monitoring_icon_accumulated_rain),
                    null
                );
            
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
