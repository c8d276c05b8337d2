/*
 * Binds one ContractCreditBean to the item_credit views by writing its file name into tvFileName.
 * setCredit, called directly or through setVariable with BR.credit, stores the bean, sets dirty
 * bit 0x1L and requests a rebind; invalidateAll sets bit 0x2L instead. executeBindings takes and
 * clears the flags under the object lock. When either bit is set, it reads getFileName from the
 * bean and passes the result to TextViewBindingAdapter.setText. tvContractType is located but
 * never written here.
 */
package com.solviza.argcx.contract.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argcx.contract.R;

public class CreditListItemImpl extends CreditListItem {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_contract_type is found by ID, into slot 2; tvFileName in slot 1 is found by its
        // binding tag because the layout binds an expression to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_contract_type, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CreditListItemImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the file name view and 2 the type view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CreditListItemImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tag removes the binding marker that mapBindings used to find this view;
        // tvContractType was found by ID and needs no clearing.
        this.tvFileName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit, kept apart from the credit bit 0x1L, so a full
                // refresh still redraws when no bean has been set.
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
        // Only BR.credit is accepted and any other id returns false; a value that is not a
        // ContractCreditBean fails the cast with ClassCastException.
        if (com.solviza.argcx.contract.BR.credit == variableId) {
            setCredit((com.solviza.argcx.contract.bean.ContractCreditBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCredit(@Nullable com.solviza.argcx.contract.bean.ContractCreditBean Credit) {
        // The field is written before the flag is raised, so executeBindings, which reads mCredit
        // after taking the flags, sees the new bean.
        this.mCredit = Credit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the credit property are notified before the rebind is scheduled.
        notifyPropertyChanged(com.solviza.argcx.contract.BR.credit);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mCredit is read once into a local, so the null check and the getter call see the same
        // bean.
        com.solviza.argcx.contract.bean.ContractCreditBean credit = mCredit;
        java.lang.String creditFileName = null;

        // Mask 0x3L covers both bits: after setCredit the flags are 0x1L and 0x1L & 0x3L is 1;
        // after invalidateAll, 0x2L & 0x3L is 2. Either case leads to a text update.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean skips the read, leaving creditFileName null, and that null is what
                // tvFileName receives.
                if (credit != null) {
                    // read credit.fileName
                    creditFileName = credit.getFileName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, creditFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): credit
        flag 1 (0x2L): null
    flag mapping end*/
}
