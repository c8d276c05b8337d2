/*
 * Binds a screen with a search entry, a hot-topic flow layout and a popular-user list, and exposes
 * each view to the superclass as a field. Three variables can be set: two SearchFarmerShowBean
 * lists and a click listener. Each setter stores its value, raises one bit in mDirtyFlags and
 * requests a rebind. executeBindings then reads the bits under the lock and updates only the views
 * whose inputs changed. The listener goes to the back icon and the search text, and each list
 * controls the visibility of its own empty-state label.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class FragmentHotFarmerShowBindingImpl extends FragmentHotFarmerShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are mapped by id, into slots 5 to 13. Slots 1 to
        // 4 hold the back icon, the search text and the two empty labels, which mapBindings finds
        // by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar_bg, 5);
        sViewsWithIds.put(R.id.action_bar_gray_line, 6);
        sViewsWithIds.put(R.id.hot_topic_gray_line, 7);
        sViewsWithIds.put(R.id.nsv, 8);
        sViewsWithIds.put(R.id.popular_user_gray_line, 9);
        sViewsWithIds.put(R.id.rl_popular_user, 10);
        sViewsWithIds.put(R.id.tfl_hot_topic, 11);
        sViewsWithIds.put(R.id.tv_hot_topic, 12);
        sViewsWithIds.put(R.id.tv_popular_user, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHotFarmerShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHotFarmerShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to locate these four views. setRootTag then tags
        // the root with this binding so the binding can be found from the root view.
        this.actionBarBack.setTag(null);
        this.tvSearchFarmerShow.setTag(null);
        this.tvEmptyHotTopic.setTag(null);
        this.tvEmptyPopularUser.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3, which every mask in executeBindings includes, so a full
                // invalidation reapplies all three bindings. The constructor calls this after
                // field initialisers have run, so it replaces the all-ones initial value.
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
        // Dispatches a BR variable id to its typed setter. An unknown id leaves the state
        // untouched and returns false. A value of the wrong class fails its cast.
        if (com.solviza.argc.BR.hotTopicList == variableId) {
            setHotTopicList((java.util.List<com.solviza.bean.SearchFarmerShowBean>) variable);
        }
        else if (com.solviza.argc.BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.solviza.argc.BR.popularUserList == variableId) {
            setPopularUserList((java.util.List<com.solviza.bean.SearchFarmerShowBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotTopicList(@Nullable java.util.List<com.solviza.bean.SearchFarmerShowBean> HotTopicList) {
        // Stores the list reference before raising bit 0, so a rebind that sees the bit also sees
        // the new list. A null list is accepted and bound the same way as an empty one.
        this.mHotTopicList = HotTopicList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.hotTopicList);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setPopularUserList(@Nullable java.util.List<com.solviza.bean.SearchFarmerShowBean> PopularUserList) {
        this.mPopularUserList = PopularUserList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.popularUserList);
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
            // Copies and resets the flags under the same lock the setters use. A setter that runs
            // during this pass sets a fresh bit and triggers another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.solviza.bean.SearchFarmerShowBean> hotTopicList = mHotTopicList;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.util.List<com.solviza.bean.SearchFarmerShowBean> popularUserList = mPopularUserList;
        // 0xa is onClickListener (0x2) or full invalidation (0x8). For example, after only
        // setHotTopicList the flags are 0x1. That skips this block and the 0xc block and updates
        // just the hot-topic label.
        if ((dirtyFlags & 0xaL) != 0) {
            this.actionBarBack.setOnClickListener(onClickListener);
            this.tvSearchFarmerShow.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The label is VISIBLE when the list is null or empty and GONE otherwise, which also
            // removes it from the layout.
            this.tvEmptyHotTopic.setVisibility(hotTopicList == null || hotTopicList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        // 0xc is popularUserList (0x4) or full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvEmptyPopularUser.setVisibility(popularUserList == null || popularUserList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotTopicList
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): popularUserList
        flag 3 (0x8L): null
    flag mapping end*/
}
