/*
 * Fills the pest and disease layout from a PestDetail: pestName goes to tvName and description
 * goes to tvContent. setBean stores the bean, sets dirty bit 0x1 and schedules a rebind, while
 * invalidateAll replaces the flags with 0x2. executeBindings reads and clears the flags under the
 * lock, and rewrites both texts when either bit is set. The banner, indicator and divider are only
 * looked up once by id.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

public class PestAndDiseaseProgramBindingImpl extends PestAndDiseaseProgramBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number fixes a view's slot in the bindings array. Slot 0 is the root, so 6 slots
        // are requested below.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.lineView, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PestAndDiseaseProgramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PestAndDiseaseProgramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (tv_content) is passed as tvContent and slot 4 (tvName) as tvName. This follows
        // the parameter order, tvContent before tvName, not the slot order.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (com.youth.banner.indicator.CircleIndicator) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first pass writes the texts even before setBean is called,
        // using null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits. 0x2 alone still passes the 0x3 mask in
                // executeBindings.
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
        if (com.solviza.argc.monitoring.BR.bean == variableId) {
            // An object that is not a PestDetail throws ClassCastException here. Null passes the
            // cast.
            setBean((com.solviza.argc.monitoring.bean.disaster.PestDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.solviza.argc.monitoring.bean.disaster.PestDetail Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Held under this lock so the read-and-clear in executeBindings cannot lose it.
            mDirtyFlags |= 0x1L;
        }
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
            mDirtyFlags = 0;
        }
        // The field is read once, after the flags are cleared. A later setBean sets a new bit and
        // triggers another pass.
        com.solviza.argc.monitoring.bean.disaster.PestDetail bean = mBean;
        java.lang.String beanPestName = null;
        java.lang.String beanDescription = null;

        // 0x3 covers the bean (0x1) or a full invalidation (0x2). For example, flags 0x1 give 0x1
        // & 0x3 = 1, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean both strings stay null and are passed on as null.
                if (bean != null) {
                    // read bean.pestName
                    beanPestName = bean.getPestName();
                    // read bean.description
                    beanDescription = bean.getDescription();
                }
        }
        // Same mask as above, so the views are written exactly when the values were read.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanPestName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
