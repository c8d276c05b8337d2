/*
 * Binds item_pay_record: it finds the layout's views, keeps a word of dirty flags and writes the
 * record's time into the one text view bound to an expression. setRecordBean and invalidateAll set
 * a bit and request a rebind. executeBindings later takes and clears the bits under the same lock
 * and applies the text. The bit layout is the flag mapping at the end of the class.
 */
package com.solviza.argcx.contract.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argcx.contract.R;

public class ItemPayRecordBindingImpl extends ItemPayRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go to fixed slots of the bindings array: 1 to 3 become the base class's
        // three text views, slot 0 is the root and slot 4 is the text view bound to the time.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_accout, 1);
        sViewsWithIds.put(R.id.tv_remain, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemPayRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPayRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x2 alone is enough because executeBindings
                // treats either bit of 0x3 as a reason to set the text.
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
        // Only the recordBean variable is known here; any other id returns false so the caller can
        // tell it was ignored.
        if (com.solviza.argcx.contract.BR.recordBean == variableId) {
            setRecordBean((com.solviza.argcx.payment.bean.PayRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordBean(@Nullable com.solviza.argcx.payment.bean.PayRecordBean RecordBean) {
        this.mRecordBean = RecordBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argcx.contract.BR.recordBean);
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
            // Taking and zeroing the flags in one locked step means a setRecordBean racing this
            // call sets a fresh bit, and the next pass picks it up instead of losing it.
            mDirtyFlags = 0;
        }
        com.solviza.argcx.payment.bean.PayRecordBean recordBean = mRecordBean;
        java.lang.String recordBeanTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null record leaves recordBeanTime null, so the text view is cleared rather
                // than keeping a previous item's time.
                if (recordBean != null) {
                    // read recordBean.time
                    recordBeanTime = recordBean.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, recordBeanTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordBean
        flag 1 (0x2L): null
    flag mapping end*/
}
