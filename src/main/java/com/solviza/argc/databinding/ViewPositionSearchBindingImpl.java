/*
 * Binds the search header layout to four variables: an empty flag, a dark-background flag, a
 * keyword flag and a click listener. Each setter stores its value, sets one bit in mDirtyFlags,
 * notifies its property id and requests a rebind. executeBindings then takes and clears those bits
 * under the lock and updates only the views whose inputs changed. The dark flag picks the back and
 * clear icons, the title background and the search text color; the keyword flag shows or hides the
 * clear icon; the list background depends on both the dark and the empty flags. invalidateAll sets
 * bit 0x10, which every mask in executeBindings includes, so the first pass after construction
 * updates all views.
 */
package com.solviza.argc.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.solviza.argc.R;

public class ViewPositionSearchBindingImpl extends ViewPositionSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view_line is found by resource id and placed in slot 6 of the seven-slot bindings array
        // that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewPositionSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views in slots 0 to 6, which
        // the private constructor casts into the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewPositionSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Only the views located by tag have their tags cleared here; view_line, found by id, is
        // not touched.
        this.etSearch.setTag(null);
        this.ivBack.setTag(null);
        this.ivClose.setTag(null);
        this.mRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlTitle.setTag(null);
        // setRootTag records this binding on the root so later lookups from that view return this
        // same binding.
        setRootTag(root);
        // invalidateAll must come after every field above is assigned, because the pass it queues
        // writes to all of these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so one pass refreshes every view;
                // it also overwrites the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since the layout has no included bindings
            // (sIncludes is null).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id changes nothing and returns false; a null value for one of the three
        // boolean ids fails when it is unboxed.
        if (117 == variableId) {
            setIsEmpty((boolean) variable);
        }
        else if (116 == variableId) {
            setIsDarkBg((boolean) variable);
        }
        else if (93 == variableId) {
            setHasKeyword((boolean) variable);
        }
        else if (177 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEmpty(boolean IsEmpty) {
        // The field is written before the bit is set, so a pass that sees the bit reads the new
        // value; requestRebind schedules executeBindings rather than running it here.
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    public void setIsDarkBg(boolean IsDarkBg) {
        // Bit 0x2 feeds two masks: 0x12 for the icons, title background and text color, and 0x13
        // for the list background.
        this.mIsDarkBg = IsDarkBg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    public void setHasKeyword(boolean HasKeyword) {
        // Bit 0x4 reaches only the clear icon's visibility, through mask 0x14.
        this.mHasKeyword = HasKeyword;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Bit 0x8 with mask 0x18 sets this listener on both the back and clear icons; a null
        // listener removes theirs.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and field changes never
        // cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags are taken, so they are at least as new as the bits being
        // handled.
        boolean isEmpty = mIsEmpty;
        boolean isDarkBg = mIsDarkBg;
        boolean hasKeyword = mHasKeyword;
        android.view.View.OnClickListener onClick = mOnClick;
        Drawable ivBackDrawable = null;
        int rlTitleBackgroundColor = 0;
        int etSearchTextColor = 0;
        int recyclerViewBackgroundColor = 0;
        Drawable ivCloseDrawable = null;
        int ivCloseVisibility = 0;

        // 0x13 covers isEmpty, isDarkBg and the invalidate bit; the icon and color lookups inside
        // run only when isDarkBg or the invalidate bit is set (0x12).
        if ((dirtyFlags & 0x13L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(isDarkBg) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x13L) != 0) {
                    if(isDarkBg) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
            }

            // Example: isDarkBg true gives back_white, a transparent title, white search text and
            // ic_clear_white; false gives back_black, a white title, c_1A1A1A text and
            // ic_clear_gray.
            if ((dirtyFlags & 0x12L) != 0) {
                if (!isDarkBg) {
                    ivBackDrawable = AppCompatResources.getDrawable(this.ivBack.getContext(), R.drawable.back_black);
                } else {
                    ivBackDrawable = AppCompatResources.getDrawable(this.ivBack.getContext(), R.drawable.back_white);
                }
                if (!isDarkBg) {
                    rlTitleBackgroundColor = getColorFromResource(this.rlTitle, R.color.white);
                } else {
                    rlTitleBackgroundColor = getColorFromResource(this.rlTitle, R.color.transparent);
                }
                if (!isDarkBg) {
                    etSearchTextColor = getColorFromResource(this.etSearch, R.color.c_1A1A1A);
                } else {
                    etSearchTextColor = getColorFromResource(this.etSearch, R.color.white);
                }
                if (!isDarkBg) {
                    ivCloseDrawable = AppCompatResources.getDrawable(this.ivClose.getContext(), R.drawable.ic_clear_gray);
                } else {
                    ivCloseDrawable = AppCompatResources.getDrawable(this.ivClose.getContext(), R.drawable.ic_clear_white);
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if(hasKeyword) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            // hasKeyword false uses GONE, so the clear icon takes no space in the layout.
            ivCloseVisibility = hasKeyword ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // the list background only turns transparent when empty on a dark background
            if (!isDarkBg) {
                // Only the local copy is overwritten; mIsEmpty keeps its stored value, so a later
                // switch to dark uses it.
                isEmpty = false;
            }
            if(isEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            if (isEmpty) {
                recyclerViewBackgroundColor = getColorFromResource(this.mRecyclerView, R.color.transparent);
            } else {
                recyclerViewBackgroundColor = getColorFromResource(this.mRecyclerView, R.color.c_EEFFFFFF);
            }
        }
        // Views are written only after every value is computed, and each block uses the same mask
        // as the computation it reads from.
        if ((dirtyFlags & 0x12L) != 0) {
            this.etSearch.setTextColor(etSearchTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.ivBack, ivBackDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivClose, ivCloseDrawable);
            ViewBindingAdapter.setBackground(this.rlTitle, Converters.convertColorToDrawable(rlTitleBackgroundColor));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.ivBack.setOnClickListener(onClick);
            this.ivClose.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.ivClose.setVisibility(ivCloseVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // convertColorToDrawable wraps the computed color in a drawable, because setBackground
            // takes a drawable.
            ViewBindingAdapter.setBackground(this.mRecyclerView, Converters.convertColorToDrawable(recyclerViewBackgroundColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): isDarkBg
        flag 2 (0x4L): hasKeyword
        flag 3 (0x8L): onClick
        flag 4 (0x10L): null
    flag mapping end*/
}
