/*
 * Binds the five-row filter header. The constructor maps the view tree into eleven slots, passes
 * the rows and labels to the parent in its declared order, keeps the root LinearLayout in
 * mboundView0, tags the root and queues a full rebind. No variable is bound, so invalidateAll only
 * sets the single dirty bit in mDirtyFlags and executeBindings only clears it, both under the
 * object's lock.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class HnAgrotechHeaderBindingImpl extends HnAgrotechHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each row takes an odd slot and its label the next even one: row n sits at 2n − 1 and its
        // label at 2n, so ll_filtrate_3 is slot 5 and tv_filtrate3 is slot 6, leaving slot 0 for
        // the root.
        sViewsWithIds.put(R.id.ll_filtrate_1, 1);
        sViewsWithIds.put(R.id.tv_filtrate1, 2);
        sViewsWithIds.put(R.id.ll_filtrate_2, 3);
        sViewsWithIds.put(R.id.tv_filtrate2, 4);
        sViewsWithIds.put(R.id.ll_filtrate_3, 5);
        sViewsWithIds.put(R.id.tv_filtrate3, 6);
        sViewsWithIds.put(R.id.ll_filtrate_4, 7);
        sViewsWithIds.put(R.id.tv_filtrate4, 8);
        sViewsWithIds.put(R.id.ll_filtrate_5, 9);
        sViewsWithIds.put(R.id.tv_filtrate5, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HnAgrotechHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root plus ten filter views, matching indices 0 to 10 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HnAgrotechHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Rows come from slots 1, 3, 5, 7 and 9 and labels from slots 2, 4, 6, 8 and 10, in the
        // parent constructor's argument order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // The parent class exposes no field for the root, so this class keeps it in order to clear
        // its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Any id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
