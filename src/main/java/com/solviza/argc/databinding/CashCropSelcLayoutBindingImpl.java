/*
 * Builds the concrete binding for the same layout. It collects the root LinearLayout and the four
 * views with ids into one array in a single pass, then hands them to the base constructor. Pending
 * work is tracked in one dirty-flag word, set in the constructor and cleared by executeBindings.
 * There are no stored variables and no observed fields, so a binding pass does nothing except
 * clear the flag. setVariable reports success for any id while keeping nothing.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;
import com.solviza.argcx.eyerecognition.widget.ClearEditText;
import com.solviza.widget.apptitlebar.AppCommTitleBar;
import com.solviza.widget.submit.CommSubmitLayout;

public class CashCropSelcLayoutBindingImpl extends CashCropSelcLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so these
        // slots start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iAppCommTitleBar, 1);
        sViewsWithIds.put(R.id.iSearch, 2);
        sViewsWithIds.put(R.id.rl_jingzuo_listview, 3);
        sViewsWithIds.put(R.id.CommSubmitLayout, 4);
    }
    /**
     * The layout's root, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public CashCropSelcLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 5 entries: index 0 is the root and
        // indexes 1 to 4 follow sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CashCropSelcLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The arguments follow the base
        // constructor's order, not the slot numbers: slot 4 comes first.
        super(bindingComponent, root, 0
            , (CommSubmitLayout) bindings[4]
            , (AppCommTitleBar) bindings[1]
            , (ClearEditText) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag left on the root after mapping, then setRootTag records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so a first pass always runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as handled, although no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flags is the whole pass. After it,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
