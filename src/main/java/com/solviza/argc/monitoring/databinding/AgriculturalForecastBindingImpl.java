/*
 * The concrete binding for the forecast layout. It maps the layout's views into an array, hands
 * them to the parent constructor, and on each full refresh sets the fixed weather forecast title.
 * A long bit mask records pending work: bit 0x1 marks a change reported for the view model, and
 * bit 0x2 marks a full refresh. invalidateAll sets the full-refresh bit and requests a rebind, and
 * executeBindings reads and clears the mask under the instance lock before acting on it.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.BR;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.ui.widget.TitleView;

public class AgriculturalForecastBindingImpl extends AgriculturalForecastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no expressions get slots after the bound ones. The weather view
        // takes slot 2 and the two pest views take 3 and 4, while slot 0 holds the root and slot 1
        // the title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weather48HoursView, 2);
        sViewsWithIds.put(R.id.pestsView, 3);
        sViewsWithIds.put(R.id.pestsView2, 4);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public AgriculturalForecastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 5 slots, indexed 0 to 4,
        // that the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AgriculturalForecastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.solviza.argc.monitoring.ui.widget.PestsView) bindings[3]
                , (com.solviza.argc.monitoring.ui.widget.PestsView2) bindings[4]
                , (com.solviza.argcx.weather.widget.Weather48HoursView) bindings[2]
                , (com.solviza.argc.monitoring.ui.widget.TitleView) bindings[1]
        );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.weatherForecast.setTag(null);
        // Records this binding on the root view, so a later bind on the same root finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so a full refresh replaces any pending bits with 0x2
            // alone, the bit executeBindings checks before setting the title.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, which tells the caller
        // that variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only tracked field. Every other slot falls through and reports no
                // change.
                return onChangeViewModel((com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to a single
        // property returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears under the lock, so a change arriving during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The title comes from a string resource, so it is set only on a full refresh. For
        // example, after invalidateAll the mask is 0x2, 0x2 & 0x2 is non-zero, and the title is
        // set; a mask of 0x1 alone gives 0 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            TitleView.setTitleText(this.weatherForecast, this.weatherForecast.getResources().getString(R.string.argclib_monitoring_weather_forecast), true, null, null, null, null);
        }
    }
}
