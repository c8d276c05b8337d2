/*
 * Implements the pesticide row binding: it maps the LinearLayout's two text views, tracks pending
 * changes in a word of dirty bits, and shows the bean's name in tvName and its certificate number
 * in tvContent. setBean sets bit 0x1 and invalidateAll sets 0x2, each followed by a rebind
 * request. executeBindings takes and clears the bits under a lock and, when either bit is set,
 * rewrites both texts. A null bean writes null to both text views.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

public class ItemPesticidesBindingImpl extends ItemPesticidesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvName lands at index 1 and tv_content at index 2 of the mapped array, with the root at
        // 0, which gives the size 3 used below.
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPesticidesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPesticidesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order (tvContent, tvName), so bindings[2] comes
        // before bindings[1]; swapping them would put the name into the certificate view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first pass always writes both
        // texts, even when there is no bean.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than bean returns false with nothing changed. A value that is not a
        // Pesticides throws ClassCastException at the cast.
        if (com.solviza.argc.monitoring.BR.bean == variableId) {
            setBean((com.solviza.argc.monitoring.bean.pesticides.Pesticides) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.solviza.argc.monitoring.bean.pesticides.Pesticides Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Set under the lock shared with executeBindings, so a change arriving mid-pass
            // survives into the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that bean changed before the rebind is scheduled.
        notifyPropertyChanged(com.solviza.argc.monitoring.BR.bean);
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
            // Take and clear the pending bits atomically; any bit set afterwards triggers its own
            // pass.
            mDirtyFlags = 0;
        }
        com.solviza.argc.monitoring.bean.pesticides.Pesticides bean = mBean;
        java.lang.String beanName = null;
        java.lang.String beanCertificateNo = null;

        // The mask 0x3 is bean (0x1) | invalidateAll (0x2). For example, the flags 0x2 left after
        // construction give 0x2 & 0x3 = 0x2, so both texts are written.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.certificateNo
                    beanCertificateNo = bean.getCertificateNo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanCertificateNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
