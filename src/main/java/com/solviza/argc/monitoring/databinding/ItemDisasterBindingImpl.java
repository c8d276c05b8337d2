/*
 * Maps the row's views into an array and records pending changes in a bit set. On rebind it shows
 * or hides boundView1 depending on whether position equals count - 2. setCount, setPosition and
 * invalidateAll each set a bit in mDirtyFlags under the instance lock and call requestRebind.
 * executeBindings later takes and clears those bits and, if any are set, recomputes the visibility
 * flag. The bits are 0x1 for count, 0x2 for position and 0x4 for a full refresh.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.BR;
import com.solviza.argc.monitoring.R;

public class ItemDisasterBindingImpl extends ItemDisasterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Array index for each view found by id; the casts in the private constructor read the
        // same indices, so both must change together. Indices 0 and 1 hold the root and
        // boundView1, which mapBindings finds by their binding tags instead.
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_program, 5);
        sViewsWithIds.put(R.id.disasterLevelView, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final android.view.View boundView1;

    /**
     * Starts with every bit set; the constructor then replaces it with 0x4 through invalidateAll,
     * so a new binding reports pending bindings.
     */
    private long mDirtyFlags = -1L;
    public ItemDisasterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, one slot for each index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDisasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solviza.argc.monitoring.ui.widget.DisasterLevelView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that identified this view during mapping.
        this.boundView0.setTag(null);
        this.boundView1 = (android.view.View) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings compute boundView1's visibility even if no variable is
        // ever set; with count and position both 0, 0 != -2 gives true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.count == variableId) {
            // Unboxes an Integer; a null variable throws NullPointerException and a non-Integer
            // throws ClassCastException.
            setCount((int) variable);
        }
        else if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else {
            // Unknown ids leave the binding unchanged and make the method return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        // requestRebind returns early while a rebind is already pending, so setting count and then
        // position yields one executeBindings that sees bits 0x1 and 0x2.
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means any change made after this point sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = mCount;
        int position = mPosition;
        boolean positionCount = false;

        // 0x7 covers count, position and the full-refresh bit; a change to either variable alone
        // can flip the result, because both feed the comparison.
        if ((dirtyFlags & 0x7L) != 0) {
                    // boundView1 is hidden only for the item at index count - 2
                    positionCount = ((position) != ((count - 2)));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: with count 5, position 3 equals 5 - 2, so false is passed, while position 2
            // passes true. With count 0 no position equals -2, so every row passes true.
            com.solviza.argc.monitoring.utils.BindingAdapters.visibleOrGone(this.boundView1, positionCount);
        }
    }

}
