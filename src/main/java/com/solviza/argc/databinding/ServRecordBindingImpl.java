/*
 * Concrete binding for item_serv_record_notify that copies a Message's title, content, receive
 * time and read state into the row's views. The constructor maps the inflated views into an array,
 * hands them to the base class and calls invalidateAll, so the first pass binds everything.
 * setMessage and invalidateAll only set bits in mDirtyFlags under a lock and request a rebind. The
 * library later calls executeBindings, which takes and clears the flags and, if either low bit is
 * set, recomputes every view value in one pass. A read message gets grey title and content text
 * and a different ivRight drawable than an unread one.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ServRecordBindingImpl extends ServRecordBinding  {

    /**
     * The row includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expression; mapBindings places view_bg in slot 6 and
     * view_line in slot 7 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 6);
        sViewsWithIds.put(R.id.view_line, 7);
    }
    /**
     * Root ConstraintLayout from slot 0 of the bindings array, kept so its binding tag can be
     * cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ServRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 8 slots: the tagged views with
        // expressions fill slots 0 to 5, and the id-only views fill slots 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ServRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange returns false. The slot order is fixed by the layout: 1 is datetime, 2
        // title, 3 content, 4 ivRight and 5 ivRead.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clears the temporary binding tags that mapBindings relied on, which frees the views'
        // tags for other use.
        this.ivRead.setTag(null);
        this.ivRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvDatetime.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root so the library can find it again from the view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all views even before a
        // Message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation; it replaces the field, which starts as all
                // ones, rather than OR-ing into it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setMessage or invalidateAll, means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 159 is the same id that setMessage passes to notifyPropertyChanged. Any other id returns
        // false, so the caller can tell the variable was not handled.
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
            // Bit 0x1 marks the message as changed; the views are updated later in
            // executeBindings, not here.
            mDirtyFlags |= 0x1L;
        }
        // Informs registered observers of the message property before the rebind is scheduled.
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
        // Snapshot and reset under the same lock the setters use, so a change made during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solviza.bean.Message message = mMessage;
        int colorFromResource = 0;
        java.lang.String tvTitleMessageTitle = null;
        android.graphics.drawable.Drawable ivRightAttrDrawableRightDrawable = null;
        boolean messageRead = false;
        java.lang.String tvContentMessageContent = null;
        java.lang.String messageReceiveTime = null;
        int colorFromResource1 = 0;

        // 0x3 covers both the message bit and the invalidate bit. For example, after the
        // constructor (0x2) and then setMessage (0x1) the flags are 0x3, and all values are
        // recomputed in one pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message the text values stay null and messageRead stays false, so
                // the views are cleared and styled as unread.
                if (message != null) {
                    // read message.receiveTime
                    messageReceiveTime = message.getReceiveTime();
                    // read message.read
                    messageRead = message.isRead();
                    // read message.title
                    tvTitleMessageTitle = message.getTitle();
                    // read message.content
                    tvContentMessageContent = message.getContent();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(messageRead) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRight.getContext(), message.read ? R.drawable.weather_warn_right_d : R.drawable.weather_warn_right_n)
                ivRightAttrDrawableRightDrawable = messageRead ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRight.getContext(), R.drawable.weather_warn_right_d) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRight.getContext(), R.drawable.weather_warn_right_n);
                // read message.read ? @color/c_999999 : @color/c_1A1A1A
                colorFromResource = messageRead ? getColorFromResource(tvTitle, R.color.c_999999) : getColorFromResource(tvTitle, R.color.c_1A1A1A);
                // read message.read ? @color/c_999999 : @color/c_666666
                colorFromResource1 = messageRead ? getColorFromResource(tvContent, R.color.c_999999) : getColorFromResource(tvContent, R.color.c_666666);
        }
        // Applies all values together. A read message gets c_999999 on both title and content and
        // the weather_warn_right_d drawable. An unread one gets c_1A1A1A on the title, c_666666 on
        // the content and weather_warn_right_n.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the read state to the visibility adapter for ivRead.
            com.solviza.binding.BindingAdapters.visibleOrGone(this.ivRead, messageRead);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRight, ivRightAttrDrawableRightDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, tvContentMessageContent);
            this.tvContent.setTextColor(colorFromResource1);
            // Hands the raw receive time string to the dateFormat adapter instead of setting the
            // text directly.
            com.solviza.binding.BindingAdapters.dateFormat(this.tvDatetime, messageReceiveTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleMessageTitle);
            this.tvTitle.setTextColor(colorFromResource);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
