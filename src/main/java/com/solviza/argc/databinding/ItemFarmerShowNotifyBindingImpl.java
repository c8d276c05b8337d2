/*
 * Concrete binding for the notification item. It maps the inflated views into an eight-slot array
 * and passes them to the abstract parent. It then tracks changes with a bit mask, mDirtyFlags: 0x1
 * marks a new message and 0x2 marks a full refresh. executeBindings runs when either bit is set.
 * It reads the message's receive time and read state, shows or hides the read marker, and formats
 * the time into the time text.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;

public class ItemFarmerShowNotifyBindingImpl extends ItemFarmerShowNotifyBinding {

    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0–2 are absent: they hold the root,
        // the time text and the read flag, the views executeBindings writes to, which mapBindings
        // locates by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_farmer_show_notify_bg, 3);
        sViewsWithIds.put(R.id.iv_farmer_show_notify_avatar, 4);
        sViewsWithIds.put(R.id.tv_farmer_show_notify_title, 5);
        sViewsWithIds.put(R.id.tv_farmer_show_notify_content, 6);
        sViewsWithIds.put(R.id.iv_farmer_show_notify_content, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFarmerShowNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, indices 0–7, from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFarmerShowNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no observable fields are watched. The array indices are
        // reordered to match the parent's parameter order; for example, slot 4 is the avatar and
        // comes first.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags the layout used to mark these bound views once mapping is done, so they
        // are free for other use.
        this.ivFarmerShowNotifyReadFlag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFarmerShowNotifyTime.setTag(null);
        // Associates this binding with the root so a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first binding pass, so the views reflect the current message (still null here)
        // before any setMessage call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone is enough, since executeBindings treats any
                // bit in mask 0x3 as "refresh everything".
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 159 is routed to setMessage; any other id returns false to tell the caller
        // it was not accepted. A non-Message value for 159 throws ClassCastException.
        if (159 == variableId) {
            setMessage((com.solviza.bean.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.solviza.bean.Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            // 0x1 records that the message changed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 159, then schedules executeBindings.
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setMessage arriving during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageReceiveTime = null;
        com.solviza.bean.Message message = mMessage;
        // 0 is View.VISIBLE. It stays the default when the message is null or unread.
        int messageReadViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean messageRead = false;

                // A null message leaves the time null and read false, so the marker is shown.
                if (message != null) {
                    messageReceiveTime = message.getReceiveTime();
                    messageRead = message.isRead();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(messageRead) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // the unread marker is hidden once the message has been read
                if (messageRead) {
                    messageReadViewGONEViewVISIBLE = android.view.View.GONE;
                }
        }
        // Example: after setMessage, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so visibility and date
        // are rewritten. A zero snapshot skips both writes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivFarmerShowNotifyReadFlag.setVisibility(messageReadViewGONEViewVISIBLE);
            // Passes the receive time, which is null when no message is set.
            com.solviza.binding.BindingAdapters.dateFormat(this.tvFarmerShowNotifyTime, messageReceiveTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
