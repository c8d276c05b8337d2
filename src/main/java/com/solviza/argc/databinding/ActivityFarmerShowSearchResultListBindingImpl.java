/*
 * Binds a search-result screen whose heading shows a search keyword and whose back image runs a
 * supplied click listener. Three setters store searchType, searchKeyword and the listener. Each
 * one marks its own dirty bit and requests a rebind. executeBindings later copies the bits under
 * the lock, clears them, and pushes only the affected values into the views. When searchType
 * unboxes to 1, the keyword is shown with a leading "#"; otherwise it is shown as given. Bit 0x8
 * stands for a full rebind and is part of every mask, so invalidateAll refreshes both the heading
 * and the listener.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;

public class ActivityFarmerShowSearchResultListBindingImpl extends ActivityFarmerShowSearchResultListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no bound expression take slots 3 to 7 of the bindings array;
        // slots 0 to 2 hold the root, back image and keyword text, whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.action_bar_bg, 3);
        sViewsWithIds.put(R.id.tvEmpty, 4);
        sViewsWithIds.put(R.id.tvEnableLocation, 5);
        sViewsWithIds.put(R.id.srl_refresh, 6);
        sViewsWithIds.put(R.id.rl_search_result_detail, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityFarmerShowSearchResultListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot per indexed view, 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFarmerShowSearchResultListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are cast to the view types the parent binding declares, so their order must
        // match its constructor parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the three bound views are cleared after mapping; setRootTag then links the root
        // view back to this binding.
        this.actionBarBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSearchKeyword.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills in both the heading text and
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone falls inside both masks used in
                // executeBindings (0xb and 0xc), so any pending variable bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each of the three ids maps to one setter below; any other id changes nothing and returns
        // false, so the caller knows the variable was not taken.
        if (216 == variableId) {
            setSearchType((Integer) variable);
        }
        else if (212 == variableId) {
            setSearchKeyword((String) variable);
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
    public void setSearchType(@Nullable Integer SearchType) {
        this.mSearchType = SearchType;
        synchronized(this) {
            // The field is written before the bit is set, so a rebind that sees 0x1 reads the new
            // value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    @Override
    public void setSearchKeyword(@Nullable String SearchKeyword) {
        this.mSearchKeyword = SearchKeyword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(212);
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
        // Copying and then clearing the flags under the lock means setter calls made during
        // binding mark bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer searchType = mSearchType;
        boolean searchTypeCompareOne = false;
        java.lang.String mapValSearchKeyword = null;
        java.lang.String searchKeyword = mSearchKeyword;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String searchKeywordJavaLangStringSearchKeyword = null;

        // 0xb combines searchType (0x1), searchKeyword (0x2) and the full-rebind bit (0x8),
        // because the heading text depends on both variables.
        if ((dirtyFlags & 0xbL) != 0) {
            // safeUnbox turns a null Integer into 0, so a missing search type takes the
            // plain-keyword branch.
            searchTypeCompareOne = androidx.databinding.ViewDataBinding.safeUnbox(searchType) == 1;
            // The 0x20 and 0x10 bits exist only in this local copy and decide which branch value
            // gets computed.
            if((dirtyFlags & 0xbL) != 0) {
                if(searchTypeCompareOne) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // 0x20 is set when searchType == 1
        if ((dirtyFlags & 0x20L) != 0) {
                // Example: searchType 1 with keyword "rice" gives "#rice"; a null keyword gives
                // "#null" through string concatenation.
                mapValSearchKeyword = "#" + searchKeyword;
        }

        if ((dirtyFlags & 0xbL) != 0) {

            // Example: searchType 2 with keyword "rice" shows "rice" unchanged.
            searchKeywordJavaLangStringSearchKeyword = (searchTypeCompareOne) ? mapValSearchKeyword : searchKeyword;
        }
        // 0xc is the listener bit 0x4 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            this.actionBarBack.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchKeyword, searchKeywordJavaLangStringSearchKeyword);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
