/*
 * Concrete binding for the year list. It maps the RadioGroup and the two text items into
 * YearListView, then turns the year and the click listener into labels and click handlers. Setters
 * store the value, flag it under the instance lock and request a rebind. executeBindings takes and
 * clears the flags and updates only the parts whose inputs changed, and a third flag set by
 * invalidateAll forces both updates.
 */
package com.solviza.argc.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.R;

public class YearListViewImpl extends YearListView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_years, 1);
        sViewsWithIds.put(R.id.tv_first_item, 2);
        sViewsWithIds.put(R.id.tv_second_item, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public YearListViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the LinearLayout root at 0 and the three id-mapped views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private YearListViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        if (com.solviza.argc.weather.BR.year == variableId) {
            // safeUnbox turns a null Integer into 0 instead of throwing, so setting the variable
            // to null formats the labels with 0 and −1.
            setYear(androidx.databinding.ViewDataBinding.safeUnbox((Integer) variable));
        }
        else if (com.solviza.argc.weather.BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setYear(int Year) {
        this.mYear = Year;
        synchronized(this) {
            // The flag is OR-ed in, so a year change and a listener change made before one rebind
            // both take effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.weather.BR.year);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solviza.argc.weather.BR.onClick);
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
        int year = mYear;
        android.view.View.OnClickListener onClick = mOnClick;
        // These stay null when the year is unchanged, and they are only used under the same 0x5
        // test below.
        java.lang.String tvFirstItemAndroidStringTempRainYearYear = null;
        java.lang.String tvSecondItemAndroidStringTempRainYearYearInt1 = null;

        // Runs when the year changed or a full rebind is pending (mask 0x5). Both items use the
        // same string resource: with year 5, the first item is formatted with 5 and the second
        // with 4, the year before.
        if ((dirtyFlags & 0x5L) != 0) {
                // read @string/temp_rain_year
                tvFirstItemAndroidStringTempRainYearYear = tvFirstItem.getResources().getString(R.string.temp_rain_year, year);
                // read @string/temp_rain_year of (year) - (1)
                tvSecondItemAndroidStringTempRainYearYearInt1 = tvSecondItem.getResources().getString(R.string.temp_rain_year, (year) - (1));
        }
        // A listener change alone (flags 0x2) sets the listeners without reformatting the labels,
        // since 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvFirstItem.setOnClickListener(onClick);
            this.tvSecondItem.setOnClickListener(onClick);
        }
        // The labels are applied after the listeners. TextViewBindingAdapter.setText leaves a view
        // alone when its text already equals the new string.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstItem, tvFirstItemAndroidStringTempRainYearYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondItem, tvSecondItemAndroidStringTempRainYearYearInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): year
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
