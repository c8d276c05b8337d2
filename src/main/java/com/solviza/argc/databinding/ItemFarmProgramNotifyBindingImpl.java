/*
 * Fills the message item's views from a Message. The constructor maps the inflated views into
 * fields, setMessage and invalidateAll only set dirty bits and call requestRebind, and
 * executeBindings later reads and clears those bits under the same lock and writes the views. Bit
 * 0x1 means the message changed and bit 0x2 means a full refresh, and either one causes all seven
 * view updates. Title, content, receive time and the read state, which picks the icon, title and
 * content colours and ivRead's visibility, all come from the current Message.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ItemFarmProgramNotifyBindingImpl extends ItemFarmProgramNotifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only view_bg and view_line are looked up by id, into slots 6 and 7 of the eight-slot
        // array. Slots 0 to 5 hold the root and the five views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 6);
        sViewsWithIds.put(R.id.view_line, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFarmProgramNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of eight views, which the
        // private constructor hands to the superclass by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFarmProgramNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        // The tags of the mapped views are reset to null after mapping. setRootTag then stores
        // this binding on the root view.
        this.ivRead.setTag(null);
        this.ivRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvDatetime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first pass is scheduled with the full-refresh bit, so every view is filled even
        // before any message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the field's initial all-ones value with the
                // single full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the lock that writers use, so a bit set by setMessage on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the same id that setMessage passes to notifyPropertyChanged is accepted. Any other
        // id leaves the binding unchanged and returns false, telling a generic setVariable caller
        // that this layout has no such variable.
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
        // Observers of the binding hear of the change first. The super.requestRebind call then
        // schedules executeBindings rather than running it now.
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false and never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setMessage arriving during
            // this pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageReceiveTime = null;
        boolean messageIsRead = false;
        java.lang.String messageTitle = null;
        java.lang.String messageContent = null;
        com.solviza.bean.Message message = mMessage;
        android.graphics.drawable.Drawable valueAnyMessageIsReadR_drawableWeather_warn_right_dValueR_drawableWeather_warn_right_n = null;
        int tvTitleTextColor = 0;
        int tvContentTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null message the locals keep their defaults, null texts and isRead false,
                // so the views get the unread icon and colours with empty text.
                if (message != null) {
                    messageReceiveTime = message.getReceiveTime();
                    messageIsRead = message.isRead();
                    messageTitle = message.getTitle();
                    messageContent = message.getContent();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageIsRead) {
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
                // A read message gets weather_warn_right_d and an unread one gets
                // weather_warn_right_n. AppCompatResources loads the drawable using the image
                // view's own context.
                valueAnyMessageIsReadR_drawableWeather_warn_right_dValueR_drawableWeather_warn_right_n = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRight.getContext(), messageIsRead ? R.drawable.weather_warn_right_d : R.drawable.weather_warn_right_n);
                // Read messages are shown in grey.
                tvTitleTextColor = messageIsRead ? androidx.databinding.ViewDataBinding.getColorFromResource(tvTitle, R.color.c_999999) : androidx.databinding.ViewDataBinding.getColorFromResource(tvTitle, R.color.c_1A1A1A);
                // Content uses c_666666 when unread, unlike the title's c_1A1A1A, and both switch
                // to c_999999 once read.
                tvContentTextColor = messageIsRead ? androidx.databinding.ViewDataBinding.getColorFromResource(tvContent, R.color.c_999999) : androidx.databinding.ViewDataBinding.getColorFromResource(tvContent, R.color.c_666666);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The read flag goes to the visibleOrGone adapter, so ivRead's visibility follows the
            // read state.
            com.solviza.binding.BindingAdapters.visibleOrGone(this.ivRead, messageIsRead);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRight, valueAnyMessageIsReadR_drawableWeather_warn_right_dValueR_drawableWeather_warn_right_n);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, messageContent);
            this.tvContent.setTextColor(tvContentTextColor);
            // The raw receive-time string is passed to the dateFormat adapter, which decides how
            // it appears in tvDatetime.
            com.solviza.binding.BindingAdapters.dateFormat(this.tvDatetime, messageReceiveTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, messageTitle);
            this.tvTitle.setTextColor(tvTitleTextColor);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
