/*
 * Concrete binding that turns a search type and a SearchFarmerShowBean into the visibility of the
 * avatar, type icon and count, the avatar image, and the count label. setSearchType sets dirty bit
 * 0x1, setBean sets 0x2 and invalidateAll sets 0x4, and each then requests a rebind.
 * executeBindings takes and clears those bits, then adds higher bits to record branch choices,
 * among them 0x800 and 0x1000, which select the count text: search type 1 gets one suffix and any
 * other value gets another. Bean-driven steps need 0x2 or 0x4, so a change to the search type
 * alone rewrites only the count text.
 */
package com.solviza.argc.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.argc.R;
import com.solviza.bean.SearchFarmerShowBean;
import com.solviza.binding.BindingAdapters;

public class ItemSearchFarmerResultBindingImpl extends ItemSearchFarmerResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the content view is looked up by id; slots 1 to 3 are filled by mapBindings from
        // their tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.tv_search_result_content, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSearchFarmerResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, the type icon at 1, the count at 2, the avatar at 3 and the
        // content at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchFarmerResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivSearchResultAvatar.setTag(null);
        this.ivSearchResultType.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSearchResultCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x7 and 0x6 masks, so a full pass recomputes every
                // visibility and text.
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
        // 216 and 20 match the ids that setSearchType and setBean send to notifyPropertyChanged;
        // any other id returns false and changes nothing.
        if (216 == variableId) {
            setSearchType((Integer) variable);
        }
        else if (20 == variableId) {
            setBean((SearchFarmerShowBean) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable SearchFarmerShowBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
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
            // Snapshot and clear under the lock; bits set during the pass start another rebind
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer searchType = mSearchType;
        SearchFarmerShowBean bean = mBean;
        boolean searchTypeIsOne = false;
        int beanNum = 0;
        java.lang.String beanAvatar = null;
        boolean beanNumAtMostOne = false;
        boolean beanAvatarIsEmpty = false;
        boolean beanAvatarNotEmpty = false;
        boolean hideCount = false;
        int avatarVisibility = 0;
        int typeVisibility = 0;
        int countVisibility = 0;
        java.lang.String countText = null;
        java.lang.String usageText = null;
        java.lang.String searchResultCountText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // read safeUnbox(searchType) == 1
            searchTypeIsOne = ViewDataBinding.safeUnbox(searchType) == 1;
            if (searchTypeIsOne) {
                // Marks which text variant is needed: 0x1000 for the usage text and 0x800 for the
                // count text.
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (bean != null) {
                // read bean.num
                beanNum = bean.getNum();
                // read bean.avatar
                beanAvatar = bean.getAvatar();
            }

            // A null bean leaves beanNum at 0 and beanAvatar null, so the count is hidden, the
            // avatar is GONE and the type icon is shown.
            beanNumAtMostOne = beanNum <= 1;
            beanAvatarIsEmpty = TextUtils.isEmpty(beanAvatar);
            dirtyFlags |= beanNumAtMostOne ? 0x40L : 0x20L;
            dirtyFlags |= beanAvatarIsEmpty ? 0x400L : 0x200L;
            // the type icon stands in for a missing avatar
            typeVisibility = beanAvatarIsEmpty ? View.VISIBLE : View.GONE;
            beanAvatarNotEmpty = !beanAvatarIsEmpty;
            dirtyFlags |= beanAvatarNotEmpty ? 0x10L : 0x8L;
            avatarVisibility = beanAvatarNotEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // the count is only shown for more than one result without an avatar
            hideCount = beanNumAtMostOne || beanAvatarNotEmpty;
            // For example, num 3 with an empty avatar gives hideCount false and a visible count,
            // while num 3 with an avatar, or num 1 without one, gives hideCount true.
            dirtyFlags |= hideCount ? 0x100L : 0x80L;
            countVisibility = hideCount ? View.GONE : View.VISIBLE;
        }
        // Entered on any change, since the 0x7 block always sets one of these bits; beanNum is
        // read again because on a search-type-only change the bean block was skipped and beanNum
        // would still be 0.
        if ((dirtyFlags & 0x1800L) != 0) {
            if (bean != null) {
                beanNum = bean.getNum();
            }
            if ((dirtyFlags & 0x800L) != 0) {
                // For example, num 5 gives "5" followed by a fixed suffix; only the variant chosen
                // above is built, and the other stays null.
                countText = beanNum + "\u4e2a";
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                usageText = beanNum + "\u6b21\u4f7f\u7528";
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same test that decided which string to build, so the null variant is never
            // chosen.
            searchResultCountText = searchTypeIsOne ? usageText : countText;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivSearchResultAvatar.setVisibility(avatarVisibility);
            // setImg receives the avatar even when it is null or empty and the view is GONE; the
            // other three arguments are fixed.
            BindingAdapters.setImg(this.ivSearchResultAvatar, beanAvatar, false, 0, null);
            this.ivSearchResultType.setVisibility(typeVisibility);
            this.tvSearchResultCount.setVisibility(countVisibility);
        }
        // Needs only 0x7, so a search-type change alone refreshes the count text, while the
        // visibilities above need 0x6.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvSearchResultCount, searchResultCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
