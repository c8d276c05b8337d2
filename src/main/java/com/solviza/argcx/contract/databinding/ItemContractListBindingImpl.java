/*
 * Concrete binding that finds the root LinearLayout plus thirteen child views by ID and binds no
 * data to them. The public constructor asks mapBindings for fourteen slots, using the ID table to
 * place each child. The private constructor hands slots 1 to 13 to the superclass in its parameter
 * order and keeps slot 0 as the root. It then clears the root's tag, registers the binding and
 * calls invalidateAll. executeBindings only clears the shared dirty flags under the object lock.
 */
package com.solviza.argcx.contract.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argcx.contract.R;

public class ItemContractListBindingImpl extends ItemContractListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID is bound to a fixed slot from 1 to 13; slot 0 is left for the root, which is
        // found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vg_head, 1);
        sViewsWithIds.put(R.id.im_icon, 2);
        sViewsWithIds.put(R.id.tv_contract_name, 3);
        sViewsWithIds.put(R.id.tv_contract_state, 4);
        sViewsWithIds.put(R.id.tv_contract_company, 5);
        sViewsWithIds.put(R.id.vg_planting, 6);
        sViewsWithIds.put(R.id.tv_service_or_planting, 7);
        sViewsWithIds.put(R.id.tv_planting, 8);
        sViewsWithIds.put(R.id.tv_contract, 9);
        sViewsWithIds.put(R.id.tv_contract_money, 10);
        sViewsWithIds.put(R.id.tv_time_content, 11);
        sViewsWithIds.put(R.id.ll_payment, 12);
        sViewsWithIds.put(R.id.tv_payment, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemContractListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 14 must equal the highest slot number, 13, plus one, or the last mapped view
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemContractListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in constructor parameter order, not slot order: imIcon comes from slot
        // 2, llPayment from slot 12 and tvContract from slot 9. A new view needs an ID entry, a
        // larger array and a parameter in the matching place.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the children were found by ID and carry no binding tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag and marks a full rebind, replacing the all-ones start
                // value.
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
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one lock keeps a concurrent invalidateAll from being
        // lost; none of the thirteen views is written here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
