/*
 * Concrete binding for the payment details layout. The constructor maps nine id-bearing views plus
 * the root into a ten-slot array. It then reorders them into the parent constructor's parameter
 * order. The info variable is accepted through setInfo or setVariable. A rebind only clears the
 * dirty flags, so the bean is stored but not pushed into any view here.
 */
package com.solviza.argcx.contract.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argcx.contract.BR;
import com.solviza.argcx.contract.R;

public class ActivityPaymentDetailsBindingImpl extends ActivityPaymentDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the listed order, starting at 1, because slot 0 is the root; for example
        // rv_credit gets slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_title, 1);
        sViewsWithIds.put(R.id.tv_total_money, 2);
        sViewsWithIds.put(R.id.tv_payment_type, 3);
        sViewsWithIds.put(R.id.ll_cash, 4);
        sViewsWithIds.put(R.id.rv_cash, 5);
        sViewsWithIds.put(R.id.ll_credit, 6);
        sViewsWithIds.put(R.id.tv_credit, 7);
        sViewsWithIds.put(R.id.tv_credit_time, 8);
        sViewsWithIds.put(R.id.rv_credit, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPaymentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = the root in slot 0 plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots to match the parent's parameter order. For example llCash comes
        // from slot 4 and is passed second, and tvTotalMoney comes from slot 2 and is passed last.
        // Changing a slot number in the static block requires the same change here.
        super(bindingComponent, root, 0
            , (com.solviza.argcx.contract.view.AppBarTitle) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view.
        setRootTag(root);
        // Replaces the initial all-ones value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true.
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
        // Only BR.info is handled; for any other id the method returns false.
        if (BR.info == variableId) {
            // Null passes the cast, but any object that is not a PaymentDetailBean throws
            // ClassCastException.
            setInfo((com.solviza.argcx.payment.bean.PaymentDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.solviza.argcx.payment.bean.PaymentDetailBean Info) {
        // Only stores the bean; no dirty bit is set and no rebind is requested.
        this.mInfo = Info;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view receives a value from info.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
