/*
 * Implements the growth-circle binding: the two colour setters store their values, set one dirty
 * bit each and request a rebind. executeBindings then applies only the colours whose bits are set.
 * Bit 0x1 is background colour, bit 0x2 is progress colour, and bit 0x4 is a full invalidation
 * that applies both. The flags are shared between the setters and the binding pass, and every read
 * or write of them happens under the binding's lock.
 */
package com.solviza.argc.farming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.farming.BR;
import com.solviza.argc.farming.R;

public class ArgclibFarmingItemGrowthCircleProgressBindingImpl extends ArgclibFarmingItemGrowthCircleProgressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root is slot 0 and the progress bar is slot 1, both found through their binding
        // tags; the label has no expression and is found by id in slot 2.
        sViewsWithIds.put(R.id.tv_label, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ArgclibFarmingItemGrowthCircleProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indexes 0 to 2; no includes are passed because sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ArgclibFarmingItemGrowthCircleProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.solviza.argc.farming.view.GrowthCircleProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The progress bar's tag is cleared because it carries expressions and was found by tag
        // during mapping.
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 makes the next pass apply both colours, since it falls in both the 0x5 and
                // the 0x6 masks.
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
        // Any variable id other than the two colours returns false, so a parent binding can try
        // the variable on other bindings.
        if (BR.backgroundColor == variableId) {
            // The cast throws ClassCastException if a non-Integer value is passed for this id.
            setBackgroundColor((Integer) variable);
        }
        else if (BR.progressColor == variableId) {
            setProgressColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackgroundColor(@Nullable Integer BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            // The bit is set after the field is written, so a pass that sees the bit also sees the
            // new value.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers listening for backgroundColor, for example two-way or parent
        // bindings.
        notifyPropertyChanged(BR.backgroundColor);
        super.requestRebind();
    }
    @Override
    public void setProgressColor(@Nullable Integer ProgressColor) {
        this.mProgressColor = ProgressColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progressColor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock; the colour fields are read
            // after, so a value set during the pass is at worst applied again later.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer backgroundColor = mBackgroundColor;
        java.lang.Integer progressColor = mProgressColor;
        // safeUnbox turns a null Integer into 0, so an unset colour is applied as 0, not as a
        // NullPointerException.
        int androidxDatabindingViewDataBindingSafeUnboxBackgroundColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxProgressColor = 0;

        // 0x5 combines the background bit (0x1) and the full-invalidation bit (0x4). For example,
        // after only setProgressColor the flags are 0x2, so this test fails and the background is
        // left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(backgroundColor)
                androidxDatabindingViewDataBindingSafeUnboxBackgroundColor = androidx.databinding.ViewDataBinding.safeUnbox(backgroundColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(progressColor)
                androidxDatabindingViewDataBindingSafeUnboxProgressColor = androidx.databinding.ViewDataBinding.safeUnbox(progressColor);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The background goes through a static adapter that takes the progress bar and the
            // unboxed int, not through a setter on the view.
            com.solviza.argc.land.creator.binding.BindingAdapters.setBackgroundColor(this.progress, androidxDatabindingViewDataBindingSafeUnboxBackgroundColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Progress colour is set directly on the view whenever bit 0x2 or 0x4 is set.
            this.progress.setProgressColor(androidxDatabindingViewDataBindingSafeUnboxProgressColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundColor
        flag 1 (0x2L): progressColor
        flag 2 (0x4L): null
        flag mapping end*/
}
