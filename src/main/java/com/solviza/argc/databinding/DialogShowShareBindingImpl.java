/*
 * Implements the share dialog binding for two variables: a click listener attached to all six
 * buttons, and a collection state that picks the collection button's icon and label. Each setter
 * stores its value, sets a dirty bit under the object lock, announces the change and requests a
 * rebind. executeBindings reads and clears those bits and reruns only the affected blocks. The
 * constructor fills the superclass fields from mapBindings, clears the binding tags and
 * invalidates, so the first pass sets everything.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class DialogShowShareBindingImpl extends DialogShowShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two containers are mapped by id, to slots 7 and 8; slots 1 to 6 hold the six
        // buttons and slot 0 holds the root, nine slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vg_media, 7);
        sViewsWithIds.put(R.id.vg_operator, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogShowShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogShowShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // All six buttons receive values in executeBindings, so the tag of each is cleared after
        // mapping.
        this.btnCancel.setTag(null);
        this.btnCollection.setTag(null);
        this.btnDelete.setTag(null);
        this.btnDownload.setTag(null);
        this.btnWechat.setTag(null);
        this.btnWechatCircle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 appears in both masks, 0x6 and 0x5, so the first pass sets both the listener
                // and the collection look.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false; both accepted types are objects, so a null value is passed on
        // for either one.
        if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (114 == variableId) {
            setIsCollection((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 selects only the listener block in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setIsCollection(@Nullable Boolean IsCollection) {
        this.mIsCollection = IsCollection;
        synchronized(this) {
            // Bit 0x2 selects only the collection button's text and drawable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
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
            // Clearing inside the lock means a setter that runs afterwards sets a fresh bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Boolean isCollection = mIsCollection;
        android.graphics.drawable.Drawable collectionDrawable = null;
        java.lang.String collectionText = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null value unboxes to false, giving the uncollected icon and the second label.
            boolean isCollectionValue = ViewDataBinding.safeUnbox(isCollection);
            if ((dirtyFlags & 0x6L) != 0) {
                if (isCollectionValue) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                }
            }
            collectionText = isCollectionValue ? "\u5df2\u6536\u85cf" : "\u6536\u85cf";
            // Example: setIsCollection(true) sets 0x2, which matches 0x6 but not 0x5, so only the
            // collected icon and the first label are applied and the listeners are left as they
            // were.
            collectionDrawable = AppCompatResources.getDrawable(btnCollection.getContext(),
                    isCollectionValue ? R.drawable.ic_show_share_collected : R.drawable.ic_show_share_collect);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // One listener serves all six buttons, so it must tell them apart by the clicked view;
            // a null listener is set to null on each of them.
            this.btnCancel.setOnClickListener(onClickListener);
            this.btnCollection.setOnClickListener(onClickListener);
            this.btnDelete.setOnClickListener(onClickListener);
            this.btnDownload.setOnClickListener(onClickListener);
            this.btnWechat.setOnClickListener(onClickListener);
            this.btnWechatCircle.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.btnCollection, collectionDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCollection, collectionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): isCollection
        flag 2 (0x4L): null
    flag mapping end*/
}
