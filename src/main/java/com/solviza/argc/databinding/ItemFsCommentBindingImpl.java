/*
 * Implements the comment-row binding by tracking which inputs changed in a bit mask and applying
 * only the affected view updates when the library runs executeBindings. The setters store a
 * variable, set its bit and request a rebind. executeBindings takes and clears the mask under a
 * lock, then reads the comment item once and writes the avatar, texts and left padding, or updates
 * the delete view's visibility. Bit 0x4 means everything is stale: it is set by invalidateAll and
 * is contained in both update masks.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;

public class ItemFsCommentBindingImpl extends ItemFsCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions. They get slots 7 and 8 in the bindings
     * array, after the expression views at 0 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCommentThumbUp, 7);
        sViewsWithIds.put(R.id.tvCommentReply, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and fills a 9-slot array: slot 0 is the root layout, 1
     * to 6 are views with expressions, and 7 and 8 come from sViewsWithIds.
     */
    public ItemFsCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Maps array slots to fields: 1 avatar, 2 user name, 3 thumb count, 4 comment, 5 time, 6
     * delete, 7 thumbs-up icon, 8 reply. Zero observed local fields are passed because neither
     * variable is watched for internal changes.
     */
    private ItemFsCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, so the views' tags are free
        // for other use.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComment.setTag(null);
        this.tvCommentDelete.setTag(null);
        this.tvCommentThumbUp.setTag(null);
        this.tvCommentTime.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Marks all bindings stale so the first pass fills every view, even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask. 0x4 falls inside both the 0x5 and 0x6 tests,
                // so the next pass rewrites the item-driven views and the delete visibility.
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

    /**
     * Generic entry used by layouts and adapters. Id 83 routes to the comment item and 22 to the
     * delete flag; any other id returns false and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (83 == variableId) {
            setFsCommentItem((com.solviza.bean.FSCommentItem) variable);
        }
        else if (22 == variableId) {
            setCanDelete((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFsCommentItem(@Nullable com.solviza.bean.FSCommentItem FsCommentItem) {
        // The field is written before the lock, and the dirty bit is set inside it, so a
        // concurrent executeBindings either sees the new bit or already cleared an older one.
        this.mFsCommentItem = FsCommentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setCanDelete(@Nullable java.lang.Boolean CanDelete) {
        this.mCanDelete = CanDelete;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Always false, since no observable fields are registered for this layout.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask atomically, so changes arriving during this pass set fresh
        // bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solviza.bean.FSCommentItem fsCommentItem = mFsCommentItem;
        java.lang.String fsCommentItemUserName = null;
        java.lang.String fsCommentItemContent = null;
        java.lang.String fsCommentItemThumbsUpNum = null;
        boolean fsCommentItemFsCommentItemLevel1LevelSmallDpAndTvCommentContentFsCommentItemLevel1LevelSmallDp59Dp15 = false;
        int fsCommentItemLevel = 0;
        java.lang.String fsCommentItemUserImage = null;
        float tvCommentContentPaddingLeftFsCommentItemLevel1LevelSmallDpAndTvCommentContentFsCommentItemLevel1LevelSmallDp59Dp15 = 0;
        com.solviza.bean.FarmerShow.ShowUser fsCommentItemUser = null;
        java.lang.String fsCommentItemCreateDate = null;

        // Taken when the comment item changed (0x1) or on a full invalidate (0x4). A change to
        // only canDelete (0x2) skips all these reads.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item, every string stays null and level stays 0. For example, null gives
            // level 0, which is not 1, so the padding becomes space_59.
            if (fsCommentItem != null) {
                // read fsCommentItem.userImage
                fsCommentItemUserImage = fsCommentItem.getUserImage();
                // read fsCommentItem.level
                fsCommentItemLevel = fsCommentItem.level;
                // read fsCommentItem.thumbsUpNum
                fsCommentItemThumbsUpNum = fsCommentItem.getThumbsUpNum();
                // read fsCommentItem.content
                fsCommentItemContent = fsCommentItem.getContent();
                // read fsCommentItem.user
                fsCommentItemUser = fsCommentItem.user;
                // read fsCommentItem.createDate
                fsCommentItemCreateDate = fsCommentItem.getCreateDate();
            }


            // read fsCommentItem.level == 1
            fsCommentItemFsCommentItemLevel1LevelSmallDpAndTvCommentContentFsCommentItemLevel1LevelSmallDp59Dp15 = (fsCommentItemLevel == 1);
            // Records which padding branch was chosen in bits 0x10 (level 1) and 0x8 (otherwise)
            // of the local copy. Those bits are not tested later in this method.
            if((dirtyFlags & 0x5L) != 0) {
                if(fsCommentItemFsCommentItemLevel1LevelSmallDpAndTvCommentContentFsCommentItemLevel1LevelSmallDp59Dp15) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (fsCommentItem.level == 1) ? @dimen/space_15 : @dimen/space_59
                tvCommentContentPaddingLeftFsCommentItemLevel1LevelSmallDpAndTvCommentContentFsCommentItemLevel1LevelSmallDp59Dp15 = ((fsCommentItemFsCommentItemLevel1LevelSmallDpAndTvCommentContentFsCommentItemLevel1LevelSmallDp59Dp15) ? (mboundView0.getResources().getDimension(R.dimen.space_15)) : (mboundView0.getResources().getDimension(R.dimen.space_59)));
            // The user is checked separately because an item can exist with a null user, leaving
            // the name text null.
            if (fsCommentItemUser != null) {
                // read fsCommentItem.user.name
                fsCommentItemUserName = fsCommentItemUser.name;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Applies all item-driven values together. For example, level 1 gives a left padding
            // of space_15 on the root, and level 2 gives space_59.
            com.solviza.binding.BindingAdapters.setImg(this.ivAvatar, fsCommentItemUserImage, false, 0, null);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, tvCommentContentPaddingLeftFsCommentItemLevel1LevelSmallDpAndTvCommentContentFsCommentItemLevel1LevelSmallDp59Dp15);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, fsCommentItemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentThumbUp, fsCommentItemThumbsUpNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentTime, fsCommentItemCreateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, fsCommentItemUserName);
        }
        // Taken when canDelete changed (0x2) or on a full invalidate (0x4). It reads the field
        // directly, because its value was not copied above.
        if ((dirtyFlags & 0x6L) != 0) {

            // canDelete ? View.VISIBLE : View.GONE
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.tvCommentDelete, mCanDelete);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll overwrites it with 0x4, and each
     * executeBindings resets it to zero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fsCommentItem
        flag 1 (0x2L): canDelete
        flag 2 (0x4L): null
        flag 3 (0x8L): fsCommentItem.level == 1 ? @dimen/space_15 : @dimen/space_59 (false)
        flag 4 (0x10L): fsCommentItem.level == 1 ? @dimen/space_15 : @dimen/space_59 (true)
    flag mapping end*/
}
