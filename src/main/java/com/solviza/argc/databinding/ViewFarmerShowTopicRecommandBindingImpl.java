/*
 * Applies the topic, tag and click-listener variables to the Recommand layout, plus a fixed
 * background shape on recommandRoot. The pattern is the same for all three: each setter stores its
 * value, sets its own bit, notifies its property id and requests a rebind. executeBindings then
 * copies and clears the bits under the lock and runs only the updates whose mask matches. jing is
 * reached by id through sViewsWithIds rather than by tag, and no variable is bound to it.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;

public class ViewFarmerShowTopicRecommandBindingImpl extends ViewFarmerShowTopicRecommandBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.jing to slot 3, so mapBindings fills that slot by id search. The other slots
        // come from tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.jing, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewFarmerShowTopicRecommandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is recommandRoot, 2 is content and 3 is jing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewFarmerShowTopicRecommandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // jing is skipped here because it was found by id, not by tag.
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recommandRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all four masks in executeBindings. This single bit therefore
                // reruns every update, including the background shape that no setter triggers.
                mDirtyFlags = 0x8L;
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
        // Ids 277, 262 and 178 select topic, tag and onClickListener. Any other id returns false.
        if (277 == variableId) {
            setTopic((java.lang.String) variable);
        }
        else if (262 == variableId) {
            setTag((java.lang.Object) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(277);
        super.requestRebind();
    }
    @Override
    public void setTag(@Nullable java.lang.Object Tag) {
        this.mTag = Tag;
        synchronized(this) {
            // The tag gets bit 0x2. Setting it alone makes only the 0xa branch run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(178);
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
            // The flags are copied and cleared together, so a setter racing with this pass
            // schedules another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String topic = mTopic;
        java.lang.Object tag = mTag;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x9 is the topic bit 0x1 plus the full bit 0x8. For example, flags of 0x2 after setTag
        // skip this branch.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, topic);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The tag is applied to recommandRoot through the project's BindingAdapters.setTag,
            // not through View.setTag directly.
            com.solviza.binding.BindingAdapters.setTag(this.recommandRoot, tag);
        }
        // 0xc is the listener bit 0x4 plus 0x8. Only recommandRoot receives the listener; content
        // and jing get none here.
        if ((dirtyFlags & 0xcL) != 0) {
            this.recommandRoot.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // All arguments are constants, so this runs only on a full invalidate: the first bind
            // or an explicit invalidateAll. It never runs on a variable change.
            com.solviza.binding.BindingAdapters.setViewBackgroundShape(this.recommandRoot, 0, 15, 1, android.graphics.Color.parseColor("#3FB33D"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): tag
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
