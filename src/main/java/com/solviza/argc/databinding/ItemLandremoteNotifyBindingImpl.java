/*
 * Implements the notification-row binding. It resolves the layout's eight view slots, tracks
 * pending changes in a bit set and, on each rebind, copies the Message's receive time, read flag,
 * title and content into the row. setMessage and invalidateAll set bits under the object's lock
 * and request a rebind. executeBindings snapshots and clears those bits, reads the Message once
 * and then writes all four views together. A null Message passes null to all three text adapters
 * and hides the read icon.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.Message;

public class ItemLandremoteNotifyBindingImpl extends ItemLandremoteNotifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_message_notify_bg, 5);
        sViewsWithIds.put(R.id.line_message_notify, 6);
        sViewsWithIds.put(R.id.iv_message_notify_right_menu, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits set at first, so nothing is skipped before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemLandremoteNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, covering indices 0 through 7 as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLandremoteNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: time is slot 1, title 2, content 3 and the read
        // icon 4. Each cast must match its slot, not the position of the parameter.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivMessageNotifyReaded.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessageNotifyContent.setTag(null);
        this.tvMessageNotifyTime.setTag(null);
        this.tvMessageNotifyTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces a full refresh whether or not a Message has been set.
            mDirtyFlags = 2L;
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
        // Accepts only the id that setMessage also passes to notifyPropertyChanged; other ids
        // return false. A value that is not a Message throws ClassCastException at the cast.
        if (159 == variableId) {
            setMessage((Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 marks the message as changed; observers of this binding are then notified
            // before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(159);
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
        java.lang.String messageReceiveTime = null;
        com.solviza.bean.Message message = mMessage;
        int ivMessageNotifyReadedAndroidxDatabindingViewDataBindingSafeUnboxMessageIsRead = 0;
        java.lang.String messageContent = null;
        java.lang.String messageTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMessageIsRead = false;
        boolean messageIsRead = false;

        // Runs when either the message bit or the invalidation bit is set. Example: flags 0x1
        // after setMessage give 0x1 & 0x3 = 1, so all four views are refreshed, not only the
        // changed one.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message the locals keep their defaults: null strings and isRead
                // false.
                if (message != null) {
                    // read message.receiveTime
                    messageReceiveTime = message.getReceiveTime();
                    // read message.isRead
                    messageIsRead = message.isRead();
                    // read message.title
                    messageTitle = message.getTitle();
                    // read message.content
                    messageContent = message.getContent();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(messageIsRead) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            androidxDatabindingViewDataBindingSafeUnboxMessageIsRead = androidx.databinding.ViewDataBinding.safeUnbox(messageIsRead);
            // read message.isRead ? View.VISIBLE : View.GONE
            ivMessageNotifyReadedAndroidxDatabindingViewDataBindingSafeUnboxMessageIsRead = ((androidxDatabindingViewDataBindingSafeUnboxMessageIsRead) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivMessageNotifyReaded.setVisibility(ivMessageNotifyReadedAndroidxDatabindingViewDataBindingSafeUnboxMessageIsRead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageNotifyContent, messageContent);
            // The receive-time string goes unchanged to BindingAdapters.dateFormat instead of
            // being set as text directly.
            com.solviza.binding.BindingAdapters.dateFormat(this.tvMessageNotifyTime, messageReceiveTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageNotifyTitle, messageTitle);
        }
    }
}
