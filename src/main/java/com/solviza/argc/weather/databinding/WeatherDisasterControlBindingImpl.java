/*
 * Binds the disaster search-control layout to four variables: a farm name, a scope year pair, a
 * self-chosen year pair and a self-search flag. Each setter stores its value, ORs its own dirty
 * bit under the lock, notifies property observers and requests a rebind. executeBindings snapshots
 * and clears the bits, then updates each view only when its variable's bit or the full-refresh bit
 * 0x10 is set. Year pairs are shown as text "first-second", and the flag switches the self-search
 * row between VISIBLE and GONE.
 */
package com.solviza.argc.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.R;

public class WeatherDisasterControlBindingImpl extends WeatherDisasterControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views get slots 3 to 8. Slots 1, 2 and 9 come from layout tags, which gives 10
        // slots including the root at 0.
        sViewsWithIds.put(R.id.date_spinner, 3);
        sViewsWithIds.put(R.id.scope_hint, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.search_select_recycler_view, 6);
        sViewsWithIds.put(R.id.search_self, 7);
        sViewsWithIds.put(R.id.self_date_btn, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView9;

    public WeatherDisasterControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 1 is the farm title, 2 the self-search root, 9 the text on the date button, and 3
        // to 8 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WeatherDisasterControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.farmNameTitle.setTag(null);
        this.searchSelfRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask in executeBindings, so a full refresh rewrites all
                // four views.
                mDirtyFlags = 0x10L;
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
        if (com.solviza.argc.weather.BR.farmName == variableId) {
            setFarmName((String) variable);
        }
        else if (com.solviza.argc.weather.BR.scopeYearPeriodPair == variableId) {
            setScopeYearPeriodPair((android.util.Pair<Integer, Integer>) variable);
        }
        else if (com.solviza.argc.weather.BR.selfYearPeriodPair == variableId) {
            setSelfYearPeriodPair((android.util.Pair<Integer, Integer>) variable);
        }
        else if (com.solviza.argc.weather.BR.isSelfSearch == variableId) {
            // safeUnbox turns a null Boolean into false, so passing null hides the self-search
            // row.
            setIsSelfSearch(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFarmName(@Nullable String FarmName) {
        this.mFarmName = FarmName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.weather.BR.farmName);
        super.requestRebind();
    }

    @Override
    public void setScopeYearPeriodPair(@Nullable android.util.Pair<Integer, Integer> ScopeYearPeriodPair) {
        this.mScopeYearPeriodPair = ScopeYearPeriodPair;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solviza.argc.weather.BR.scopeYearPeriodPair);
        super.requestRebind();
    }

    @Override
    public void setSelfYearPeriodPair(@Nullable android.util.Pair<Integer, Integer> SelfYearPeriodPair) {
        this.mSelfYearPeriodPair = SelfYearPeriodPair;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.solviza.argc.weather.BR.selfYearPeriodPair);
        super.requestRebind();
    }

    @Override
    public void setIsSelfSearch(boolean IsSelfSearch) {
        this.mIsSelfSearch = IsSelfSearch;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.solviza.argc.weather.BR.isSelfSearch);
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
            // Taking the bits and zeroing them together means a setter that runs later sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String farmName = mFarmName;
        // The fields are read outside the lock. A setter that races with this read has already set
        // its bit, so the next pass applies its value.
        boolean isSelfSearch = mIsSelfSearch;
        android.util.Pair<Integer, Integer> scopeYearPeriodPair = mScopeYearPeriodPair;
        android.util.Pair<Integer, Integer> selfYearPeriodPair = mSelfYearPeriodPair;
        // The mask is the scope bit 0x2 or the full bit 0x10. For example, Pair(2015, 2020) shows
        // "2015-2020", and a null pair clears the text.
        if ((dirtyFlags & 0x12L) != 0) {
            // the years the custom search may pick from
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scopeHint, scopeYearPeriodPair != null
                    ? scopeYearPeriodPair.first + "-" + scopeYearPeriodPair.second : null);
        }
        // The mask is the self-pair bit 0x4 or 0x10. Pair(2018, 2023) gives "2018-2023" on the
        // slot-9 text view.
        if ((dirtyFlags & 0x14L) != 0) {
            // the custom search's years, on the button that picks them
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, selfYearPeriodPair != null
                    ? selfYearPeriodPair.first + "-" + selfYearPeriodPair.second : null);
        }
        // The mask is the farm-name bit 0x1 or 0x10, and a null name clears the title.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.farmNameTitle, farmName);
        }
        // The mask is the flag bit 0x8 or 0x10. The field defaults to false, so the row stays GONE
        // until true is set.
        if ((dirtyFlags & 0x18L) != 0) {
            this.searchSelfRoot.setVisibility(isSelfSearch ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): farmName
        flag 1 (0x2L): scopeYearPeriodPair
        flag 2 (0x4L): selfYearPeriodPair
        flag 3 (0x8L): isSelfSearch
        flag 4 (0x10L): null
    flag mapping end*/
}
