/*
 * Concrete binding for the function result layout. The constructor looks up its nine views once,
 * stores them, and requests a first bind. executeBindings only clears mDirtyFlags, because no view
 * here takes a value from the model. The mask is guarded by synchronized(this) and still tracks
 * state. invalidateAll sets 0x2, a whole-object view model change ORs in 0x1, and
 * hasPendingBindings reports true until the next executeBindings resets the mask to 0.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.BR;
import com.solviza.argc.monitoring.R;

public class FunctionResultBindingImpl extends FunctionResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is the root, which mapBindings fills without an id entry; the listed ids map to slots
     * 1 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_top_bg, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.img_screnn, 3);
        sViewsWithIds.put(R.id.img_kind_name, 4);
        sViewsWithIds.put(R.id.tv_kind_name, 5);
        sViewsWithIds.put(R.id.tv_kind_adress, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    public FunctionResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns nine slots, 0 to 8. The private constructor casts them in the order
        // the parent constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FunctionResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.solviza.monitoring.widget.LineView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Only the root carries a tag to clear. setRootTag then ties this binding to the root
        // before invalidateAll requests the first rebind.
        this.clResult.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask, dropping any pending 0x1.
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
        // Only the viewModel id is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.solviza.argc.monitoring.vm.KindsInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.solviza.argc.monitoring.vm.KindsInfoViewModel ViewModel) {
        // Stores the reference for getViewModel only; no dirty bit is set.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.solviza.argc.monitoring.vm.KindsInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.solviza.argc.monitoring.vm.KindsInfoViewModel ViewModel, int fieldId) {
        // Only BR._all marks bit 0x1 and reports a change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag under the lock without touching any view, so a pending 0x1 or 0x2
            // ends here with no visible effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
