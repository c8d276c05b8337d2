/*
 * Fills a system card from a SystemBean: the label goes to tvSystemLabel and the name goes to an
 * unnamed text view in slot 10. The constructor maps eleven slots, passes nine views to the parent
 * and keeps the root and the name view itself. setBean or setVariable stores the bean, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then snapshots and clears the flags under the
 * object lock; if bit 0x1 or the invalidate bit 0x2 is set, it reads both strings from the bean
 * and writes them.
 */
package com.solviza.fertilizer.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.fertilizer.control.R;

public class ItemSystemBindingImpl extends ItemSystemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0, 1, 2 and 10 hold the root, vgHead, vgArcs and the name text view, which have no
        // entry here. Their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.tvSystemLabel, 3);
        sViewsWithIds.put(R.id.tvNum, 4);
        sViewsWithIds.put(R.id.tvExecStatus, 5);
        sViewsWithIds.put(R.id.countTimeView, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.arcRealTimeFlow, 8);
        sViewsWithIds.put(R.id.arcRealTimePressure, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;

    public ItemSystemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSystemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solviza.fertilizer.control.ui.view.ArcProgressChartView) bindings[8]
            , (com.solviza.fertilizer.control.ui.view.ArcProgressChartView) bindings[9]
            , (com.solviza.fertilizer.control.ui.view.CountDownView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vgHead.setTag(null);
        this.vgArcs.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass writes both texts even before any bean is set.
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
        if (com.solviza.fertilizer.control.BR.bean == variableId) {
            // Passing a value that is not a SystemBean for BR.bean fails the cast with
            // ClassCastException. Other ids return false and change nothing.
            setBean((com.solviza.fertilizer.control.bean.SystemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.solviza.fertilizer.control.bean.SystemBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.fertilizer.control.BR.bean);
        // Setting the same bean again still raises bit 0x1 and rebinds, since no equality check is
        // made.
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
        com.solviza.fertilizer.control.bean.SystemBean bean = mBean;
        java.lang.String beanLabel = null;
        java.lang.String beanName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean both strings stay null, so both text views are cleared.
                // Example: a bean with label "A" and name "B" shows "A" in tvSystemLabel and "B"
                // in the slot-10 view.
                if (bean != null) {
                    // read bean.label
                    beanLabel = bean.getLabel();
                    // read bean.name
                    beanName = bean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSystemLabel, beanLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, beanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
