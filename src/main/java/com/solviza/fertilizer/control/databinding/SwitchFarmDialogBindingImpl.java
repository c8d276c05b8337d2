/*
 * Binds a dialog layout made of a root LinearLayout, a text view, a close image and a
 * RecyclerView, and accepts one title variable. The constructor maps the inflated views into fixed
 * slots, hands three of them to the parent and keeps the root itself. No observable values are
 * tracked, so a binding pass only clears the dirty flags.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.View;

import com.solviza.fertilizer.control.BR;
import com.solviza.fertilizer.control.R;

public class SwitchFarmDialogBindingImpl extends SwitchFarmDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id fill slots 1 to 3 of the bindings array; slot 0 holds the
        // root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.control_textview, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.listView, 3);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public SwitchFarmDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size of 4 must be the highest slot index plus one, or the casts in the private
        // constructor would index past its end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SwitchFarmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings located this view through its tag; clearing the tag afterwards leaves it
        // null for other view code.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2 and queues the first binding pass.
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
            // True while the 0x2 set at construction, or any other bit, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.title is accepted; any other id returns false, and a value that is not a String
        // fails the cast.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // writes nothing from it.
        this.mTitle = Title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the local field count is 0), so no change callback ever
        // applies here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
