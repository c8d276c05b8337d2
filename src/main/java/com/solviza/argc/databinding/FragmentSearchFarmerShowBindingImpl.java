/*
 * Concrete binding for fragment_search_farmer_show, which turns a Status into the loading view's
 * visibility and sets a click listener on the back button. The constructor maps the views into an
 * array, passes them to the base class and calls invalidateAll for a first full pass. Each setter
 * raises its own dirty bit and requests a rebind. executeBindings takes and clears the bits under
 * the lock, then updates only what those bits cover. A pass caused only by a status change leaves
 * the listener alone, and a pass caused only by a listener change leaves visibility alone.
 */
package com.solviza.argc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solviza.argc.R;
import com.solviza.widget.EditTextWithDel;

public class FragmentSearchFarmerShowBindingImpl extends FragmentSearchFarmerShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to bindings array slots; slots 0 and 1 are not listed, and the constructor
        // clears the tags of those two views.
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.action_bar_gray_line, 3);
        sViewsWithIds.put(R.id.iv_gaussian_blur_bg, 4);
        sViewsWithIds.put(R.id.search_tab_gray_line, 5);
        sViewsWithIds.put(R.id.tv_empty_list, 6);
        sViewsWithIds.put(R.id.tl_search_type, 7);
        sViewsWithIds.put(R.id.rl_search_result, 8);
        sViewsWithIds.put(R.id.et_search_keyword, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;

    public FragmentSearchFarmerShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array length, slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSearchFarmerShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes must match the slots assigned to each view, or the casts fail or bind the wrong
        // view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (EditTextWithDel) bindings[9]
            , (ImageView) bindings[4]
            , (View) bindings[2]
            , (RecyclerView) bindings[8]
            , (ImageView) bindings[5]
            , (TabLayout) bindings[7]
            , (TextView) bindings[6]
            );
        this.actionBarBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, and both update checks in executeBindings
                // include it.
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
        // 259 is the status id and 178 the listener id used with notifyPropertyChanged; any other
        // id returns false with no change.
        if (259 == variableId) {
            setStatus((com.solviza.argc.http.Status) variable);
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
    public void setStatus(@Nullable com.solviza.argc.http.Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            // OR keeps any other pending bits, for example a full invalidate that has not run yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(259);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a setter running during this
            // pass schedules the next pass rather than losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solviza.argc.http.Status status = mStatus;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        int loadingViewVISIBLEViewGONE = 0;
        boolean loadingstatusLOADING = false;

        // 0x5 is the status bit 0x1 plus the full-invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read status == LOADING
                    loadingstatusLOADING = (status) == (com.solviza.argc.http.Status.LOADING);
                if((dirtyFlags & 0x5L) != 0) {
                    if(loadingstatusLOADING) {
                            // Records in the local copy which ternary branch was taken; these bits
                            // never reach mDirtyFlags.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read status == LOADING ? View.VISIBLE : View.GONE
                    loadingViewVISIBLEViewGONE = ((loadingstatusLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 is the listener bit 0x2 plus the full-invalidate bit 0x4, so after construction a
        // null listener is applied once.
        if ((dirtyFlags & 0x6L) != 0) {

            this.actionBarBack.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.loading.setVisibility(loadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): status == LOADING ? View.VISIBLE : View.GONE
        flag 4 (0x10L): status == LOADING ? View.VISIBLE : View.GONE
    flag mapping end*/
}
