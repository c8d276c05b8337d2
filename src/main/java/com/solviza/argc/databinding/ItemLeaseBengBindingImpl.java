/*
 * Binds an item layout to a TankPumpBean held as leaseBengBean. The constructor maps four slots,
 * passes the root layout and two text views to the parent, tags the root and queues a full rebind.
 * setVariable and setLeaseBengBean store the bean, set bit 0x1 in mDirtyFlags and request a
 * rebind, and executeBindings takes and clears the flags under the lock. executeBindings writes to
 * no view, so the bean is only stored and announced through notifyPropertyChanged.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ItemLeaseBengBindingImpl extends ItemLeaseBengBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0, 2 and 3 are found by id, and these are the three views handed to the parent
        // constructor.
        sViewsWithIds.put(R.id.iRootLayout, 0);
        sViewsWithIds.put(R.id.tvNum, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
    }
    // views

    public ItemLeaseBengBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLeaseBengBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag after mapping; the two text views keep their tags as found.
        this.iRootLayout.setTag(null);
        setRootTag(root);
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
        if (com.solviza.argc.BR.leaseBengBean == variableId) {
            // A value of another type throws ClassCastException; null is stored as is.
            setLeaseBengBean((com.solviza.bean.my.TankPumpBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeaseBengBean(@Nullable com.solviza.bean.my.TankPumpBean LeaseBengBean) {
        this.mLeaseBengBean = LeaseBengBean;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.leaseBengBean);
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
            // Clearing the flags here makes hasPendingBindings return false after each rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leaseBengBean
        flag 1 (0x2L): null
    flag mapping end*/
}
