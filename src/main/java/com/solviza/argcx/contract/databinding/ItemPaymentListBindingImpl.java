/*
 * Binds a ContractListBean to the text views of a payment-list row. mapBindings collects 30 views:
 * the root and the eight text views filled from the bean sit at indexes 0 to 8, and views found
 * only by id sit at 9 to 29. setContractBean or setVariable stores the bean, sets dirty bit 0x1
 * and schedules a rebind; invalidateAll sets bit 0x2; executeBindings reads the bean once, turns
 * its values into strings and writes all eight texts whenever either bit is set. Every method
 * reads and writes mDirtyFlags under the binding's own lock.
 */
package com.solviza.argcx.contract.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argcx.contract.BR;
import com.solviza.argcx.contract.R;

public class ItemPaymentListBindingImpl extends ItemPaymentListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at 9 because indexes 0 to 8 are taken by the views that carry binding
        // expressions and are found by their layout tags instead.
        sViewsWithIds.put(R.id.im_icon, 9);
        sViewsWithIds.put(R.id.im_state, 10);
        sViewsWithIds.put(R.id.tv_contract_state, 11);
        sViewsWithIds.put(R.id.cl_settle, 12);
        sViewsWithIds.put(R.id.tv_contract_money, 13);
        sViewsWithIds.put(R.id.cl_detail, 14);
        sViewsWithIds.put(R.id.cl_contract_type, 15);
        sViewsWithIds.put(R.id.tv_payable_type, 16);
        sViewsWithIds.put(R.id.cl_payment, 17);
        sViewsWithIds.put(R.id.tv_cur_batch_type, 18);
        sViewsWithIds.put(R.id.cl_planting, 19);
        sViewsWithIds.put(R.id.tv_left_day_type, 20);
        sViewsWithIds.put(R.id.cl_contract_money, 21);
        sViewsWithIds.put(R.id.tv_left_pay_money_type, 22);
        sViewsWithIds.put(R.id.guideline3, 23);
        sViewsWithIds.put(R.id.guideline4, 24);
        sViewsWithIds.put(R.id.guideline6, 25);
        sViewsWithIds.put(R.id.ll_last_time, 26);
        sViewsWithIds.put(R.id.tv_time, 27);
        sViewsWithIds.put(R.id.ll_create_time, 28);
        sViewsWithIds.put(R.id.tv_last_date_desc, 29);
    }

    public ItemPaymentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 slots cover indexes 0 to 29; a new view in the layout needs a larger size here
        // and a matching index below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ItemPaymentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so indexes jump around:
        // clContractMoney comes first from slot 21, and itemLayout, the root, from slot 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            );
        // These nine views are exactly indexes 0 to 8, the ones found by their layout tags;
        // clearing each tag removes the marker mapBindings used to find it.
        this.itemLayout.setTag(null);
        this.tvContractCompany.setTag(null);
        this.tvContractName.setTag(null);
        this.tvCurBatch.setTag(null);
        this.tvLastDate.setTag(null);
        this.tvLeftDay.setTag(null);
        this.tvLeftPayMoney.setTag(null);
        this.tvPayable.setTag(null);
        this.tvTimeContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; executeBindings tests the mask 0x3, so either
                // this bit or the bean bit recomputes everything.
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
        // BR.contractBean is the only variable; any other id returns false and leaves the binding
        // unchanged.
        if (BR.contractBean == variableId) {
            // The cast throws ClassCastException if the object is not a ContractListBean; null
            // passes through and clears the bean.
            setContractBean((com.solviza.argcx.contract.bean.ContractListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContractBean(@Nullable com.solviza.argcx.contract.bean.ContractListBean ContractBean) {
        // The field is written before the flag is set, so the rebind that the flag triggers reads
        // this bean.
        this.mContractBean = ContractBean;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding for BR.contractBean.
        notifyPropertyChanged(BR.contractBean);
        // requestRebind schedules executeBindings for a later frame rather than binding at once,
        // so repeated sets before that pass cost a single rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is held as a plain field, not observed, so changes inside it reach the views
        // only after setContractBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of the field keeps all eight values from the same bean even if
        // setContractBean runs meanwhile.
        com.solviza.argcx.contract.bean.ContractListBean contractBean = mContractBean;
        java.lang.String contractBeanFarmNameJavaLangObjectNullContractBeanFarmName = null;
        // These defaults stand when the bean is null: the strings stay null and days stays 0.
        int contractBeanDays = 0;
        java.lang.String contractBeanRemainingPayableJavaLangObjectNullContractBeanRemainingPayable = null;
        java.lang.String contractBeanRemainingPayableJavaLangObjectNullContractBeanRemainingPayable1 = null;
        java.lang.String contractBeanPaymentTimeJavaLangObjectNullContractBeanPaymentTime = null;
        java.lang.String stringValueOfContractBeanDays = null;
        java.lang.String contractBeanCurrentBatchDescJavaLangObjectNullContractBeanCurrentBatchDesc = null;
        java.lang.String contractBeanContractCodeJavaLangObjectNullContractBeanContractCode = null;
        java.lang.String contractBeanAmountPayableJavaLangObjectNullContractBeanAmountPayable = null;
        java.lang.String contractBeanAmountPayableJavaLangObjectNullContractBeanAmountPayable1 = null;
        java.lang.String contractBeanCreateTimeJavaLangObjectNullContractBeanCreateTime = null;

        // Either bit in 0x3 triggers the same full recomputation; no single property is tracked on
        // its own.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the concatenations below still run: each money text becomes the
            // currency sign followed by "null", and the day count becomes "0".
            if(contractBean != null) {
                // read contractBean.createTime
                contractBeanCreateTimeJavaLangObjectNullContractBeanCreateTime = contractBean.getCreateTime();
                // read contractBean.amountPayable
                contractBeanAmountPayableJavaLangObjectNullContractBeanAmountPayable1 = contractBean.getAmountPayable();
                // read contractBean.remainingPayable
                contractBeanRemainingPayableJavaLangObjectNullContractBeanRemainingPayable = contractBean.getRemainingPayable();
                // read contractBean.currentBatchDesc
                contractBeanCurrentBatchDescJavaLangObjectNullContractBeanCurrentBatchDesc = contractBean.getCurrentBatchDesc();
                // read contractBean.contractCode
                contractBeanContractCodeJavaLangObjectNullContractBeanContractCode = contractBean.getContractCode();
                // read contractBean.days
                contractBeanDays = contractBean.getDays();
                // read contractBean.farmName
                contractBeanFarmNameJavaLangObjectNullContractBeanFarmName = contractBean.getFarmName();
                // read contractBean.paymentTime
                contractBeanPaymentTimeJavaLangObjectNullContractBeanPaymentTime = contractBean.getPaymentTime();
            }
            // read "￥"+(contractBean.amountPayable)
            contractBeanAmountPayableJavaLangObjectNullContractBeanAmountPayable = "￥"+(contractBeanAmountPayableJavaLangObjectNullContractBeanAmountPayable1);
            // read "￥"+(contractBean.remainingPayable)
            contractBeanRemainingPayableJavaLangObjectNullContractBeanRemainingPayable1 = "￥"+(contractBeanRemainingPayableJavaLangObjectNullContractBeanRemainingPayable);
            // read String.valueOf(contractBean.days)
            stringValueOfContractBeanDays = String.valueOf(contractBeanDays);
        }
        // The same mask is tested again, so text is written only when values were recomputed
        // above.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so a rebind with unchanged values does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractCompany, contractBeanFarmNameJavaLangObjectNullContractBeanFarmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractName, contractBeanContractCodeJavaLangObjectNullContractBeanContractCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurBatch, contractBeanCurrentBatchDescJavaLangObjectNullContractBeanCurrentBatchDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastDate, contractBeanPaymentTimeJavaLangObjectNullContractBeanPaymentTime);
            // Days is shown as its decimal string, e.g. 7 becomes "7", and a null bean gives "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftDay, stringValueOfContractBeanDays);
            // Both money values get the currency sign prepended, e.g. a remainingPayable of
            // "120.00" shows the sign followed by 120.00.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftPayMoney, contractBeanRemainingPayableJavaLangObjectNullContractBeanRemainingPayable1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayable, contractBeanAmountPayableJavaLangObjectNullContractBeanAmountPayable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeContent, contractBeanCreateTimeJavaLangObjectNullContractBeanCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contractBean
        flag 1 (0x2L): null
    flag mapping end*/
}
