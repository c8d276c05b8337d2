/*
 * Fills the contract name and contract code text views of item_lease_list from a
 * GiftContractListBean. The bit mask mDirtyFlags records what changed: setContractBean sets bit
 * 0x1, invalidateAll sets bit 0x2, and both request a rebind. The rebind pass, executeBindings,
 * takes and clears the mask under the object lock and rewrites both texts when either bit is set.
 * The other four text views are only looked up by id and get no values here.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ItemLeaseListBindingImpl extends ItemLeaseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slots 1 and 2 are not listed because
        // those two views are found through their binding tags, which is why their tags are
        // cleared later.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_contract_state, 3);
        sViewsWithIds.put(R.id.tv_lease_state, 4);
        sViewsWithIds.put(R.id.tv_gift_pump_tank, 5);
        sViewsWithIds.put(R.id.tv_lease_pump_tank, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLeaseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the two data-bound text views at 1 and 2, and the four
        // id-only views at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLeaseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable field is tracked, so changes inside the bean itself never
        // trigger a pass. The casts follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tags, so the views are free to hold other tags afterwards.
        this.mboundView0.setTag(null);
        this.tvContractName.setTag(null);
        this.tvContractCode.setTag(null);
        setRootTag(root);
        // Forces a first pass, so both texts are written even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the mask, and again
            // after any setter or invalidateAll call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a caller that sets variables generically can tell that
        // this binding did not take it.
        if (com.solviza.argc.BR.contractBean == variableId) {
            setContractBean((com.solviza.bean.GiftContractListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContractBean(@Nullable com.solviza.bean.GiftContractListBean ContractBean) {
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new bean.
        this.mContractBean = ContractBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.contractBean);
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
        com.solviza.bean.GiftContractListBean contractBean = mContractBean;
        // Worked case: right after construction the mask is 0x2, and 0x2 & 0x3 = 2, so both texts
        // are set. With a null bean, both texts are set to null, which leaves them empty.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractName, contractBean != null ? contractBean.getCorporateName() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractCode, contractBean != null ? contractBean.getContractCode() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contractBean
        flag 1 (0x2L): null
    flag mapping end*/
}
