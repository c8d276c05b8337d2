/*
 * Builds the comment view binding, which turns five setter-fed values into view updates. Each
 * setter stores its value, ORs its own bit into mDirtyFlags, notifies observers of that property
 * and requests a rebind. executeBindings takes and clears the bits under the lock and tests each
 * view update against its variable's bit joined with the initial bit 0x20. As a result, the first
 * pass applies every value, and later passes touch only the views whose inputs changed.
 * setVariable routes generic variable ids to the same setters.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class FarmerShowCommentViewBindingImpl extends FarmerShowCommentViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 6 to 9, after the root at 0 and the five views carrying
        // expressions at 1 to 5.
        sViewsWithIds.put(R.id.vg_comment, 6);
        sViewsWithIds.put(R.id.mSmartRefreshLayout, 7);
        sViewsWithIds.put(R.id.tvEmpty, 8);
        sViewsWithIds.put(R.id.vg_input, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FarmerShowCommentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots covers indexes 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FarmerShowCommentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags on the root and the five expression views now that mapBindings
        // has read them.
        this.mboundView0.setTag(null);
        this.btnSend.setTag(null);
        this.viewCover.setTag(null);
        this.mRecyclerView.setTag(null);
        this.etComment.setTag(null);
        this.tvTotalComment.setTag(null);
        // Stores this binding on the root so later bind calls can find it.
        setRootTag(root);
        // Sets the initial bit so the first pass applies all five values, including nulls and the
        // default count of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is joined into every test in executeBindings, so this one bit forces every
                // view update on the next pass.
                mDirtyFlags = 0x20L;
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
        if (com.solviza.argc.BR.adapter == variableId) {
            setAdapter((com.solviza.activity.show.FarmerShowCommentView.CommentAdapter) variable);
        }
        else if (com.solviza.argc.BR.commentContent == variableId) {
            setCommentContent((String) variable);
        }
        else if (com.solviza.argc.BR.commentHint == variableId) {
            setCommentHint((String) variable);
        }
        else if (com.solviza.argc.BR.totalComment == variableId) {
            // safeUnbox turns a null Integer into 0, so passing null shows "0" rather than
            // throwing.
            setTotalComment(androidx.databinding.ViewDataBinding.safeUnbox((Integer) variable));
        }
        else if (com.solviza.argc.BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids return false so callers can tell that this layout does not declare the
            // variable; a value of the wrong type throws ClassCastException at its cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.solviza.activity.show.FarmerShowCommentView.CommentAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 belongs to the adapter; the other setters use 0x2, 0x4, 0x8 and 0x10 in the
            // order of the flag mapping.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that the value changed before the rebind runs.
        notifyPropertyChanged(com.solviza.argc.BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setCommentContent(@Nullable String CommentContent) {
        this.mCommentContent = CommentContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.commentContent);
        super.requestRebind();
    }

    @Override
    public void setCommentHint(@Nullable String CommentHint) {
        this.mCommentHint = CommentHint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.commentHint);
        super.requestRebind();
    }

    @Override
    public void setTotalComment(int TotalComment) {
        // Every call marks the count dirty, even when it equals the stored value.
        this.mTotalComment = TotalComment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.totalComment);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside one lock means a setter that runs during the
            // pass sets a fresh bit, which the next pass applies.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solviza.activity.show.FarmerShowCommentView.CommentAdapter adapter = mAdapter;
        String commentContent = mCommentContent;
        String commentHint = mCommentHint;
        int totalComment = mTotalComment;
        android.view.View.OnClickListener onClick = mOnClick;
        // 0x30 joins onClick 0x10 and the initial bit 0x20; the send button and the cover share
        // the listener, so a new listener replaces it on both.
        if ((dirtyFlags & 0x30L) != 0) {
            this.btnSend.setOnClickListener(onClick);
            this.viewCover.setOnClickListener(onClick);
        }
        // Example: after only setAdapter the flags are 0x1, and 0x1 & 0x21 is nonzero, so only the
        // adapter is reset; the tests for content, hint and count all give 0.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mRecyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The binding adapter skips setText when the text already matches, which avoids
            // resetting the field needlessly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etComment, commentContent);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.etComment.setHint(commentHint);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The count becomes its decimal string, so 12 shows as "12" and an unset count as "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalComment, String.valueOf(totalComment));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): commentContent
        flag 2 (0x4L): commentHint
        flag 3 (0x8L): totalComment
        flag 4 (0x10L): onClick
        flag 5 (0x20L): null
    flag mapping end*/
}
