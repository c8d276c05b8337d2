/*
 * Connects the new-style bottom calendar layout to a calendar bean without writing any bean value
 * into its views. The constructor fills a six-slot array by view ID, clears the root's lookup tag
 * and starts a full refresh. setINcalendarInBean then sets flag 0x1, notifies listeners and asks
 * for a rebind. executeBindings only takes and clears the shared dirty flags, so a rebind leaves
 * every view unchanged.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class NcalendarLayoutBottomNewFuncBindingImpl extends NcalendarLayoutBottomNewFuncBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All five child views are located by ID at indexes 1 to 5, and mapBindings gets six slots
        // so index 0 can hold the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i_ncalendar_top_func_layout, 1);
        sViewsWithIds.put(R.id.yiTv, 2);
        sViewsWithIds.put(R.id.yi_content, 3);
        sViewsWithIds.put(R.id.jiTv, 4);
        sViewsWithIds.put(R.id.ji_content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NcalendarLayoutBottomNewFuncBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NcalendarLayoutBottomNewFuncBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not index order: index 5 becomes
        // jiContent and index 2 becomes yiTv.
        super(bindingComponent, root, 0
            , (com.solviza.view.ncalendar.NcalendarTopFuncLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (com.solviza.argc.BR.iNcalendarInBean == variableId) {
            setINcalendarInBean((com.solviza.bean.ncalendar.NcalendarInBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setINcalendarInBean(@Nullable com.solviza.bean.ncalendar.NcalendarInBean INcalendarInBean) {
        this.mINcalendarInBean = INcalendarInBean;
        synchronized(this) {
            // The bean is stored and reported through notifyPropertyChanged even though no view
            // here reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.iNcalendarInBean);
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
            // Clearing inside the lock lets hasPendingBindings report false once this pass starts.
            // A setter call that arrives afterward sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iNcalendarInBean
        flag 1 (0x2L): null
    flag mapping end*/
}
