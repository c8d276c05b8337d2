/*
 * Binds a topic string and one click listener onto a row made of a root LinearLayout, two
 * TextViews and an ImageView. Each setter stores its value in a field, raises one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later copies and clears those bits under the
 * object lock, then pushes only the changed values to the views. The listener goes to content, del
 * and jing, while the topic text goes only to content. The constructor resolves the four views and
 * calls invalidateAll, so the first pass applies everything.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewFarmerShowTopicBindingImpl extends ViewFarmerShowTopicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id map, mapBindings has to locate all four views through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewFarmerShowTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sets the size of the array that mapBindings fills; slots 0 to 3 are read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewFarmerShowTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is tracked. Slots 2, 3 and 1 become
        // content, del and jing, in the order the superclass constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The tags used to locate these views are cleared once the references are held.
        this.content.setTag(null);
        this.del.setTag(null);
        this.jing.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so DataBindingUtil.getBinding on the root returns
        // this object.
        setRootTag(root);
        // Runs after the view fields are set. It replaces the all-ones starting flags with 0x4 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Bit 0x4 alone is enough because both
                // masks in executeBindings include it, so one full pass updates listeners and text
                // together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidateAll has run since the last
            // executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so a caller can tell the variable is not part of this layout.
        // A value of the wrong type fails the cast with ClassCastException.
        if (277 == variableId) {
            setTopic((java.lang.String) variable);
        }
        else if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(@Nullable java.lang.String Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            // Uses the same lock as executeBindings, so the bit cannot be lost between that
            // method's read and its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change in an observed object ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together means a setter running during this pass sets a fresh bit
        // and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topic = mTopic;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x6 is the listener bit 0x2 plus the full bit 0x4. For example, after only setTopic the
        // flags are 0x1, so the listeners are left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.content.setOnClickListener(onClickListener);
            this.del.setOnClickListener(onClickListener);
            this.jing.setOnClickListener(onClickListener);
        }
        // 0x5 is the topic bit 0x1 plus 0x4. A null topic is handed to the adapter as is.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, topic);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
