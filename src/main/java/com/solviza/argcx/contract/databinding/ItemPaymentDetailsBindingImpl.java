/*
 * Maps the views of the item_payment_details layout into the fields of its binding and runs a
 * binding cycle that sets no values, since the layout binds no variables. mapBindings fills a
 * 17-slot array, with the root at index 0 and each id-mapped view at the index registered in the
 * static block. The private constructor then reorders those slots into the parent constructor's
 * parameter order. invalidateAll and executeBindings only set and clear one dirty bit.
 */
package com.solviza.argcx.contract.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argcx.contract.R;

public class ItemPaymentDetailsBindingImpl extends ItemPaymentDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 16 follow this registration order, not the parent's field order; for example
        // im_expansion sits at index 3 yet is the first view passed to the parent constructor.
        sViewsWithIds.put(R.id.tv_payment_num, 1);
        sViewsWithIds.put(R.id.tv_state, 2);
        sViewsWithIds.put(R.id.im_expansion, 3);
        sViewsWithIds.put(R.id.ll_payment, 4);
        sViewsWithIds.put(R.id.tv_payment_time_label, 5);
        sViewsWithIds.put(R.id.tv_payment_time_value, 6);
        sViewsWithIds.put(R.id.rl_interest, 7);
        sViewsWithIds.put(R.id.tv_interest_time_label, 8);
        sViewsWithIds.put(R.id.tv_interest_time_value, 9);
        sViewsWithIds.put(R.id.view_divider, 10);
        sViewsWithIds.put(R.id.tv_payment_money_label, 11);
        sViewsWithIds.put(R.id.tv_payment_money_value, 12);
        sViewsWithIds.put(R.id.tv_payment_proportion_label, 13);
        sViewsWithIds.put(R.id.tv_payment_proportion_value, 14);
        sViewsWithIds.put(R.id.tv_payment_type_label, 15);
        sViewsWithIds.put(R.id.tv_payment_type_value, 16);
    }
    /**
     * The root LinearLayout has no field in the parent class, so this class keeps its own
     * reference to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPaymentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemPaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must match the number put into sViewsWithIds; a mismatch would hand a
        // view to the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root, before setRootTag stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // No variables are declared, so any id is accepted and nothing is stored.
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
            // Clearing the flag is the whole rebind, as there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
