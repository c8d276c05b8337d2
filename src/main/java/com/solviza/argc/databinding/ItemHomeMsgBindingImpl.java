/*
 * Implements the item_home_msg binding with a bit set of pending changes. Whenever the message or
 * the whole binding is marked dirty, executeBindings copies the HomeMsg's title and icon into the
 * title view. Setters and invalidateAll set bits and request a rebind. Meanwhile executeBindings
 * clears the bits under the object lock before reading, so a change made during binding marks the
 * binding dirty again instead of being lost.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.bean.HomeMsg;
import com.solviza.binding.BindingAdapters;

public class ItemHomeMsgBindingImpl extends ItemHomeMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemHomeMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for two views. The private constructor reads index 0 as the root
        // ConstraintLayout and index 1 as the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starting from the 0x4 full-refresh bit makes the first executeBindings pass run even
        // before any message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only ids 231 and 165 are accepted, routed to setShortImm and setMsg. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (231 == variableId) {
            setShortImm((Boolean) variable);
        }
        else if (165 == variableId) {
            setMsg((HomeMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsg(@Nullable HomeMsg Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setShortImm(@Nullable Boolean ShortImm) {
        // Only stores the value. executeBindings never reads mShortImm, so this setter sets no
        // dirty bit and requests no rebind.
        this.mShortImm = ShortImm;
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
        String msgMessageTitle = null;
        int msgGetMessageIcon = 0;
        HomeMsg msg = mMsg;

        // Mask 0x6 covers both the msg bit 0x2 and the full-refresh bit 0x4. If msg is null, the
        // title is set to null and the icon to 0.
        if ((dirtyFlags & 0x6L) != 0) {
                if (msg != null) {
                    // read msg.messageTitle
                    msgMessageTitle = msg.messageTitle;
                    // read msg.getMessageIcon()
                    msgGetMessageIcon = msg.getMessageIcon();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, msgMessageTitle);
            BindingAdapters.setDrawableLeft(this.tvTitle, msgGetMessageIcon);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): msg
        flag 2 (0x4L): null
    flag mapping end*/
}
