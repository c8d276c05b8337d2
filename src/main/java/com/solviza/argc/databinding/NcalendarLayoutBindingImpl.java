/*
 * Concrete binding for the calendar layout that has no variables or expressions. Its constructor
 * maps five views, passes four of them to the base class and keeps the root LinearLayout
 * privately. The dirty mask uses only bit 0x1: invalidateAll raises it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings only clears it because there is nothing to
 * write into the views.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class NcalendarLayoutBindingImpl extends NcalendarLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All four views have ids and no expressions, so they take slots 1 to 4, while the root
        // sits in slot 0.
        sViewsWithIds.put(R.id.curr_month_selec_tv, 1);
        sViewsWithIds.put(R.id.curr_day_selec_tv, 2);
        sViewsWithIds.put(R.id.miui10Calendar, 3);
        sViewsWithIds.put(R.id.iNcalendarBottomFuncLayout, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NcalendarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots, one for the root and one for each id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NcalendarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.solviza.view.ncalendar.NcalendarBottomFuncLayout) bindings[4]
            , (com.necer.calendar.Miui10Calendar) bindings[3]
            );
        // The root is kept here because the base class has no field for it. Its marker tag is then
        // cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the single flag so a rebind is scheduled, even though that rebind changes
        // nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the mask is the whole rebind, and after it hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding reports pending work until its first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
