/*
 * Fills one message notification row from a Message: the cover from its title image, the title and
 * content text, and the receive time through BindingAdapters.dateFormat. setMessage sets bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock and, if
 * either is set, reads the message through its getters and writes all four views. A null message
 * leaves each read value null.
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

public class ItemArticleMessageNotifyBindingImpl extends ItemArticleMessageNotifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The right menu icon is found by id at index 5; indexes 0 to 4 hold the root, notify
        // time, cover, title and content.
        sViewsWithIds.put(R.id.iv_article_content_right_menu, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemArticleMessageNotifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, which the private constructor casts in the order the base constructor
        // expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemArticleMessageNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Resets the tag of each view the binding writes to; the menu icon, found by id, is not
        // among them.
        this.ivArticleCover.setTag(null);
        this.ivArticleTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArticleContent.setTag(null);
        this.tvArticleNotifyTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 test, so all four views are rewritten from the current
                // mMessage.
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
        // Accepts only id 159, the id setMessage notifies; other ids return false.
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
            // Copies and resets the flags in one locked step, so a setMessage call during the pass
            // queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solviza.bean.Message message = mMessage;
        java.lang.String messageTitleImage = null;
        java.lang.String messageReceiveTime = null;
        java.lang.String messageTitle = null;
        java.lang.String messageContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Unlike the article rows, the values come from getters rather than public fields.
                if (message != null) {
                    // read message.titleImage
                    messageTitleImage = message.getTitleImage();
                    // read message.receiveTime
                    messageReceiveTime = message.getReceiveTime();
                    // read message.title
                    messageTitle = message.getTitle();
                    // read message.content
                    messageContent = message.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The fourth argument is 0 here, where the article rows pass 6 and 5; setImg
                // receives it as is.
                com.solviza.binding.BindingAdapters.setImg(this.ivArticleCover, messageTitleImage, false, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivArticleTitle, messageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleContent, messageContent);
                // The receive time string goes to dateFormat exactly as read, which is null when
                // there is no message.
                com.solviza.binding.BindingAdapters.dateFormat(this.tvArticleNotifyTime, messageReceiveTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
