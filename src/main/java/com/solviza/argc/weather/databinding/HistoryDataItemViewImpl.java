/*
 * Fills one history row. The date cell comes from the row's date. The four data cells each combine
 * the row's history list with the factor list at their own column index, 0 to 3. Dirty bits are
 * 0x1 for factors, 0x2 for data and 0x4 for a full refresh. Each setter sets its bit and requests
 * a rebind, and executeBindings snapshots and clears the mask under the lock before deciding which
 * cells to rewrite.
 */
package com.solviza.argc.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.BR;
import com.solviza.argc.weather.bean.MultiHistoryData;
import com.solviza.argc.weather.bean.WeatherFactor;

import java.util.List;

public class HistoryDataItemViewImpl extends HistoryDataItemView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at all ones so the binding counts as pending until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public HistoryDataItemViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views: the root ConstraintLayout at index 0, the date at 1, and the data cells at 2
        // to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HistoryDataItemViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order: bindings[1] is the date, [2] cell one, [3] cell two, [4] cell three and [5]
        // cell four, matching the parameter order of the parent constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept privately and has no bound expression of its own.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDataFour.setTag(null);
        this.tvDataOne.setTag(null);
        this.tvDataThree.setTag(null);
        this.tvDataTwo.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, which lies inside both masks 0x7 and 0x6,
                // so every cell and the date are rewritten.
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
        // Unknown IDs return false; a wrong value type for a known ID throws ClassCastException.
        if (BR.factors == variableId) {
            setFactors((List<com.solviza.argc.weather.bean.WeatherFactor>) variable);
        }
        else if (BR.data == variableId) {
            setData((com.solviza.argc.weather.bean.MultiHistoryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFactors(@Nullable List<WeatherFactor> Factors) {
        this.mFactors = Factors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.factors);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable MultiHistoryData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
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
        java.util.List<com.solviza.argc.weather.bean.WeatherFactor> factors = mFactors;
        com.solviza.argc.weather.bean.MultiHistoryData data = mData;
        java.lang.String dataGetDate = null;
        java.util.List<com.solviza.argc.weather.bean.Factor> dataGetHistoryDataList = null;

        // A null row leaves both locals null, so the data cells receive a null list and the date
        // receives null text.
        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    // The date is read only when data or the full refresh bit is set, because a
                    // factors-only change never rewrites tvDate.
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read data.getDate()
                        dataGetDate = data.getDate();
                    }
                    // read data.getHistoryDataList()
                    dataGetHistoryDataList = data.getHistoryDataList();
                }
        }
        // The data cells depend on both inputs, so any of the three bits rewrites all four, and
        // the last argument picks the column. Example: after only setFactors the mask is 0x1.
        // Since 0x1 & 0x7 is nonzero, all cells refresh; since 0x1 & 0x6 is 0, the date is
        // untouched.
        if ((dirtyFlags & 0x7L) != 0) {
            com.solviza.argc.weather.util.WeatherBindingAdapters.tableDatafactors(this.tvDataFour, dataGetHistoryDataList, factors, 3);
            com.solviza.argc.weather.util.WeatherBindingAdapters.tableDatafactors(this.tvDataOne, dataGetHistoryDataList, factors, 0);
            com.solviza.argc.weather.util.WeatherBindingAdapters.tableDatafactors(this.tvDataThree, dataGetHistoryDataList, factors, 2);
            com.solviza.argc.weather.util.WeatherBindingAdapters.tableDatafactors(this.tvDataTwo, dataGetHistoryDataList, factors, 1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataGetDate);
        }
    }
    /* flag mapping
        flag 0 (0x1L): factors
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
