/*
 * Concrete binding for item_receipt_list that copies fields of a ReceiptListItemBean into the
 * card's views. Three views are found by id and placed in slots 6 to 8 of a nine-entry array.
 * Slots 1 to 5 hold views the layout marks for binding, and their marker tags are cleared once
 * they are captured. Setting the bean or invalidating raises a dirty bit and schedules a rebind;
 * executeBindings then takes and clears the bits under a lock, reads the bean once and writes
 * every bound view.
 */
package com.solviza.argc.archives.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.solviza.argc.archives.BR;
import com.solviza.argc.archives.R;
import com.solviza.argc.archives.entity.ReceiptListItemBean;

public class ItemReceiptListBindingImpl extends ItemReceiptListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions are listed here; the five bound text views reach slots 1
        // to 5 through their layout tags instead.
        sViewsWithIds.put(R.id.im_icon, 6);
        sViewsWithIds.put(R.id.im_state, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
    }
    // views
    @NonNull
    private final TextView mboundView4;

    public ItemReceiptListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemReceiptListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        // Once a bound view is captured its marker tag has served its purpose and is reset to
        // null.
        this.cardMonitoringOfSoilMoisture.setTag(null);
        // The text view in slot 4, which shows logisticsNum, has no field in the parent class, so
        // it is kept privately here.
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvContractCompany.setTag(null);
        this.tvContractName.setTag(null);
        this.tvReceiptState.setTag(null);
        this.tvTimeContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full refresh; because executeBindings tests 0x3, this alone
                // rewrites every bound view.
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
        // Only the itemBean id is recognised; any other id returns false and leaves the bean
        // unchanged.
        if (BR.itemBean == variableId) {
            setItemBean((ReceiptListItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@Nullable ReceiptListItemBean ItemBean) {
        // The field is written outside the lock; only the flag update is synchronised.
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn of the new bean at once; the views change only when the
        // scheduled rebind runs.
        notifyPropertyChanged(BR.itemBean);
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
            // Taking and zeroing the flags in one locked step means a setItemBean arriving during
            // this pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemBeanFarmName = null;
        String itemBeanTypeName = null;
        String itemBeanCreateTime = null;
        String itemBeanLogisticsNum = null;
        String itemBeanStatusStr = null;
        int itemBeanStatusTextColor = 0;
        // The field is read once into a local, so every value in this pass comes from the same
        // bean.
        ReceiptListItemBean itemBean = mItemBean;
        Drawable itemBeanStatusBackground = null;

        // Either bit triggers the update: a new bean gives 0x1 & 0x3 = 1, a full invalidate gives
        // 0x2 & 0x3 = 2, and the all-ones initial value also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean every string stays null and the colour stays 0, so the texts
                // and background are set to null and the status text colour to 0, which is fully
                // transparent in ARGB.
                if (itemBean != null) {
                    // read itemBean.farmName
                    itemBeanFarmName = itemBean.farmName;
                    // read itemBean.statusBackground
                    itemBeanStatusBackground = itemBean.getStatusBackground();
                    // read itemBean.createTime
                    itemBeanCreateTime = itemBean.createTime;
                    // read itemBean.logisticsNum
                    itemBeanLogisticsNum = itemBean.logisticsNum;
                    // read itemBean.statusStr
                    itemBeanStatusStr = itemBean.getStatusStr();
                    // read itemBean.statusTextColor
                    itemBeanStatusTextColor = itemBean.getStatusTextColor();
                    // read itemBean.typeName
                    itemBeanTypeName = itemBean.typeName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, itemBeanLogisticsNum);
            TextViewBindingAdapter.setText(this.tvContractCompany, itemBeanFarmName);
            TextViewBindingAdapter.setText(this.tvContractName, itemBeanTypeName);
            ViewBindingAdapter.setBackground(this.tvReceiptState, itemBeanStatusBackground);
            this.tvReceiptState.setTextColor(itemBeanStatusTextColor);
            TextViewBindingAdapter.setText(this.tvReceiptState, itemBeanStatusStr);
            TextViewBindingAdapter.setText(this.tvTimeContent, itemBeanCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
