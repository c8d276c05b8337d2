/*
 * Implements the base-config binding. The constructor maps the layout's three views by index, then
 * invalidates everything so the first pass binds. setBean stores the bean, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later snapshots and clears the dirty mask under the object's
 * lock. If the bean bit or the invalidate-all bit is set, it writes bean.value into tvContent and
 * bean.title into tvTitle.
 */
package com.solviza.fertilizer.control.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.fertilizer.control.BR;

public class ControlItemMsgTaskBaseConfigBindingImpl extends ControlItemMsgTaskBaseConfigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ControlItemMsgTaskBaseConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 3-slot array; both the include table and the id table
        // are null because the layout has neither includes nor extra id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ControlItemMsgTaskBaseConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the content view and slot 1 the title, in the order the base constructor
        // expects. A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange handles no cases.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read while locating these views, leaving their tag
        // slots free.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests mask 0x3, so this bit alone
                // makes both texts be rewritten even when no bean has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a set or invalidate until executeBindings consumes the mask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable belongs to this layout; any other id leaves everything untouched
        // and returns false.
        if (BR.bean == variableId) {
            setBean((com.solviza.fertilizer.control.bean.MsgTaskDetailBean.BaseConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.solviza.fertilizer.control.bean.MsgTaskDetailBean.BaseConfig Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps earlier bits. For example, a pending 0x2 from invalidateAll followed by
            // setBean gives 0x3, and one pass then handles both.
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
            // Reading and resetting inside the lock means a setBean arriving during the write-out
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanValue = null;
        java.lang.String beanTitle = null;
        com.solviza.fertilizer.control.bean.MsgTaskDetailBean.BaseConfig bean = mBean;

        // 0x3 is the bean bit 0x1 together with the invalidate-all bit 0x2; either one triggers
        // the read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null, so the setText calls below empty both
                // views.
                if (bean != null) {
                    // read bean.value
                    beanValue = bean.value;
                    // read bean.title
                    beanTitle = bean.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
