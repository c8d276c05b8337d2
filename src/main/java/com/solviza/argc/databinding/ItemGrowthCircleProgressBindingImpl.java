/*
 * Binds a layout holding a GrowthCircleProgressBar and a label to two nullable Integer color
 * variables, one for the background and one for the progress. Each setter stores its value, sets
 * its own bit in mDirtyFlags under the object lock, notifies the property and asks for a rebind.
 * executeBindings later takes and clears the flags in one locked step and pushes onto the progress
 * bar only the colors whose bits were set. invalidateAll sets a third bit that makes
 * executeBindings apply both colors, and the constructor calls it so the first pass writes both.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;

public class ItemGrowthCircleProgressBindingImpl extends ItemGrowthCircleProgressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the label is found by id, and it lands at slot 2 of the bindings array; the root
        // and the progress bar take slots 0 and 1.
        sViewsWithIds.put(R.id.tv_label, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemGrowthCircleProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array that the private constructor reads at indices 0 to
        // 2.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGrowthCircleProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solviza.view.GrowthCircleProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Starts with flag 0x4 so the first executeBindings applies both colors before either
        // setter has run, each unboxed from null to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier pending bits are dropped, but 0x4 alone
                // matches both masks 0x5 and 0x6 in executeBindings.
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
        // 18 and 198 are the ids this class passes to notifyPropertyChanged from
        // setBackgroundColor and setProgressColor; a non-Integer value makes the cast throw
        // ClassCastException, and any other id returns false without touching state.
        if (18 == variableId) {
            setBackgroundColor((Integer) variable);
        }
        else if (198 == variableId) {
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
            // Bit 0x1 is matched only by mask 0x5, so a lone background change reapplies just the
            // background: 0x1 & 0x5 = 0x1, while 0x1 & 0x6 = 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setProgressColor(@Nullable Integer ProgressColor) {
        this.mProgressColor = ProgressColor;
        synchronized(this) {
            // Bit 0x2 is matched only by mask 0x6, so a lone progress color change leaves the
            // background untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked block means a setter that runs after this
        // point marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so both checks below use the same values during
        // this pass.
        java.lang.Integer backgroundColor = mBackgroundColor;
        java.lang.Integer progressColor = mProgressColor;
        int backgroundColorUnboxed = 0;
        int progressColorUnboxed = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Integer into 0, so an unset color is applied as 0.
            backgroundColorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(backgroundColor);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            progressColorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(progressColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.solviza.argc.monitoring.utils.BindingAdapters.setBackgroundColor(this.progress, backgroundColorUnboxed);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.progress.setProgressColor(progressColorUnboxed);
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
