/*
 * Implements the item_input binding by resolving the layout's views into a slot array, keeping a
 * bit set of pending changes and, on each rebind, passing the inputVisible flag to the edit
 * field's visibility adapter. setInputVisible and invalidateAll set bits under the object's lock
 * and request a rebind. executeBindings copies and clears those bits under the same lock, then
 * updates the view outside it. Bit 0x1 marks a changed variable and 0x2 a full invalidation.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ItemInputBindingImpl extends ItemInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_label_icon, 2);
        sViewsWithIds.put(R.id.tv_label, 3);
        sViewsWithIds.put(R.id.tv_value, 4);
        sViewsWithIds.put(R.id.iv_value_icon, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set so nothing is skipped before the first pass; invalidateAll then
     * replaces the value with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, because the highest index used in the private constructor is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.etInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the edit field's visibility is applied
        // from the still-null flag without any call by the owner.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or from invalidateAll, counts as pending until
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setInputVisible also passes to notifyPropertyChanged is accepted; any
        // other id returns false and changes nothing. A value that is not a Boolean throws
        // ClassCastException at the cast.
        if (111 == variableId) {
            setInputVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputVisible(@Nullable java.lang.Boolean InputVisible) {
        this.mInputVisible = InputVisible;
        synchronized(this) {
            // OR keeps an invalidation bit that is already pending instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setter that runs meanwhile is picked up by the
        // next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean inputVisible = mInputVisible;
        boolean inputVisibleEtInput = false;

        // Mask 0x3 covers both the variable bit and the invalidation bit. Example: right after
        // construction the flags are 2, 2 & 3 = 2, so the edit field is updated even though no
        // value was set.
        if ((dirtyFlags & 0x3L) != 0) {

            // read inputVisible == true
            inputVisibleEtInput = inputVisible == Boolean.TRUE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.solviza.binding.BindingAdapters.visibleOrGone(this.etInput, inputVisibleEtInput);
        }
    }
}
