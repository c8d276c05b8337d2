/*
 * Builds the selected-device row by mapping a six-slot array. Slot 0 is the CardView root, which
 * is passed on as rootView, and slots 1 to 5 are the ids in sViewsWithIds. invalidateAll sets bit
 * 0x2 and requests a rebind, and executeBindings only clears the flags. setIndex stores the value
 * without setting a dirty bit or sending a notification, and no pass writes the index into a view.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.fertilizer.control.BR;
import com.solviza.fertilizer.control.R;

public class ItemSelectDeviceBindingImpl extends ItemSelectDeviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The numbers are slots in the mapped array. The root card sits in slot 0, so there is no
        // separate rootLayout field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_status, 3);
        sViewsWithIds.put(R.id.tv_num, 4);
        sViewsWithIds.put(R.id.tv_Group_type, 5);
    }

    public ItemSelectDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root card plus the five listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSelectDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its parameters in alphabetical order by field name, so the slots
        // are passed as 1, 3, 0, 5, 2, 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The root card's tag is cleared after mapping, and setRootTag then attaches this binding
        // to root.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2. It stays nonzero until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.index is accepted; any other id makes the method return false.
        if (BR.index == variableId) {
            // Unboxing throws NullPointerException for a null variable, and the cast throws
            // ClassCastException for a value that is not an Integer.
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(int Index) {
        // Only assigns the field; mDirtyFlags is left as it is, so no rebind is scheduled.
        this.mIndex = Index;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass just resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
