/*
 * Binds a title string and two flags, showChart and isLoading, onto a layout holding a chart and
 * two text views. Each setter stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears all bits under the lock, then updates only the
 * views whose inputs changed. The chart's visibility comes from both flags, the first text view
 * takes the title and the inverse of isLoading, and the second text view follows isLoading.
 */
package com.solviza.argc.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.BR;

public class WeatherPrecipNowCastingViewBindingImpl extends WeatherPrecipNowCastingViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public WeatherPrecipNowCastingViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, matching indices 0 to 3 read by the private
        // constructor; with sViewsWithIds null, no view is looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WeatherPrecipNowCastingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solviza.argc.weather.view.weather.PrecipLineChart) bindings[2]
            );
        this.chart.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flag value with 0x8, which passes every mask
        // in executeBindings, so the first pass writes the title, the chart visibility and both
        // text visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran since executeBindings last cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. The setters take primitive booleans, so a null for showChart
        // or isLoading throws NullPointerException on unboxing, and a non-Boolean value throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.showChart == variableId) {
            setShowChart((java.lang.Boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 is tested only by the 0x9 mask, so a title change alone rewrites the text
            // but leaves every visibility untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setShowChart(boolean ShowChart) {
        this.mShowChart = ShowChart;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showChart);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xe and 0xc masks, since the loading state drives the chart
            // and both text views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 local fields, so no observable field ever reports a change
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a setter running during the pass sets
        // fresh bits for the next rebind instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        boolean showChart = mShowChart;
        boolean isLoading = mIsLoading;
        boolean notLoading = false;
        boolean chartVisible = false;
        // notLoading keeps its false default unless this branch runs; the later 0xc branch reads
        // it safely because 0xc lies inside 0xe, so it is computed whenever that branch needs it.
        if ((dirtyFlags & 0xeL) != 0) {
            notLoading = !isLoading;
            dirtyFlags |= notLoading ? 0x20L : 0x10L;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // the chart is only shown when not loading
            chartVisible = notLoading ? showChart : false;
        }
        // Example: isLoading=false with showChart=true gives chartVisible=true; isLoading=true
        // gives false whatever showChart holds.
        if ((dirtyFlags & 0xeL) != 0) {
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.chart, chartVisible);
        }
        // Mask 0x9 means the title changed or everything was invalidated.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // Example: isLoading=true passes false for mboundView1 and true for mboundView3;
        // isLoading=false passes the reverse.
        if ((dirtyFlags & 0xcL) != 0) {
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.mboundView1, notLoading);
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.mboundView3, isLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): showChart
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): null
        flag 4 (0x10L): !isLoading is false
        flag 5 (0x20L): !isLoading is true
        flag mapping end*/
}
