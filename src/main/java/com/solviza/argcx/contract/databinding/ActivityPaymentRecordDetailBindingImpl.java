/*
 * Binds the payment record detail layout to a PaymentRecordDetailBean. The constructor locates ten
 * views once. setDetailBean or invalidateAll then marks work in a dirty bit mask and requests a
 * rebind. executeBindings later copies and clears that mask under the lock and writes five text
 * views from the bean. Four located views go to the base class's public fields, and the five that
 * show bean text stay private here.
 */
package com.solviza.argcx.contract.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argcx.contract.R;

public class ActivityPaymentRecordDetailBindingImpl extends ActivityPaymentRecordDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, and slots 5 to
        // 9 are views without ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_accout, 1);
        sViewsWithIds.put(R.id.ll_pay_this, 2);
        sViewsWithIds.put(R.id.viewDivider, 3);
        sViewsWithIds.put(R.id.rv_pay_time, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityPaymentRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the four views with ids and the five text views that show bean
        // data.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order differs from slot order; for example ll_pay_this sits in
        // slot 2 but is the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each located view's tag is reset to null once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for a full rebind; executeBindings tests the mask 0x3, so
                // this bit alone rewrites all five texts.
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
        // Only the detailBean id is recognized; any other id leaves the binding untouched and
        // returns false.
        if (com.solviza.argcx.contract.BR.detailBean == variableId) {
            setDetailBean((com.solviza.argcx.payment.bean.PaymentRecordDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailBean(@Nullable com.solviza.argcx.payment.bean.PaymentRecordDetailBean DetailBean) {
        this.mDetailBean = DetailBean;
        synchronized(this) {
            // Bit 0 (0x1) marks the bean as changed; ORing keeps any pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argcx.contract.BR.detailBean);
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
            // Flags are copied and cleared in one locked step, so a change arriving during the
            // rest of this method sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solviza.argcx.payment.bean.PaymentRecordDetailBean detailBean = mDetailBean;
        java.lang.String detailBeanContractCode = null;
        java.lang.String detailBeanThisPayment = null;
        java.lang.String detailBeanPayTypeDesc = null;
        java.lang.String detailBeanRemarks = null;
        java.lang.String detailBeanRemainingPayableAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean every string stays null and all five text views are cleared.
                // For a non-null bean, a label prefix is joined to each value, and Java turns a
                // null value into the text null after its label; remarks has no label, so a null
                // remark clears its view.
                if (detailBean != null) {
                    // read ('合同编号：') + (detailBean.contractCode)
                    detailBeanContractCode = ("合同编号：") + (detailBean.getContractCode());
                    // read ('本次付款：￥') + (detailBean.thisPayment)
                    detailBeanThisPayment = ("本次付款：\uffe5") + (detailBean.getThisPayment());
                    // read ('付款方式：') + (detailBean.payTypeDesc)
                    detailBeanPayTypeDesc = ("付款方式：") + (detailBean.getPayTypeDesc());
                    // read detailBean.remarks
                    detailBeanRemarks = detailBean.getRemarks();
                    // read ('待支付：￥') + (detailBean.remainingPayableAmount)
                    detailBeanRemainingPayableAmount = ("待支付：\uffe5") + (detailBean.getRemainingPayableAmount());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, detailBeanContractCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, detailBeanThisPayment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, detailBeanPayTypeDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, detailBeanRemarks);
            // Inside ll_pay_this, which the screen hides once every batch is paid.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, detailBeanRemainingPayableAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailBean
        flag 1 (0x2L): null
    flag mapping end*/
}
