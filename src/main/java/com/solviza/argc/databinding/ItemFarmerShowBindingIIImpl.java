/*
 * Concrete holder for the style02 card: it maps child view ids to array slots, builds the parent's
 * fields from that array and tracks a pending rebind in one flag word. No variables or observable
 * fields are bound, so a rebind only clears the flags.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solviza.argc.R;

public class ItemFarmerShowBindingIIImpl extends ItemFarmerShowBindingII {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot map: iv to 1, playerTv to 2, titleTv to 3. Slot 0 is not listed and is filled by
        // mapBindings, then cast to the LinearLayout for iCardLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.playerTv, 2);
        sViewsWithIds.put(R.id.titleTv, 3);
    }

    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ItemFarmerShowBindingIIImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot array length, one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemFarmerShowBindingIIImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        super(bindingComponent, root, 0
                ,(LinearLayout) bindings[0]
                ,(ShapeableImageView) bindings[1]
                ,(ImageView) bindings[2]
                ,(TextView) bindings[3]
        );
        // setRootTag links the root view to this holder, and invalidateAll runs last so the first
        // rebind is requested only once every field is set.
        this.iCardLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this monitor, so invalidateAll and
        // executeBindings cannot interleave their updates.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variableId is accepted and nothing is stored, because this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
