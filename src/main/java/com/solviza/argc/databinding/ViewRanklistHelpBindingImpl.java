/*
 * Concrete binding for the rank list help layout. A showMore flag drives three views, an isEmpty
 * flag drives the empty-state image, and one click listener serves both the show-more button and
 * the title image. Setters store the value, set one bit and request a rebind; executeBindings
 * takes and clears the bits and reruns only the groups whose bit or the invalidate bit 0x8 is set.
 * The constructor ends with invalidateAll, so the first pass runs every group.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ViewRanklistHelpBindingImpl extends ViewRanklistHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // viewDivider and rv_rank_list are found by id and placed in slots 6 and 7 of the
        // eight-slot bindings array.
        sViewsWithIds.put(R.id.viewDivider, 6);
        sViewsWithIds.put(R.id.rv_rank_list, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;

    public ViewRanklistHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slots 1 to 5 are the views whose tags are cleared below, and slots 6
        // and 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewRanklistHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.btnShowMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView4 and mboundView5 have no public field; they are kept only so showMore can
        // drive their visibility.
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.noRankList.setTag(null);
        this.tvRanklistTitle.setTag(null);
        setRootTag(root);
        // Queues the first pass with the invalidate bit, so all three groups run even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks (0xc, 0xa, 0x9), so every view is refreshed.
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
        // Ids 117, 178 and 245 match the ones each setter passes to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (117 == variableId) {
            setIsEmpty((boolean) variable);
        }
        else if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (245 == variableId) {
            setShowMore((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // A null listener is stored as is and then set on both views, which removes their
        // listeners.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setShowMore(boolean ShowMore) {
        this.mShowMore = ShowMore;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(245);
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
            // A setter called during this pass sets its bit in mDirtyFlags again and triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEmpty = mIsEmpty;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean showMore = mShowMore;

        // 0xc is the showMore bit or the invalidate bit: the button and mboundView4 go through
        // visibleOrGone, while mboundView5 goes through visibleOrInvisible, all with the same
        // flag.
        if ((dirtyFlags & 0xcL) != 0) {
            com.solviza.binding.BindingAdapters.visibleOrGone(this.btnShowMore, showMore);
            com.solviza.binding.BindingAdapters.visibleOrGone(this.mboundView4, showMore);
            com.solviza.binding.BindingAdapters.visibleOrInvisible(this.mboundView5, showMore);
        }
        // 0xa is the listener bit or the invalidate bit; one listener receives clicks from both
        // views and can tell them apart by the View argument.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnShowMore.setOnClickListener(onClickListener);
            this.tvRanklistTitle.setOnClickListener(onClickListener);
        }
        // 0x9 is the isEmpty bit or the invalidate bit; only noRankList depends on isEmpty, and
        // rvRankList is not touched by this binding.
        if ((dirtyFlags & 0x9L) != 0) {
            com.solviza.binding.BindingAdapters.visibleOrGone(this.noRankList, isEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): showMore
        flag 3 (0x8L): null
    flag mapping end*/
}
