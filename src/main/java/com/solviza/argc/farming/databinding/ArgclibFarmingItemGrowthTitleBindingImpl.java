/*
 * Binds five variables (background colour, title, subtitle, second title and visibility) onto a
 * ConstraintLayout row and its three TextViews. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, then writes only the views whose bit is set, or all of them when the bit 0x20 from
 * invalidateAll is set. The constructor must call invalidateAll so that the first pass fills every
 * view.
 */
package com.solviza.argc.farming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ArgclibFarmingItemGrowthTitleBindingImpl extends ArgclibFarmingItemGrowthTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is located by id alone, so mapBindings finds every view through its
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ArgclibFarmingItemGrowthTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a four-slot array: the root at index 0
        // and the tagged TextViews at indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ArgclibFarmingItemGrowthTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched, which is why onFieldChange never has a
        // field to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate the views, so the views carry no binding tags
        // afterwards.
        this.mboundView0.setTag(null);
        this.tvSecondTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on root so it can be looked up from the view again.
        setRootTag(root);
        // Queues the first full pass; without it the views stay blank until some setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all-views bit: every mask in executeBindings includes it, so one
                // full pass rewrites all five targets.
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
        // An id this layout does not know returns false, so the caller can tell the variable was
        // not taken. A value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (17 == variableId) {
            setBackground((java.lang.Integer) variable);
        }
        else if (260 == variableId) {
            setSubTitle((java.lang.String) variable);
        }
        else if (271 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (290 == variableId) {
            setVisibleGone((java.lang.Boolean) variable);
        }
        else if (218 == variableId) {
            setSecondTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackground(@Nullable java.lang.Integer Background) {
        this.mBackground = Background;
        synchronized(this) {
            // The bits are 0x1 for background, 0x2 for subTitle, 0x4 for title, 0x8 for
            // visibleGone and 0x10 for secondTitle. notifyPropertyChanged then tells this
            // binding's observers which variable id changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSubTitle(@Nullable java.lang.String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(271);
        super.requestRebind();
    }
    @Override
    public void setVisibleGone(@Nullable java.lang.Boolean VisibleGone) {
        this.mVisibleGone = VisibleGone;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setSecondTitle(@Nullable java.lang.String SecondTitle) {
        this.mSecondTitle = SecondTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(218);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means a setter that runs after
            // this point raises a fresh bit and triggers another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Integer background = mBackground;
        java.lang.String subTitle = mSubTitle;
        java.lang.String title = mTitle;
        java.lang.Boolean visibleGone = mVisibleGone;
        java.lang.String secondTitle = mSecondTitle;
        boolean backgroundIsNull = false;
        int backgroundColor = 0;

        // Example: after only setTitle, the flags are 0x4, so the three background tests fail.
        // Only the tvTitle branch, with mask 0x24, runs.
        if ((dirtyFlags & 0x21L) != 0) {
            backgroundIsNull = (background) == (null);
            if((dirtyFlags & 0x21L) != 0) {
                if(backgroundIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // light grey when no background color is set
            backgroundColor = backgroundIsNull ? 0xfff4f4f4 : background.intValue();
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The colour int is wrapped as a drawable for the root's background. A non-null
            // background such as 0xff336699 is used exactly as given.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // visibleGone reaches the shared visibleOrGone adapter as a Boolean, null included.
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.mboundView0, visibleGone);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondTitle, secondTitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, subTitle);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
