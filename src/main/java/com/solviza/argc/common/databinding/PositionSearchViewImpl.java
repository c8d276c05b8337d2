/*
 * Binds a search screen's seven views to five layout variables: the status bar strip, title bar,
 * back icon, clear icon, search field, divider and result list. Each setter stores its value, sets
 * one bit in mDirtyFlags, notifies observers and asks for a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. isDarkBg picks the colour
 * and icon set, hasKeyword shows or hides the clear icon, isEmpty together with isDarkBg picks the
 * list background, hasStatusBarInsets shows or hides the status strip, and one click listener
 * serves both icons. The constructor maps the tagged views, clears their tags and calls
 * invalidateAll so that the first pass applies every input.
 */
package com.solviza.argc.common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.common.BR;
import com.solviza.argc.common.R;
import com.solviza.argc.common.binding.BindingAdapters;

public class PositionSearchViewImpl extends PositionSearchView {

    /**
     * Both lookup tables stay null, so mapBindings finds every view only through the binding tags
     * in the layout, not through an id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * One bit per input: 0x1 isEmpty, 0x2 isDarkBg, 0x4 hasStatusBarInsets, 0x8 hasKeyword, 0x10
     * onClick and 0x20 full refresh. The starting value of -1 marks every bit dirty until the
     * constructor's invalidateAll replaces it with 0x20. It is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PositionSearchViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the root ConstraintLayout, and 1 to 7 hold the child views in
        // the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PositionSearchViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[7]
            , (RelativeLayout) bindings[2]
            , (View) bindings[1]
            , (View) bindings[6]
            );
        // Each tag only served to locate its view during mapBindings, so it is cleared once the
        // view is held in a field.
        this.etSearch.setTag(null);
        this.ivBack.setTag(null);
        this.ivClose.setTag(null);
        this.mRecyclerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlTitle.setTag(null);
        this.statusBar.setTag(null);
        this.viewLine.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies every input, including
        // the default values of variables that were never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask tested in executeBindings (0x22, 0x23, 0x24, 0x28
                // and 0x30), so a full invalidation refreshes every view.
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
        if (BR.isEmpty == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else if (BR.isDarkBg == variableId) {
            setIsDarkBg((boolean) variable);
        }
        else if (BR.hasStatusBarInsets == variableId) {
            setHasStatusBarInsets((java.lang.Boolean) variable);
        }
        else if (BR.hasKeyword == variableId) {
            setHasKeyword((boolean) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(boolean IsEmpty) {
        // Every setter keeps the same order: store the value, set its dirty bit under the lock,
        // notify property observers, then schedule a rebind. That order lets the next
        // executeBindings see both the new field and its bit.
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isEmpty);
        super.requestRebind();
    }

    @Override
    public void setIsDarkBg(boolean IsDarkBg) {
        this.mIsDarkBg = IsDarkBg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isDarkBg);
        super.requestRebind();
    }

    @Override
    public void setHasStatusBarInsets(@Nullable java.lang.Boolean HasStatusBarInsets) {
        this.mHasStatusBarInsets = HasStatusBarInsets;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasStatusBarInsets);
        super.requestRebind();
    }

    @Override
    public void setHasKeyword(boolean HasKeyword) {
        this.mHasKeyword = HasKeyword;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hasKeyword);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are copied and cleared under the lock, so a setter called while the views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied into locals so that one pass works from a consistent set of values.
        boolean isEmpty = mIsEmpty;
        int ivCloseVisibility = 0;
        int rlTitleBackgroundColor = 0;
        Drawable ivCloseDrawable = null;
        boolean viewLineVisible = false;
        int recyclerViewBackgroundColor = 0;
        boolean isDarkBg = mIsDarkBg;
        java.lang.Boolean hasStatusBarInsets = mHasStatusBarInsets;
        boolean hasKeyword = mHasKeyword;
        View.OnClickListener onClick = mOnClick;
        int etSearchTextColor = 0;
        Drawable ivBackDrawable = null;
        int statusBarBackgroundColor = 0;

        // 0x23 covers isEmpty, isDarkBg and full refresh; the inner blocks narrow this to 0x22 for
        // work that depends only on the theme. The bits OR-ed in here change only the local copy.
        if ((dirtyFlags & 0x23L) != 0) {
                if ((dirtyFlags & 0x22L) != 0) {
                        if(isDarkBg) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                        } else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                        }
                }
                if ((dirtyFlags & 0x23L) != 0) {
                        if(isDarkBg) {
                                dirtyFlags |= 0x200000L;
                        } else {
                                dirtyFlags |= 0x100000L;
                        }
                }
                // Dark background: white back and clear icons, white search text, and trans_dark
                // title bar and status strip. Light background: black back arrow, grey clear icon,
                // c_1A1A1A text, white bars and a visible divider line.
                if ((dirtyFlags & 0x22L) != 0) {
                        if(isDarkBg) {
                                ivBackDrawable = AppCompatResources.getDrawable(ivBack.getContext(), R.drawable.back_white);
                        } else {
                                ivBackDrawable = AppCompatResources.getDrawable(ivBack.getContext(), R.drawable.back_black);
                        }

                        rlTitleBackgroundColor = getColorFromResource(rlTitle, isDarkBg ? R.color.trans_dark : R.color.white);
                        etSearchTextColor = getColorFromResource(etSearch, isDarkBg ? R.color.white : R.color.c_1A1A1A);
                        statusBarBackgroundColor = getColorFromResource(statusBar, isDarkBg ? R.color.trans_dark : R.color.white);

                        viewLineVisible = !isDarkBg;

                        if(isDarkBg) {
                                ivCloseDrawable = AppCompatResources.getDrawable(ivClose.getContext(), R.drawable.ic_clear_white);
                        } else {
                                ivCloseDrawable = AppCompatResources.getDrawable(ivClose.getContext(), R.drawable.ic_clear_gray);
                        }
                }
        }

        if ((dirtyFlags & 0x28L) != 0) {
                if((dirtyFlags & 0x28L) != 0) {
                        if(hasKeyword) {
                                dirtyFlags |= 0x800L;
                        } else {
                                dirtyFlags |= 0x400L;
                        }
                }
                // With no keyword the clear icon is GONE rather than INVISIBLE, so it takes no
                // space in the title row.
                if(!hasKeyword) {
                    ivCloseVisibility = View.GONE;
                } else {
                    ivCloseVisibility = View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {
                // the list only gets the dark tint when the background is dark and there are no results
                if(!isDarkBg) {
                        isEmpty = false;
                }
                if(isEmpty) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }

                // Example: isDarkBg true and isEmpty true give trans_dark. isDarkBg false with
                // isEmpty true gives c_EEFFFFFF, because isEmpty was forced to false above.
                recyclerViewBackgroundColor = getColorFromResource(mRecyclerView
                    , isEmpty ? R.color.trans_dark : R.color.c_EEFFFFFF);
        }

        // Views are written only when their mask matches. For example, setHasKeyword alone sets
        // 0x8, so only the 0x28 block runs: ivClose changes visibility while colours and listeners
        // stay as they were.
        if ((dirtyFlags & 0x22L) != 0) {
            this.etSearch.setTextColor(etSearchTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.ivBack, ivBackDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivClose, ivCloseDrawable);
            ViewBindingAdapter.setBackground(this.rlTitle, Converters.convertColorToDrawable(rlTitleBackgroundColor));
            ViewBindingAdapter.setBackground(this.statusBar, Converters.convertColorToDrawable(statusBarBackgroundColor));
            BindingAdapters.visibleOrGone(this.viewLine, viewLineVisible);
        }
        // The back and clear icons receive the same listener instance.
        if ((dirtyFlags & 0x30L) != 0) {
            this.ivBack.setOnClickListener(onClick);
            this.ivClose.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.ivClose.setVisibility(ivCloseVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            ViewBindingAdapter.setBackground(this.mRecyclerView, Converters.convertColorToDrawable(recyclerViewBackgroundColor));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Only this block depends on bit 0x4, so changing the insets flag touches no other
            // view.
            BindingAdapters.visibleOrGone(this.statusBar, hasStatusBarInsets);
        }
    }

}
