/*
 * Keeps ten settings-row values and writes them into the row's views in one batched pass. Each
 * setter stores its value, sets one bit in mDirtyFlags under the instance lock, notifies observers
 * with the value's id and requests a rebind. executeBindings later takes and clears the bits, then
 * updates only the views whose bits are set. Bit 0x400, set by invalidateAll and so by the
 * constructor, makes every update run; setVariable routes a numeric variable id to the matching
 * setter.
 */
package com.solviza.argc.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.solviza.argc.R;
import com.solviza.binding.BindingAdapters;

public class SettingEntryItemViewImpl extends SettingEntryItemView  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so mapBindings finds the seven views by their binding tags rather
        // than by id.
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout in slot 0; whole-row visibility and click handling are applied to
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A plain View in slot 1 whose visibility follows hideDivider.
     */
    @NonNull
    private final android.view.View mboundView1;

    public SettingEntryItemViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SettingEntryItemViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as follows: 4 to content, 6 to endIcon, 2 to icon, 3 to title and 5 to unread.
        // Each cast must match the view type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        this.content.setTag(null);
        this.endIcon.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        this.unread.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x400 set, so the first pass runs every update with whatever the fields
        // hold. With nothing set, content is null, color 0 becomes #FF9B9B9B, the end icon falls
        // back to left_menu, and visibleGone counts as true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every update mask in executeBindings includes 0x400, so this single bit forces a
                // full pass.
                mDirtyFlags = 0x400L;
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
        // Each id here is the same one the matching setter passes to notifyPropertyChanged, for
        // example 40 for setContent and 99 for setHideDivider. Any other id changes nothing and
        // returns false.
        if (40 == variableId) {
            setContent((String) variable);
        }
        else if (41 == variableId) {
            // These are unboxing casts: a null variable for ids 41, 253, 281 or 99 throws
            // NullPointerException, and a value of the wrong type throws ClassCastException.
            setContentColor((int) variable);
        }
        else if (60 == variableId) {
            setEndIcon((Drawable) variable);
        }
        else if (290 == variableId) {
            setVisibleGone((Boolean) variable);
        }
        else if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (253 == variableId) {
            setShowUnread((boolean) variable);
        }
        else if (274 == variableId) {
            setTitleIcon((Drawable) variable);
        }
        else if (281 == variableId) {
            setUnClickable((boolean) variable);
        }
        else if (271 == variableId) {
            setTitle((String) variable);
        }
        else if (99 == variableId) {
            setHideDivider((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bits accumulate until executeBindings clears them, so several setter calls before
            // one pass are applied together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        // Only schedules a pass; the views change when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setContentColor(int ContentColor) {
        this.mContentColor = ContentColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setEndIcon(@Nullable Drawable EndIcon) {
        this.mEndIcon = EndIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setVisibleGone(@Nullable Boolean VisibleGone) {
        this.mVisibleGone = VisibleGone;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // This bit and 0x80 from setUnClickable feed the same setOnClick call, so changing
            // either one reapplies both the listener and the clickable state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setShowUnread(boolean ShowUnread) {
        this.mShowUnread = ShowUnread;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    @Override
    public void setTitleIcon(@Nullable Drawable TitleIcon) {
        this.mTitleIcon = TitleIcon;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(274);
        super.requestRebind();
    }
    @Override
    public void setUnClickable(boolean UnClickable) {
        this.mUnClickable = UnClickable;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(281);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(271);
        super.requestRebind();
    }
    @Override
    public void setHideDivider(boolean HideDivider) {
        this.mHideDivider = HideDivider;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter running during the pass sets a
        // new bit and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so that every view update in this pass uses the same
        // values.
        java.lang.String content = mContent;
        int contentColor = mContentColor;
        android.graphics.drawable.Drawable endIcon = mEndIcon;
        java.lang.Boolean visibleGone = mVisibleGone;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean showUnread = mShowUnread;
        android.graphics.drawable.Drawable titleIcon = mTitleIcon;
        boolean unClickable = mUnClickable;
        java.lang.String title = mTitle;
        boolean hideDivider = mHideDivider;

        boolean contentJavaLangObjectNull = false;
        boolean contentColorJavaLangObjectNull = false;
        boolean endIconIsNull = false;
        boolean endIconJavaLangObjectNull = false;
        android.graphics.drawable.Drawable resolvedEndIcon = null;
        float endIconResourcesDimenSpace22EndIconResourcesDimenSpace13 = 0f;
        boolean visibleGoneJavaLangObjectNull = false;
        boolean visibleGoneJavaLangBooleanFalse = false;
        int contentAndroidColorParseColorFF9B9B9BContentColor = 0;
        boolean titleIconJavaLangObjectNull = false;
        boolean unClickableJavaLangBooleanFalseJavaLangBooleanFalse = false;
        boolean hideDividerJavaLangBooleanFalse = false;

        // Each mask combines the value's own bit with 0x400, so a block runs when that value
        // changed or when everything was invalidated. After only setContent, dirtyFlags is 0x1, so
        // just the 0x401 blocks run.
        if ((dirtyFlags & 0x401L) != 0) {
            // read content != null
            contentJavaLangObjectNull = (content) != (null);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // read contentColor == 0
            contentColorJavaLangObjectNull = (contentColor) == 0;
            if((dirtyFlags & 0x402L) != 0) {
                if(contentColorJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // read endIcon == null
            endIconIsNull = (endIcon) == null;
            // read endIcon != null
            endIconJavaLangObjectNull = (endIcon) != null;
            if((dirtyFlags & 0x404L) != 0) {
                if(endIconIsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x404L) != 0) {
                if(endIconJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read endIcon != null ? @dimen/space_22 : @dimen/space_13
            endIconResourcesDimenSpace22EndIconResourcesDimenSpace13 = this.endIcon.getResources().getDimension(endIconJavaLangObjectNull ? R.dimen.space_22 : R.dimen.space_13);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // read visibleGone == null
            visibleGoneJavaLangObjectNull = (visibleGone) == (null);
            if((dirtyFlags & 0x408L) != 0) {
                if(visibleGoneJavaLangObjectNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x490L) != 0) {
            // read !unClickable
            unClickableJavaLangBooleanFalseJavaLangBooleanFalse = !unClickable;
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // read titleIcon != null
            titleIconJavaLangObjectNull = (titleIcon) != (null);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // read !hideDivider
            hideDividerJavaLangBooleanFalse = !hideDivider;
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // read endIcon == null ? @drawable/left_menu : endIcon
            resolvedEndIcon = endIconIsNull ? AppCompatResources.getDrawable(this.endIcon.getContext(), R.drawable.left_menu) : endIcon;
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // read contentColor == 0 ? #FF9B9B9B : contentColor
            contentAndroidColorParseColorFF9B9B9BContentColor = ((contentColorJavaLangObjectNull)) ? (Color.parseColor("#FF9B9B9B")) : (contentColor);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // read visibleGone == null ? true : visibleGone
            visibleGoneJavaLangBooleanFalse = (visibleGoneJavaLangObjectNull) ? (true) : (visibleGone.booleanValue());
        }
        // batch finished
        if ((dirtyFlags & 0x401L) != 0) {
            // The content view gets true from visibleOrGone only when content is non-null, and its
            // text is set in the same block.
            BindingAdapters.visibleOrGone(this.content, contentJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.content, content);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.content.setTextColor(contentAndroidColorParseColorFF9B9B9BContentColor);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // The drawable and the size are applied in one block, so the size always matches
            // whether the caller's icon or left_menu is shown.
            ImageViewBindingAdapter.setImageDrawable(this.endIcon, resolvedEndIcon);
            BindingAdapters.setViewHeight(this.endIcon, endIconResourcesDimenSpace22EndIconResourcesDimenSpace13);
            BindingAdapters.setViewWidth(this.endIcon, endIconResourcesDimenSpace22EndIconResourcesDimenSpace13);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // icon shows titleIcon and gets true from visibleOrGone only when titleIcon is
            // non-null.
            BindingAdapters.visibleOrGone(this.icon, titleIconJavaLangObjectNull);
            ImageViewBindingAdapter.setImageDrawable(this.icon, titleIcon);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // The root gets visibleGone, or true when visibleGone is unset.
            BindingAdapters.visibleOrGone(this.mboundView0, visibleGoneJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x490L) != 0) {
            // Attaches onClickListener to the root and sets its clickable state to !unClickable.
            // With unClickable true, the listener stays attached but the row is not clickable.
            ViewBindingAdapter.setOnClick(this.mboundView0, onClickListener, unClickableJavaLangBooleanFalseJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The divider gets !hideDivider, so hideDivider true passes false.
            BindingAdapters.visibleOrGone(this.mboundView1, hideDividerJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // The title text depends only on bit 0x100 and involves no visibility change.
            TextViewBindingAdapter.setText(this.title, title);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // unread gets showUnread directly, with no defaulting.
            BindingAdapters.visibleOrGone(this.unread, showUnread);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): contentColor
        flag 2 (0x4L): endIcon
        flag 3 (0x8L): visibleGone
        flag 4 (0x10L): onClickListener
        flag 5 (0x20L): showUnread
        flag 6 (0x40L): titleIcon
        flag 7 (0x80L): unClickable
        flag 8 (0x100L): title
        flag 9 (0x200L): hideDivider
        flag 10 (0x400L): null
        flag mapping end*/
}
