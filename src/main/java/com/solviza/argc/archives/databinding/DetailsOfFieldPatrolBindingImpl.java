/*
 * Connects a DetailsOfFieldPatrolBean to the five text views of the field-patrol details layout.
 * Construction maps the view tree into a seven-slot array, passes the views up and calls
 * invalidateAll. setBean, or setVariable with BR.bean, stores a bean and sets a dirty bit, then
 * requests a rebind. The rebind leads to executeBindings, which copies farm, field, crop, creation
 * time and remark into the texts. mDirtyFlags is the only shared mutable state and is guarded by
 * synchronized(this).
 */
package com.solviza.argc.archives.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.archives.R;

public class DetailsOfFieldPatrolBindingImpl extends DetailsOfFieldPatrolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // appbar is located by id in slot 6; slots 1 to 5 hold the five bound text views and slot
        // 0 holds the root.
        sViewsWithIds.put(R.id.appbar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DetailsOfFieldPatrolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DetailsOfFieldPatrolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, for example tvCreateTime from
        // slot 4 and tvFarmName from slot 1, so the casts and slots must stay aligned.
        super(bindingComponent, root, 0
            , (com.solviza.monitoring.widget.AppBarTitle) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears each mapped view's tag once it has been located, so the tag is free for other
        // code.
        this.tvFarmName.setTag(null);
        this.tvFieldName.setTag(null);
        this.tvCropName.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvRemark.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first executeBindings fills every
        // text even if no bean is ever set.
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
        // Only BR.bean is accepted; any other id returns false and changes nothing, and a value
        // that is not a DetailsOfFieldPatrolBean fails at the cast.
        if (com.solviza.argc.archives.BR.bean == variableId) {
            setBean((com.solviza.argc.archives.data.service.response.DetailsOfFieldPatrolBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.solviza.argc.archives.data.service.response.DetailsOfFieldPatrolBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps any pending 0x2; for example, calling setBean right after construction
            // leaves 0x3 until the next bind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable bean property before the rebind is scheduled.
        notifyPropertyChanged(com.solviza.argc.archives.BR.bean);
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
            // Reading and clearing under one lock makes the swap atomic, so a setBean on another
            // thread either lands before it and is handled now, or after it and leaves a fresh
            // flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once, after the flags are taken, so all five texts come from one
        // object.
        com.solviza.argc.archives.data.service.response.DetailsOfFieldPatrolBean bean = mBean;
        // Mask 0x3 covers both bits, so a new bean (0x1) or a full invalidation (0x2) rewrites all
        // five texts; with a null bean each text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFarmName, bean != null ? bean.getFarmName() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFieldName, bean != null ? bean.getFieldName() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCropName, bean != null ? bean.getCropName() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, bean != null ? bean.getCreateTime() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, bean != null ? bean.getRemark() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
