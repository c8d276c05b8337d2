/*
 * Fills a device row from an EquipmentBean, writing one title text to the unnamed text view in
 * slot 9. The constructor maps ten slots, passes eight views to the parent and keeps the root and
 * the title view. setBean or setVariable stores the bean, sets dirty bit 0x1 and requests a
 * rebind. executeBindings snapshots and clears the flags under the object lock. When either bit of
 * 0x3 is set, it reads nickName and equipmentName and picks between them with TextUtils.isEmpty.
 */
package com.solviza.fertilizer.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.fertilizer.control.R;

public class ItemSystemDeviceBindingImpl extends ItemSystemDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0, 1, 2 and 9 (the root, vgHead, vgBottom and the title view) have no entry here.
        // Their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.switchBtn, 5);
        sViewsWithIds.put(R.id.tvMeasuredPressure, 6);
        sViewsWithIds.put(R.id.tv_left, 7);
        sViewsWithIds.put(R.id.tv_right, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemSystemDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSystemDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_status in slot 4 is cast to Chronometer, and tv_left and tv_right in slots 7 and 8
        // fill tvLeft and tvRight. The argument order follows the parent's parameters, not the
        // slots.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Switch) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Chronometer) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vgHead.setTag(null);
        this.vgBottom.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bean bit, since 0x2 alone still triggers the full pass.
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
        if (com.solviza.fertilizer.control.BR.bean == variableId) {
            // Other ids return false. Passing a value that is not an EquipmentBean for BR.bean
            // fails the cast with ClassCastException.
            setBean((com.solviza.fertilizer.control.bean.EquipmentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.solviza.fertilizer.control.bean.EquipmentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.fertilizer.control.BR.bean);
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
            // The lock is held only for the swap, so setters never wait while views are updated.
            mDirtyFlags = 0;
        }
        com.solviza.fertilizer.control.bean.EquipmentBean bean = mBean;
        java.lang.String beanNickName = null;
        java.lang.String beanEquipmentName = null;
        boolean textUtilsIsEmptyBeanNickName = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean both names stay null; isEmpty(null) is true, so the title falls
                // back to the null equipmentName and the text is cleared. Example: nickName ""
                // with equipmentName "Pump 2" also falls back, so the title shows "Pump 2".
                if (bean != null) {
                    // read bean.nickName
                    beanNickName = bean.getNickName();
                    // read bean.equipmentName
                    beanEquipmentName = bean.getEquipmentName();
                }
                // read TextUtils.isEmpty(bean.nickName)
                textUtilsIsEmptyBeanNickName = android.text.TextUtils.isEmpty(beanNickName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The nickname the user gave the device, else its own name, as the device dialogs title it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, textUtilsIsEmptyBeanNickName ? beanEquipmentName : beanNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
