/*
 * Binds a delivery-details row, rooted in a LinearLayout, to a DetailInfo bean by copying its
 * send-car, driver-name, logistics-number and delivery-time strings into four TextViews. The
 * constructor maps the inflated tree into nine slots and hands them to the parent binding, then
 * calls invalidateAll so the first pass always runs. setBean and invalidateAll raise bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, and pushes text only when bit 0 or bit 1 was set. Each method here reads or writes
 * mDirtyFlags only inside synchronized(this).
 */
package com.solviza.argc.archives.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.archives.BR;
import com.solviza.argc.archives.R;

public class ItemDeliveryDetailsOneBindingImpl extends ItemDeliveryDetailsOneBinding  {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns view ids to slots 5 to 8 of the bindings array. Slots 0 to 4 hold the root and
        // the four text views whose tags the constructor clears, so a new id here must take a free
        // slot.
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is cast to MapBorderTextViewButton in the constructor, so the view with this id
        // must be of that type or construction throws ClassCastException.
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.rv_goods_info, 6);
        sViewsWithIds.put(R.id.mtvTableList, 7);
        sViewsWithIds.put(R.id.mdv_bottom, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public ItemDeliveryDetailsOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the highest index, 8, plus one. Adding a view means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryDetailsOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange is empty. Arguments follow the parent constructor's parameter order, not
        // slot order, so bindings[3] comes before bindings[2].
        super(bindingComponent, root, 0
            , (com.map.common.ui.divider.MapDividerView) bindings[8]
            , (com.solviza.argc.archives.ui.view.MapTableView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.map.common.ui.mapbutton.MapBorderTextViewButton) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the four text views were found through their binding tags, so those tags
        // are cleared here. Views found by id are not touched.
        this.boundView0.setTag(null);
        this.tvCarNum.setTag(null);
        this.tvDriverName.setTag(null);
        this.tvGoodsNum.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view returns this
        // instance instead of binding again.
        setRootTag(root);
        // Marks everything dirty so the first frame fills the text views even if setBean is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 1 alone is enough, because executeBindings tests
                // the mask 0x3 and then re-reads every bean value anyway.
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
        // Only the bean id is accepted; any other id returns false and is ignored. A value that is
        // not a DetailInfo makes the cast throw ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.solviza.argc.archives.data.service.response.DetailInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.solviza.argc.archives.data.service.response.DetailInfo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees the new bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setBean that lands while this pass
            // runs sets a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solviza.argc.archives.data.service.response.DetailInfo bean = mBean;
        java.lang.String driverNameBeanGetDriverName = null;
        java.lang.String deliveryTimeBeanGetDeliveryTime = null;
        java.lang.String logisticsNumBeanGetLogisticsNum = null;
        java.lang.String sendCarBeanGetSendCar = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the values are
        // read. After only setBean the flags are 0x1, and 0x1 & 0x3 = 0x1, so they are read too.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, all four strings stay null and are still passed to setText
                // below.
                if (bean != null) {
                    // read bean.driverName
                    driverNameBeanGetDriverName = bean.getDriverName();
                    // read bean.deliveryTime
                    deliveryTimeBeanGetDeliveryTime = bean.getDeliveryTime();
                    // read bean.logisticsNum
                    logisticsNumBeanGetLogisticsNum = bean.getLogisticsNum();
                    // read bean.sendCar
                    sendCarBeanGetSendCar = bean.getSendCar();
                }
        }
        // Uses the same mask as the read step, so the four setText calls run exactly when fresh
        // values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarNum, sendCarBeanGetSendCar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverName, driverNameBeanGetDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsNum, logisticsNumBeanGetLogisticsNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, deliveryTimeBeanGetDeliveryTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
