/*
 * Concrete binding for the land-info item that locates the root LinearLayout and both text views.
 * It fills only tvFunctionDesc, from MyLandInfo.getDesc(); tvFunctionTitle is found by id but
 * never written. setMyland sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * copies and clears the flags under the lock and writes the description when either bit is set.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ItemMyLandInfoBindingImpl extends ItemMyLandInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the title view is found by id, at slot 2; slots 0 and 1 are filled without an entry
        // here. mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.tv_function_title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMyLandInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMyLandInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the root LinearLayout and the description view only.
        this.mboundView0.setTag(null);
        this.tvFunctionDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces any pending bits. executeBindings treats it like a myland
                // change because both fall under mask 0x3.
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
        // 167 is the id for myland; any other id returns false.
        if (167 == variableId) {
            setMyland((com.solviza.bean.MyLandInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyland(@Nullable com.solviza.bean.MyLandInfo Myland) {
        // Only the dirty bit is set under the lock; the field is written outside it.
        this.mMyland = Myland;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a setMyland call during the bind leaves bit
            // 0x1 set for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String myLandDesc = null;
        com.solviza.bean.MyLandInfo myland = mMyland;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null myland leaves myLandDesc null. setText still runs with null, so an
                // earlier description is replaced rather than kept.
                if (myland != null) {
                    // read myland.desc
                    myLandDesc = myland.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFunctionDesc, myLandDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
