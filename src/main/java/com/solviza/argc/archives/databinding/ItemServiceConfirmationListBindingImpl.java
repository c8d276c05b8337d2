/*
 * Concrete binding that pushes a ServiceConfirmResponse into item_service_confirmation_list.
 * setItemBean, or setVariable with BR.itemBean, stores the item, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. When executeBindings runs, it takes and clears the
 * flags under the lock, reads seven getters from the item and writes them to five views: four
 * texts, plus the status view's background and text colour. The TextView in slot 3 has no public
 * field and is kept privately as mboundView3.
 */
package com.solviza.argc.archives.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.archives.BR;
import com.solviza.argc.archives.R;

public class ItemServiceConfirmationListBindingImpl extends ItemServiceConfirmationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 6 to 10 hold the views that are only found by id. Slots 0 to 5 hold the root and
        // the five views that executeBindings writes, and the constructor casts these directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.im_icon, 6);
        sViewsWithIds.put(R.id.im_state, 7);
        sViewsWithIds.put(R.id.tv_contract_company, 8);
        sViewsWithIds.put(R.id.tv_mapper_title, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemServiceConfirmationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are requested: the root, the five bound views and the five id-only views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemServiceConfirmationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the tags of the root and of the five bound views before setRootTag records this
        // binding on the root.
        this.cardMonitoringOfSoilMoisture.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvContractName.setTag(null);
        this.tvMapper.setTag(null);
        this.tvServiceState.setTag(null);
        this.tvTimeContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is separate from the item bit 0x1, and executeBindings treats either one as
            // a reason to rewrite every bound view through its 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.itemBean is accepted; any other id returns false and leaves the binding
        // unchanged. A value that is not a ServiceConfirmResponse makes the cast below throw
        // ClassCastException.
        if (BR.itemBean == variableId) {
            setItemBean((com.solviza.argc.archives.data.service.response.ServiceConfirmResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemBean(@Nullable com.solviza.argc.archives.data.service.response.ServiceConfirmResponse ItemBean) {
        // The field is written outside the lock; only the flag update is synchronized, on the same
        // monitor that executeBindings uses to read and clear the flags.
        this.mItemBean = ItemBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the itemBean property are notified before the rebind is scheduled, so
        // listeners run while the views still show the old values.
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means that a setItemBean arriving
        // during this pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the item is null: null strings, colour 0 and no background
        // drawable.
        java.lang.String itemBeanCreateTime = null;
        java.lang.String itemBeanStatusStr = null;
        int itemBeanStatusTextColor = 0;
        java.lang.String itemBeanContractNum = null;
        java.lang.String itemBeanServiceName = null;
        android.graphics.drawable.Drawable itemBeanStatusBackground = null;
        com.solviza.argc.archives.data.service.response.ServiceConfirmResponse itemBean = mItemBean;
        java.lang.String itemBeanCreateName = null;

        // Both 0x1 (item set) and 0x2 (invalidateAll) lead here. Right after construction the
        // flags are 0x2, 0x2 & 0x3 is non-zero, and the views are filled from mItemBean even while
        // it is still null.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every getter is skipped, so views that were previously filled
                // from another item are overwritten with the defaults above.
                if (itemBean != null) {
                    // read itemBean.createTime
                    itemBeanCreateTime = itemBean.getCreateTime();
                    // read itemBean.statusStr
                    itemBeanStatusStr = itemBean.getStatusStr();
                    // read itemBean.statusTextColor
                    itemBeanStatusTextColor = itemBean.getStatusTextColor();
                    // read itemBean.contractNum
                    itemBeanContractNum = itemBean.getContractNum();
                    // read itemBean.serviceName
                    itemBeanServiceName = itemBean.getServiceName();
                    // read itemBean.statusBackground
                    itemBeanStatusBackground = itemBean.getStatusBackground();
                    // read itemBean.createName
                    itemBeanCreateName = itemBean.getCreateName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBeanServiceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractName, itemBeanContractNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMapper, itemBeanCreateName);
            // With a null item the background is cleared, and the colour 0 set two lines below
            // makes the status text fully transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvServiceState, itemBeanStatusBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceState, itemBeanStatusStr);
            // The int from getStatusTextColor goes directly to TextView.setTextColor, so it must
            // be a colour value and not a resource id.
            this.tvServiceState.setTextColor(itemBeanStatusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeContent, itemBeanCreateTime);
        }
    }
}
