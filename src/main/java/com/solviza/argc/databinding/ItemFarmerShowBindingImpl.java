/*
 * Concrete holder for the style01 card. It maps seven child view ids to array slots, casts each
 * slot into the parent's constructor and keeps a pending-rebind flag word. Because nothing is
 * bound, executeBindings only clears that flag.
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

public class ItemFarmerShowBindingImpl extends ItemFarmerShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this map, not the order of the parent's fields: iLikeTv gets slot 7,
        // so bindings[7] becomes the third view argument below.
        sViewsWithIds.put(R.id.topTitleTv, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.playerTv, 3);
        sViewsWithIds.put(R.id.iHeadIv, 4);
        sViewsWithIds.put(R.id.iPersonTv, 5);
        sViewsWithIds.put(R.id.iMsgTv, 6);
        sViewsWithIds.put(R.id.iLikeTv, 7);
    }

    /**
     * Starting at -1 marks every bit dirty, so a rebind is pending until executeBindings first
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemFarmerShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover index 0 plus the seven mapped ids; adding a mapped view needs a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemFarmerShowBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The argument order is the parent's field order (iCardLayout, iHeadIv, iLikeTv, iMsgTv,
        // iPersonTv, iv, playerTv, topTitleTv), so each index must match the slot in
        // sViewsWithIds.
        super(bindingComponent, root, 0
                ,(LinearLayout) bindings[0]
                ,(ShapeableImageView) bindings[4]
                ,(TextView) bindings[7]
                ,(TextView) bindings[6]
                ,(TextView) bindings[5]
                ,(ShapeableImageView) bindings[2]
                ,(ImageView) bindings[3]
                ,(TextView) bindings[1]
        );
        // The tag is cleared on iCardLayout and the root is tagged with this holder, and only then
        // is a rebind requested.
        this.iCardLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Every variableId is accepted and nothing is kept, since no variables exist for this
        // layout.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind just resets the flags so hasPendingBindings
        // becomes false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
