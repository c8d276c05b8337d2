/*
 * Concrete binding for view_year_list. It records which bindable variables have changed as bits in
 * mDirtyFlags: 0x1 for year, 0x2 for onClick, and 0x4 for a full refresh. executeBindings
 * snapshots and clears those bits under a lock, recomputes both item texts when the year or full
 * bit is set (mask 0x5), and reassigns the click listener when the onClick or full bit is set
 * (mask 0x6). Setters set their bit, notify observers and schedule a rebind, so the views update
 * on the next binding pass rather than inside the setter.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ViewYearListBindingImpl extends ViewYearListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array built by mapBindings. Only view_line is located
     * by id here, into slot 3; slots 0 to 2 hold the root and the two items.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewYearListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given 4 slots: the root, the two items and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewYearListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed-field count is 0, and each view is cast from its slot: 1 goes to tvFirstItem, 2
        // to tvSecondItem, 3 to viewLine.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvFirstItem.setTag(null);
        this.tvSecondItem.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first binding pass applies the texts and listeners even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with only the full-refresh bit. Both the 0x5 and the 0x6 masks
                // include it, so every binding in executeBindings runs.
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
        // Dispatches by variable id. Any other id returns false, so the caller can tell that the
        // variable does not belong to this layout.
        if (300 == variableId) {
            setYear((java.lang.Integer) variable);
        }
        else if (177 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setYear(@Nullable java.lang.Integer Year) {
        this.mYear = Year;
        synchronized(this) {
            // ORs the bit in so that pending changes to other variables are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(300);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist here (the count is 0), so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock. A setter that runs during the rest of the
            // pass sets fresh bits and causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer year = mYear;
        java.lang.String tvFirstItemJavaLangObjectNullTvFirstItemAndroidStringTempRainYearYearBoxingjavaLangString = null;
        int androidxDatabindingViewDataBindingSafeUnboxYear = 0;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String tvSecondItemJavaLangObjectNullTvSecondItemAndroidStringTempRainYearAndroidxDatabindingViewDataBindingSafeUnboxYearBoxingjavaLangString = null;

        // Example: a year of 100 formats the first text with 100 and the second with 99. If year
        // is null, the first text is formatted with null, while safeUnbox yields 0 and the second
        // text is formatted with -1.
        if ((dirtyFlags & 0x5L) != 0) {



                // read tv_first_item.getResources().getString(R.string.temp_rain_year, year)
                tvFirstItemJavaLangObjectNullTvFirstItemAndroidStringTempRainYearYearBoxingjavaLangString = tvFirstItem.getResources().getString(R.string.temp_rain_year, year);
                // read androidx.databinding.ViewDataBinding.safeUnbox(year)
                androidxDatabindingViewDataBindingSafeUnboxYear = androidx.databinding.ViewDataBinding.safeUnbox(year);


                // read (androidx.databinding.ViewDataBinding.safeUnbox(year)) - (1)
                androidxDatabindingViewDataBindingSafeUnboxYear = (androidxDatabindingViewDataBindingSafeUnboxYear) - (1);
                // read tv_second_item.getResources().getString(R.string.temp_rain_year, (androidx.databinding.ViewDataBinding.safeUnbox(year)) - (1))
                tvSecondItemJavaLangObjectNullTvSecondItemAndroidStringTempRainYearAndroidxDatabindingViewDataBindingSafeUnboxYearBoxingjavaLangString = tvSecondItem.getResources().getString(R.string.temp_rain_year, androidxDatabindingViewDataBindingSafeUnboxYear);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener goes on both items. A null listener removes any earlier one.
            this.tvFirstItem.setOnClickListener(onClick);
            this.tvSecondItem.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstItem, tvFirstItemJavaLangObjectNullTvFirstItemAndroidStringTempRainYearYearBoxingjavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondItem, tvSecondItemJavaLangObjectNullTvSecondItemAndroidStringTempRainYearAndroidxDatabindingViewDataBindingSafeUnboxYearBoxingjavaLangString);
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
