/*
 * Holds the views of a valve selection card and an int index variable, but executeBindings writes
 * nothing to them. setIndex or setVariable stores the index, sets dirty bit 0x1 and requests a
 * rebind. The rebind only clears the flags, so the icon, status image and name stay as inflated.
 */
package com.solviza.fertilizer.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.fertilizer.control.R;

public class ItemSelectValveBindingImpl extends ItemSelectValveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0, 1, 2 and 4 are passed to the parent; the constructor reads nothing from slot 3
        // of the five.
        sViewsWithIds.put(R.id.rootView, 0);
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.iv_status, 2);
        sViewsWithIds.put(R.id.tvName, 4);
    }
    // views

    public ItemSelectValveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelectValveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // The root's layout tag is cleared. Then setRootTag stores this binding on the root view,
        // so DataBindingUtil can find the binding from that view.
        this.rootView.setTag(null);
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
        if (com.solviza.fertilizer.control.BR.index == variableId) {
            // safeUnbox turns a null Integer into 0 instead of throwing, so setVariable(BR.index,
            // null) stores index 0.
            setIndex(androidx.databinding.ViewDataBinding.safeUnbox((Integer) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.fertilizer.control.BR.index);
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
            // The pass only empties the flags, which makes hasPendingBindings return false. No
            // view is touched, whatever the index.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): null
    flag mapping end*/
}
