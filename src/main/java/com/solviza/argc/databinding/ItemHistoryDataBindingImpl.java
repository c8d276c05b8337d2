/*
 * Binds one history row: the date text comes from the data object, and each of the four data views
 * gets the data's history list, the factors list and a column index from 0 to 3 through
 * tableDatafactors. setFactors and setData each set their own dirty bit and request a rebind,
 * while invalidateAll sets 0x4. executeBindings snapshots and clears the flags, rewrites the four
 * data views when any bit is set, and rewrites the date only when data changed or everything was
 * invalidated.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHistoryDataBindingImpl extends ItemHistoryDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHistoryDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, date at 1, and data views one, two, three and four at slots 2, 3,
        // 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHistoryDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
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
        if (65 == variableId) {
            // The list cast is unchecked, so a List with other element types passes here and fails
            // only when its elements are read as WeatherFactor.
            setFactors((java.util.List<com.solviza.bean.WeatherFactor>) variable);
        }
        else if (48 == variableId) {
            setData((com.solviza.bean.MultiHistoryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFactors(@Nullable java.util.List<com.solviza.bean.WeatherFactor> Factors) {
        this.mFactors = Factors;
        synchronized(this) {
            // Bit 0x1 marks factors and bit 0x2 marks data.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.solviza.bean.MultiHistoryData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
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
        java.util.List<com.solviza.bean.WeatherFactor> factors = mFactors;
        java.lang.String dataDateToString = null;
        java.util.List<com.solviza.bean.Factor> dataGetHistoryDataList = null;
        com.solviza.bean.MultiHistoryData data = mData;

        // Mask 0x7 covers both variables and the full-invalidation bit, because the data views
        // depend on both data and factors.
        if ((dirtyFlags & 0x7L) != 0) {

            // The date depends only on data, so it is not read when factors alone changed (0x1).
            if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.date
                    dataDateToString = data.getDate();
                }
            }

                // The history list is read whenever any bit is set, since the data views need it
                // even when only factors changed; with null data it stays null and is passed on as
                // null.
                if (data != null) {
                    // read data.getHistoryDataList()
                    dataGetHistoryDataList = data.getHistoryDataList();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after setFactors alone, dirtyFlags is 0x1; 0x1 & 0x7 passes, so all four
            // views are redrawn, while 0x1 & 0x6 is zero and the date is left alone. The last
            // argument picks the column, so view four gets index 3.
            com.solviza.binding.BindingAdapters.tableDatafactors(this.tvDataFour, dataGetHistoryDataList, factors, 3);
            com.solviza.binding.BindingAdapters.tableDatafactors(this.tvDataOne, dataGetHistoryDataList, factors, 0);
            com.solviza.binding.BindingAdapters.tableDatafactors(this.tvDataThree, dataGetHistoryDataList, factors, 2);
            com.solviza.binding.BindingAdapters.tableDatafactors(this.tvDataTwo, dataGetHistoryDataList, factors, 1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataDateToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
