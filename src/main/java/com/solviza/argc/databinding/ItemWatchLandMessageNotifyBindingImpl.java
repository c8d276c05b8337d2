/*
 * Concrete binding for the message item: it maps the layout's views, then on each pass reads a
 * Message's title image, receive time, read state, title and content and writes them to the item's
 * views. setMessage sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears
 * the bits under a lock and updates all five bound views when either bit is set. The layout has no
 * nested layout and no observed field, so these two bits are the only change tracking.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;

public class ItemWatchLandMessageNotifyBindingImpl extends ItemWatchLandMessageNotifyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts; the three views listed next have ids but no binding, and they get
        // slots 6 to 8.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_message_notify_bg, 6);
        sViewsWithIds.put(R.id.line_message_notify, 7);
        sViewsWithIds.put(R.id.iv_message_notify_right_menu, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 9-slot array; slot 0 is the root ConstraintLayout.
     */
    public ItemWatchLandMessageNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemWatchLandMessageNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find the bound views; the fields keep the views
        // reachable.
        this.ivMessageNotifyAvatar.setTag(null);
        this.ivMessageNotifyReaded.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessageNotifyContent.setTag(null);
        this.tvMessageNotifyTime.setTag(null);
        this.tvMessageNotifyTitle.setTag(null);
        // Tags the root so that DataBindingUtil.getBinding finds this binding; the invalidateAll
        // that follows schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the only mask executeBindings tests (0x3), so setting it
                // alone refreshes every view.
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
        // 159 is the id setMessage reports through notifyPropertyChanged; any other id returns
        // false.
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
        // The message is stored before the bit is set, so the scheduled bind reads the new value.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock; a setMessage that arrives during
        // the pass sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solviza.bean.Message message = mMessage;
        java.lang.String messageTitleImage = null;
        int ivMessageNotifyAvatarAndroidVisibleGoneIvMessageNotifyAvatarAndroidVisible = 0;
        boolean messageRead = false;
        int messageReaded = 0;
        boolean isTitleImgIsEmpty = false;
        java.lang.String patternYmDHM = null;
        java.lang.String messageContent = null;
        java.lang.String messageTitle = null;
        java.lang.String messageReceiveTime = null;


        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message every string stays null and messageRead stays false, so the
                // read marker and the avatar both end up GONE.
                if (message != null) {
                    // read message.titleImage
                    messageTitleImage = message.getTitleImage();
                    // read message.receiveTime
                    messageReceiveTime = message.getReceiveTime();
                    // read message.isRead()
                    messageRead = message.isRead();
                    // read message.title
                    messageTitle = message.getTitle();
                    // read message.content
                    messageContent = message.getContent();
                }
            // The read marker follows isRead(): true makes it VISIBLE and false makes it GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(messageRead) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read android.text.TextUtils.isEmpty(message.titleImage)
                isTitleImgIsEmpty = android.text.TextUtils.isEmpty(messageTitleImage);
                // read DateUtil.getPatternYmDHM(message.receiveTime)
                patternYmDHM = com.solviza.util.DateUtil.getPatternYmDHM(messageReceiveTime);
                // read message.isRead() ? View.VISIBLE : View.GONE
                messageReaded = ((messageRead) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Avatar visibility follows the title image: null or "" gives GONE, and any other
            // string gives VISIBLE. For example, an unread message with a title image shows the
            // avatar and hides the read marker.
            if((dirtyFlags & 0x3L) != 0) {
                if(isTitleImgIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read android.text.TextUtils.isEmpty(message.titleImage) ? View.GONE : View.VISIBLE
                ivMessageNotifyAvatarAndroidVisibleGoneIvMessageNotifyAvatarAndroidVisible = ((isTitleImgIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Visibility and text are applied together; the receive time is shown as formatted by
        // DateUtil.getPatternYmDHM, not as the raw string.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivMessageNotifyAvatar.setVisibility(ivMessageNotifyAvatarAndroidVisibleGoneIvMessageNotifyAvatarAndroidVisible);
            this.ivMessageNotifyReaded.setVisibility(messageReaded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageNotifyContent, messageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageNotifyTime, patternYmDHM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageNotifyTitle, messageTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
