/*
 * Binds the irrigation scheme layout. It maps two view slots, routes variables by BR id to the
 * three setters, and keeps the values in the parent's protected fields. invalidateAll sets its
 * dirty-flag word to 0x8, and executeBindings clears it without applying anything to the views.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solviza.argc.monitoring.BR;
import com.solviza.argc.monitoring.R;

public class IrrigationSchemeBindingImpl extends IrrigationSchemeBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public IrrigationSchemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root LinearLayout and 1 for the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IrrigationSchemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only nonzero value any method here writes to the flags.
                mDirtyFlags = 0x8L;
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
        // Each BR id is checked in turn. A match casts the Object to that setter's type, so an
        // argument of the wrong type throws ClassCastException, while null passes through. An
        // unknown id returns false.
        if (BR.rainValue == variableId) {
            setRainValue((java.lang.Double) variable);
        }
        else if (BR.tempValue == variableId) {
            setTempValue((java.lang.Double) variable);
        }
        else if (BR.fromHome == variableId) {
            setFromHome((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Stores the value for getFromHome; it changes no flag and requests no rebind.
     */
    @Override
    public void setFromHome(@Nullable Boolean FromHome) {
        this.mFromHome = FromHome;
    }

    @Override
    public void setRainValue(@Nullable Double RainValue) {
        this.mRainValue = RainValue;
    }

    @Override
    public void setTempValue(@Nullable Double TempValue) {
        this.mTempValue = TempValue;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
