/*
 * Implements the click-listener binding for the article collection layout, tracking pending work
 * in a two-bit dirty mask. Construction maps the layout's views into a five-slot array, clears
 * their tags and calls invalidateAll. setOnClickListener records the listener and sets its bit.
 * executeBindings, which the base class runs after requestRebind, copies and clears the mask under
 * the instance lock, then applies the listener to the remove button. Every read and write of
 * mDirtyFlags in this class happens inside synchronized(this).
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;

public class FragmentArticleCollectionBindingImpl extends FragmentArticleCollectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array, with slots 2 to 4 filled by id.
        // Slots 0 and 1 are not listed here; the constructor reads them as the root layout and the
        // remove button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_collection_article, 2);
        sViewsWithIds.put(R.id.rl_collection_article, 3);
        sViewsWithIds.put(R.id.tv_empty_data, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentArticleCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of five matches indexes 0 to 4, which are used by sViewsWithIds and by the
        // constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentArticleCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.solviza.widget.EmptyTextView) bindings[4]
            );
        // Tags are cleared once mapping is done. setRootTag then marks the root with this binding.
        this.btRemoveCollection.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings applies the listener even if
        // setOnClickListener is never called. In that case the button receives a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier pending bits are replaced. 0x2
                // alone still passes the 0x3 mask in executeBindings.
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
        // 178 is the variable id this class accepts for the listener. Any other id leaves the
        // binding unchanged and returns false, so the caller knows the variable was not applied.
        if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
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
            mDirtyFlags |= 0x1L;
        }
        // Observers of the property are notified first, and then the rebind that pushes the
        // listener to the button is scheduled.
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the constructor told the base class to track zero local
        // observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen together under the lock. A setter that runs at the same
            // time either sets its bit before the copy, so this pass applies it, or after the
            // clear, so the next pass does.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // The 0x3 mask covers both the listener bit and the invalidate-all bit. Example: a fresh
        // instance holds 0x2, 0x2 & 0x3 = 2, which is nonzero, so the listener is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btRemoveCollection.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
