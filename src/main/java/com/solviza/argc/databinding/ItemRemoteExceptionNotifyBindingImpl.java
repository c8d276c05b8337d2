/*
 * Fills a notification row from a Message. It shows title, content and formatted receive time, and
 * shows the read marker only when the message is read. setMessage stores the bean, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings reads and clears the
 * flags under the lock, then writes all four bound views whenever either bit is set. The
 * background, divider and right-menu views are found by id and receive no values.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ItemRemoteExceptionNotifyBindingImpl extends ItemRemoteExceptionNotifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views carry no binding expressions, so they are mapped by resource id to
        // slots 5, 6 and 7 rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_message_notify_bg, 5);
        sViewsWithIds.put(R.id.line_message_notify, 6);
        sViewsWithIds.put(R.id.iv_message_notify_right_menu, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemRemoteExceptionNotifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots: 0 is the root, 1 time, 2 title, 3 content, 4 read marker,
        // and 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRemoteExceptionNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the tagged, bound views have their mapping tags cleared; the id-mapped views
        // carried none.
        this.ivMessageNotifyReaded.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessageNotifyContent.setTag(null);
        this.tvMessageNotifyTime.setTag(null);
        this.tvMessageNotifyTitle.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x2 and schedules the first full bind.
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
            // True until executeBindings has consumed every bit set by setMessage or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than this one leaves the binding unchanged and returns false, so callers
        // can tell the variable was not applied.
        if (159 == variableId) {
            setMessage((com.solviza.bean.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.solviza.bean.Message Message) {
        this.mMessage = Message;
        synchronized(this) {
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
            // Copying and clearing the flags together lets a setMessage call made during binding
            // schedule another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageReceiveTime = null;
        java.lang.String messageContent = null;
        boolean messageRead = false;
        java.lang.String messageTitle = null;
        int messageIsReadedViewVISIBLEViewGONE = 0;
        com.solviza.bean.Message message = mMessage;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves the texts null and the read state false, so all three
                // texts are set to null and the marker is hidden.
                if (message != null) {
                    // read message.receiveTime
                    messageReceiveTime = message.getReceiveTime();
                    // read message.isRead
                    messageRead = message.isRead();
                    // read message.title
                    messageTitle = message.getTitle();
                    // read message.content
                    messageContent = message.getContent();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageRead) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read message.isRead ? View.VISIBLE : View.GONE
                messageIsReadedViewVISIBLEViewGONE = ((messageRead) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
                this.ivMessageNotifyReaded.setVisibility(messageIsReadedViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageNotifyContent, messageContent);
                // The raw receiveTime string goes to the app's dateFormat adapter instead of being
                // set directly as text.
                com.solviza.binding.BindingAdapters.dateFormat(this.tvMessageNotifyTime, messageReceiveTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageNotifyTitle, messageTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
