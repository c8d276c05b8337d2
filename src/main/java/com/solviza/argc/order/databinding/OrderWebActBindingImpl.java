/*
 * Binds the order web screen's layout to three values: an accent tint for the back button and
 * title text color, and a title string. Setters set a bit in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits and updates only the views whose inputs
 * changed. mDirtyFlags is read and written only under the instance lock.
 */
package com.solviza.argc.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.argc.order.BR;
import com.solviza.argc.order.OrderWebView;
import com.solviza.argc.order.R;

public class OrderWebActBindingImpl extends OrderWebActBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives the three views that have only an id slots 3 to 5 of the bindings array; slots 0
        // to 2 hold the root, back button and title, as the casts in the private constructor show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mStatus_bar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.web_view, 5);
    }

    public OrderWebActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must equal the highest slot used in the casts below plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderWebActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.solviza.argc.order.OrderWebView) bindings[5]
            );
        // Clears the markers mapBindings used to locate these views, so their tags start out null.
        this.btnBack.setTag(null);
        this.mRootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it no view shows the tint or title until a setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the whole-layout bit; both masks in executeBindings (0xa and 0xc) include
                // it, so this one bit refreshes the colors and the title together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; the two color branches need a non-null Integer because the
        // cast unboxes it.
        if (BR.colorAccent == variableId) {
            setColorAccent((int) variable);
        }
        else if (BR.colorAccentTint == variableId) {
            setColorAccentTint((int) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorAccent(int ColorAccent) {
        this.mColorAccent = ColorAccent;
    }
    @Override
    public void setColorAccentTint(int ColorAccentTint) {
        // Bit 0x2 makes the next pass rewrite both the back button tint and the title color.
        this.mColorAccentTint = ColorAccentTint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.colorAccentTint);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Bit 0x4 limits the next pass to the title text.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter that runs during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorAccentTint = mColorAccentTint;
        java.lang.String title = mTitle;

        boolean androidxDatabindingViewDataBindingSafeUnboxColorAccentTintInt00 = false;
        int colorAccentTint0 = 0;

        // Mask 0xa means the tint changed or a full refresh is due. A tint of 0 becomes opaque
        // black 0xff000000: setColorAccentTint(0) sets bit 0x2, this test passes and both views
        // turn black. Any other tint passes through unchanged.
        if ((dirtyFlags & 0xaL) != 0) {


                // read colorAccentTint == 0
                androidxDatabindingViewDataBindingSafeUnboxColorAccentTintInt00 = (colorAccentTint) == (0);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxColorAccentTintInt00) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read colorAccentTint == 0 ? black : colorAccentTint
                colorAccentTint0 = ((androidxDatabindingViewDataBindingSafeUnboxColorAccentTintInt00) ? (0xff000000) : (colorAccentTint));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // setImageTintList exists only from API 21, so older builds leave the icon untinted
            // while the title color still changes.
            if (getBuildSdkInt() >= 21) {
                this.btnBack.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorAccentTint0));
            }
            this.tvTitle.setTextColor(colorAccentTint0);
        }
        // Mask 0xc means the title changed or a full refresh is due.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorAccent
        flag 1 (0x2L): colorAccentTint
        flag 2 (0x4L): title
        flag 3 (0x8L): null
        flag 4 (0x10L): colorAccentTint == 0 ? black : colorAccentTint, false branch
        flag 5 (0x20L): colorAccentTint == 0 ? black : colorAccentTint, true branch
    flag mapping end*/
}
