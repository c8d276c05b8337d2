/*
 * Binds main_dialog_common_layout. The constructor maps a root LinearLayout and four TextViews
 * into fixed slots, hands the TextViews to CommonDialogBinding and keeps the root privately. Since
 * there are no variables and no observed fields, a single dirty bit only tracks whether a rebind
 * is pending. invalidateAll sets the bit and executeBindings clears it.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class CommonDialogBindingImpl extends CommonDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the mapBindings array. Slot 0 is the root, so the length passed
        // below is 5.
        sViewsWithIds.put(R.id.dialog_content_tv, 1);
        sViewsWithIds.put(R.id.tv_cancle, 2);
        sViewsWithIds.put(R.id.tv_line, 3);
        sViewsWithIds.put(R.id.tv_sure, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public CommonDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments follows the parent constructor: content, cancel, line, sure,
        // which is slots 1 to 4.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping tag. setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x1, the only bit used, and schedules a
                // pass.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and every field change is reported as
        // unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist. Resetting the bit is the whole pass and makes hasPendingBindings
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
