/*
 * Turns the delivery-details layout into a working binding: it resolves the layout's views into an
 * array by slot, hands them to the parent constructor, and copies four strings of the DetailInfo
 * bean into four text views. setBean and invalidateAll set bits in mDirtyFlags while holding the
 * object lock and then request a rebind. executeBindings later takes and clears those bits in one
 * synchronized step and writes text only when bit 0x1 (bean set) or bit 0x2 (full invalidation) is
 * present. No observable field is tracked, so onFieldChange always reports no change.
 */
package com.solviza.argc.archives.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.archives.BR;
import com.solviza.argc.archives.R;

public class DeliveryDetailsTwoBindingImpl extends DeliveryDetailsTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 10 hold views that have ids but receive no text; slots 0 to 4, not listed
        // here, hold the root and the four text views that the bean fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llDownload, 5);
        sViewsWithIds.put(R.id.mbtvDownLoad, 6);
        sViewsWithIds.put(R.id.llSign, 7);
        sViewsWithIds.put(R.id.mbtvSign, 8);
        sViewsWithIds.put(R.id.tv_status, 9);
        sViewsWithIds.put(R.id.pdfView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeliveryDetailsTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, one slot each for slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DeliveryDetailsTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot feeds one parent field: slot 1 is tvTime, 2 tvGoodsNum, 3 tvCarNum and 4
        // tvDriverName, while slots 5 to 10 are views that the bean never touches; the 0 tells the
        // parent that no local fields are observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.map.common.ui.mapbutton.MapBorderTextViewButton) bindings[6]
            , (com.map.common.ui.mapbutton.MapBorderTextViewButton) bindings[8]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.map.common.ui.mapbutton.MapBorderTextViewButton) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCarNum.setTag(null);
        this.tvDriverName.setTag(null);
        this.tvGoodsNum.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Queues a first pass so the text views are written even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the starting all-ones value; 0x2 passes the 0x3 mask in
                // executeBindings, so all four views are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the flags start with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.bean; a non-DetailInfo value given for that id fails
     * at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.solviza.argc.archives.data.service.response.DetailInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.solviza.argc.archives.data.service.response.DetailInfo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending full-invalidation bit in place instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means that a setBean arriving while the
        // views are being written sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanLogisticsNum = null;
        java.lang.String beanSendCar = null;
        com.solviza.argc.archives.data.service.response.DetailInfo bean = mBean;
        java.lang.String beanDeliveryTime = null;
        java.lang.String beanDriverName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the four strings stay null, and each of the four views is given
                // null text.
                if (bean != null) {
                    // read bean.driverName
                    beanDriverName = bean.getDriverName();
                    // read bean.deliveryTime
                    beanDeliveryTime = bean.getDeliveryTime();
                    // read bean.logisticsNum
                    beanLogisticsNum = bean.getLogisticsNum();
                    // read bean.sendCar
                    beanSendCar = bean.getSendCar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarNum, beanSendCar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverName, beanDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsNum, beanLogisticsNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanDeliveryTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
