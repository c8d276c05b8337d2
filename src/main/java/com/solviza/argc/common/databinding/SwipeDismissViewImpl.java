/*
 * Binds the swipe-dismiss dialog layout by locating its views only. The static id table assigns
 * each child id a slot, mapBindings fills a nine-slot array, and the constructor hands slots 1 to
 * 8 to the parent. No variables or expressions are bound, so setVariable accepts any id and
 * executeBindings only clears the dirty flag. The dirty state serves only to report the pending
 * first bind.
 */
package com.solviza.argc.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.solviza.argc.common.R;

public class SwipeDismissViewImpl extends SwipeDismissView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root FrameLayout, so child ids start at 1. These numbers must
        // match the bindings indices cast in the private constructor; for example, R.id.btn_cancel
        // takes slot 8 and becomes btnCancel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 1);
        sViewsWithIds.put(R.id.vg_content, 2);
        sViewsWithIds.put(R.id.view_background, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_msg, 5);
        sViewsWithIds.put(R.id.btn_confirm, 6);
        sViewsWithIds.put(R.id.btn_neutral, 7);
        sViewsWithIds.put(R.id.btn_cancel, 8);
        }

    public SwipeDismissViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SwipeDismissViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (SwipeLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Only the root's tag is cleared; the children were located by id through sViewsWithIds.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for every id without storing anything, because no variable exists to
        // receive the value.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; clearing the flag is what makes hasPendingBindings return false after
        // the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
