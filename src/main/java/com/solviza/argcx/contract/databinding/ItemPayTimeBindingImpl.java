/*
 * Holds the views of a pay-time row layout and runs a binding cycle for a layout with no bound
 * variables. The public constructor has mapBindings collect six views, the root at index 0 and
 * five id-mapped text views at 1 to 5, and passes them on in the parent constructor's order. A
 * rebind only clears the dirty flag, so hasPendingBindings turns false once executeBindings has
 * run.
 */
package com.solviza.argcx.contract.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argcx.contract.R;

public class ItemPayTimeBindingImpl extends ItemPayTimeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The number given to each id is the array slot mapBindings fills for that view, and the
        // constructor below reads the same slots, so both must change together.
        sViewsWithIds.put(R.id.tv_pay_num, 1);
        sViewsWithIds.put(R.id.tv_pay_type, 2);
        sViewsWithIds.put(R.id.tv_need_pay, 3);
        sViewsWithIds.put(R.id.tv_wait_pay, 4);
        sViewsWithIds.put(R.id.tv_tobe_pay_type, 5);
    }

    public ItemPayTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPayTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable object is watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag mapBindings used to recognise this view; setRootTag then stores this
        // binding on the root so it can be found from that view later.
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; the constructor's call to this method replaces the
                // all-ones start value with it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
