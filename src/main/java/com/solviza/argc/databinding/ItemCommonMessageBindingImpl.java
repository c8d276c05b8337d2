/*
 * Fills a message item from a Message: the title, content and receive time go into the three text
 * views through TextViewBindingAdapter. setVariable or setCommonMessage stores the message, sets
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes
 * and clears mDirtyFlags under the object's lock and rewrites the texts if either bit was set.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ItemCommonMessageBindingImpl extends ItemCommonMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed: all four views carry binding tags and land in slots by tag, with
        // the root at 0, the title at 1, the content at 2 and the time at 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCommonMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCommonMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The parent class has no field for the root, so this class keeps it in order to clear its
        // tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.solviza.argc.BR.commonMessage == variableId) {
            // A non-Message value fails the cast; null is accepted and clears the texts.
            setCommonMessage((com.solviza.bean.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonMessage(@Nullable com.solviza.bean.Message CommonMessage) {
        this.mCommonMessage = CommonMessage;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit from construction or invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.commonMessage);
        super.requestRebind();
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
        com.solviza.bean.Message commonMessage = mCommonMessage;
        // Mask 0x3 fires on either bit. For example, after construction the flags are 0x2 and
        // there is no message, so all three views get null text. Once a message is set the flags
        // are 0x1, and the texts take getTitle, getContent and getReceiveTime.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, commonMessage != null ? commonMessage.getTitle() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, commonMessage != null ? commonMessage.getContent() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, commonMessage != null ? commonMessage.getReceiveTime() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
