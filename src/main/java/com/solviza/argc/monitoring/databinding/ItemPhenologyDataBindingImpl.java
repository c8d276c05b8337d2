/*
 * Implements the first phenology row binding, which has three variables: position, count and a
 * child bean. Each setter stores its value, sets its own bit in mDirtyFlags (0x1 position, 0x2
 * count, 0x4 bean) and requests a rebind, while invalidateAll sets 0x8. executeBindings takes and
 * clears the bits under a lock. Only the bean and invalidate bits cause the phenology name and
 * phenophase start to be written into tvName and tvDate, so position and count are stored and
 * announced to listeners without changing any view.
 */
package com.solviza.argc.monitoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;

public class ItemPhenologyDataBindingImpl extends ItemPhenologyDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id. mapBindings finds the two text views, at indices 1 and 2,
        // through their view tags, which the constructor then clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPhenologyDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPhenologyDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is tvDate then tvName, so bindings[2] is the date view and bindings[1] is
        // the name view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x8 from its all-ones start. The 0xc mask accepts that bit, so the
        // first pass writes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the invalidate bit is 0x8, not 0x2, because the bits 0x1 to 0x4 belong to
                // the three variables.
                mDirtyFlags = 0x8L;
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
        if (com.solviza.argc.monitoring.BR.position == variableId) {
            // safeUnbox turns a null Integer into 0 instead of throwing, but a value that is not
            // an Integer still fails the cast.
            setPosition(androidx.databinding.ViewDataBinding.safeUnbox((Integer) variable));
        }
        else if (com.solviza.argc.monitoring.BR.count == variableId) {
            setCount(androidx.databinding.ViewDataBinding.safeUnbox((Integer) variable));
        }
        else if (com.solviza.argc.monitoring.BR.bean == variableId) {
            setBean((com.solviza.argc.monitoring.bean.PhenologyData.PhenologyDataChild) variable);
        }
        else {
            // Unknown ids return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // The position bit makes hasPendingBindings true and triggers a pass, even though that
            // pass writes no view for it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.monitoring.BR.position);
        super.requestRebind();
    }

    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solviza.argc.monitoring.BR.count);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable com.solviza.argc.monitoring.bean.PhenologyData.PhenologyDataChild Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x4 falls within the 0xc mask checked in executeBindings, so this is the setter that
            // refreshes the texts.
            mDirtyFlags |= 0x4L;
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
        com.solviza.argc.monitoring.bean.PhenologyData.PhenologyDataChild bean = mBean;
        // The mask 0xc is bean (0x4) | invalidateAll (0x8). For example, setCount(5) alone leaves
        // 0x2, and 0x2 & 0xc = 0, so no text changes; setBean gives 0x4 & 0xc = 0x4, so both texts
        // are rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, bean != null ? bean.getPhenologyName() : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, bean != null ? bean.getPhenophaseStart() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): count
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
