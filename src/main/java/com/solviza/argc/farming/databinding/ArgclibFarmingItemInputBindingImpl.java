/*
 * Concrete binding for argclib_farming_item_input that shows or hides the EditText according to
 * the inputVisible variable. A long dirty mask, read and written only while synchronized on this,
 * records pending work: 0x1 for a changed inputVisible and 0x2 for a full invalidate.
 * setInputVisible and invalidateAll set bits and request a rebind. executeBindings later takes and
 * clears the mask under the lock and, when either bit is set, passes true only for Boolean.TRUE to
 * BindingAdapters.visibleOrGone.
 */
package com.solviza.argc.farming.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.farming.BR;
import com.solviza.argc.farming.R;
import com.solviza.argc.land.creator.binding.BindingAdapters;

public class ArgclibFarmingItemInputBindingImpl extends ArgclibFarmingItemInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 1 is absent because the EditText is
        // found during mapping without an id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_label_icon, 2);
        sViewsWithIds.put(R.id.tv_label, 3);
        sViewsWithIds.put(R.id.tv_value, 4);
        sViewsWithIds.put(R.id.iv_value_icon, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll overwrites it before any
     * rebind runs.
     */
    private long mDirtyFlags = -1;

    public ArgclibFarmingItemInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: 0 is the root, 1 is the EditText, and 2 to 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ArgclibFarmingItemInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1], (ImageView) bindings[2], (ImageView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[4], (View) bindings[6]);
        // Clears the tags that mapBindings used to locate these views.
        this.etInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x2 covers everything, and a prior 0x1 needs no keeping
            // because executeBindings tests both bits together.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until the next executeBindings; sIncludes is
            // null, so there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only inputVisible belongs to this layout; any other id returns false so the caller can
        // tell that the variable was not applied.
        if (BR.inputVisible == variableId) {
            setInputVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInputVisible(@Nullable Boolean inputVisible) {
        this.mInputVisible = inputVisible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inputVisible);
        // notifyPropertyChanged tells observers of this binding, and requestRebind schedules
        // executeBindings instead of running it immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets a
            // fresh bit and causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean inputVisible = mInputVisible;
        boolean inputVisibleJavaLangObjectNull = false;
        boolean inputVisibleTrue = false;

        // Reference test against Boolean.TRUE: null and FALSE both leave the flag false, so the
        // input is hidden unless the value is explicitly true.
        inputVisibleJavaLangObjectNull = inputVisible == Boolean.TRUE;
        if ((dirtyFlags & 0x3L) != 0) {
            if (inputVisibleJavaLangObjectNull) {
                inputVisibleTrue = true;
            }
        }

        // Example: setInputVisible(TRUE) leaves the mask at 0x1, 0x1 & 0x3 is nonzero, and etInput
        // receives true; with no bits set the view is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.visibleOrGone(this.etInput, inputVisibleTrue);
        }
    }
}
