/*
 * Concrete data binding for the cash crop selection screen, and it only maps views. The root goes
 * to slot 0, and the title bar, search field, crop list and submit layout go to slots 1 to 4; all
 * of them are handed to the base class. It declares no variables and no binding expressions, so a
 * rebind just clears the dirty bit.
 */
package com.solviza.argcx.cropselect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argcx.cropselect.R;

public class CashCropSelcLayoutBindingImpl extends CashCropSelcLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iAppCommTitleBar, 1);
        sViewsWithIds.put(R.id.iSearch, 2);
        sViewsWithIds.put(R.id.rl_jingzuo_listview, 3);
        sViewsWithIds.put(R.id.CommSubmitLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CashCropSelcLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CashCropSelcLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (com.solviza.argcx.cropselect.widget.CommSubmitLayout) bindings[4]
            , (com.map.common.ui.SolvizaAppBar) bindings[1]
            , (com.solviza.argc.common.widget.ClearEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag so that hasPendingBindings() reports true until the next
                // executeBindings() clears it.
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
        // Returns true for any variable ID without storing the value, because the class holds no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flags under the lock is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
