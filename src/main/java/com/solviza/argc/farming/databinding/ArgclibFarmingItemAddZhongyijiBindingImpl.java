/*
 * Concrete binding for the argclib_farming_item_add_zhongyiji layout. A static table gives each
 * child id a slot number, and mapBindings fills an 11-slot array with slot 0 for the
 * ConstraintLayout root. The private constructor hands those slots to the parent fields in order.
 * The layout has no variables or observed fields, so the dirty flag only tracks whether a rebind
 * is queued and executeBindings just clears it.
 */
package com.solviza.argc.farming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.farming.R;

public class ArgclibFarmingItemAddZhongyijiBindingImpl extends ArgclibFarmingItemAddZhongyijiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array returned by mapBindings; for example, spinner_unit maps to
        // 8, and bindings[8] becomes spinnerUnit below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_del, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_name_value, 3);
        sViewsWithIds.put(R.id.shadow, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.tv_usage, 6);
        sViewsWithIds.put(R.id.tv_usage_value, 7);
        sViewsWithIds.put(R.id.spinner_unit, 8);
        sViewsWithIds.put(R.id.tv_usage_unit, 9);
        sViewsWithIds.put(R.id.line2, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ArgclibFarmingItemAddZhongyijiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers the root in slot 0 plus the ten mapped ids in slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ArgclibFarmingItemAddZhongyijiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of numeric order to match the parent constructor's parameters, so
        // bindings[5] feeds line1 and bindings[10] feeds line2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.solviza.argc.farming.view.AutoSearchEditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a single bit marks the binding dirty; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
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
            // The binding has no variable fields, so any variable id is reported as set without
            // storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
