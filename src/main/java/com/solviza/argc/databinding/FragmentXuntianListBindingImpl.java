/*
 * Binds fragment_xuntian_list by mapping its views into thirteen slots and passing them to the
 * abstract parent. The only bound variable is a click listener. Setting it flips a dirty bit and
 * requests a rebind, and executeBindings then assigns that one listener to four clickable views.
 * Two dirty bits track work: bit 0 for a listener change and bit 1 for a full invalidation.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class FragmentXuntianListBindingImpl extends FragmentXuntianListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have IDs but no binding expressions take slots 5 to 12. Slots 0 to 4 are the
        // root and the four tagged views whose click handlers are bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_patrol_land_list_head, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.endtime_label, 7);
        sViewsWithIds.put(R.id.screentime_value, 8);
        sViewsWithIds.put(R.id.listArea, 9);
        sViewsWithIds.put(R.id.refresh_patrol_land, 10);
        sViewsWithIds.put(R.id.rl_patrol_land_list, 11);
        sViewsWithIds.put(R.id.tv_empty_data, 12);
    }

    public FragmentXuntianListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 covers slots 0 through 12, so mapBindings returns an array that every
        // cast below can index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentXuntianListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.solviza.widget.EmptyTextView) bindings[12]
            );
        // These views carried binding tags only so that mapBindings could find them. The tags are
        // cleared once the views are placed in their slots.
        this.create.setTag(null);
        this.ivPatrolLandBack.setTag(null);
        this.ivPatrolLandMenu.setTag(null);
        this.rootConstraintLayout.setTag(null);
        this.screenViewgroup.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first binding pass assign the listener, even if
        // setOnClickListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set here. executeBindings tests the mask 0x3, so this bit alone is
                // enough to force a full pass.
                mDirtyFlags = 0x2L;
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
        // This is the same variable ID the setter reports through notifyPropertyChanged. Any other
        // ID leaves variableSet false, so the caller learns the variable is not part of this
        // layout.
        if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The bit is OR-ed in under the lock, so a pending full invalidation (bit 1) is kept
            // alongside the listener change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setter call that arrives
            // while the pass runs sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // After setOnClickListener alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so all four
        // views are reassigned. A null listener is passed on to them unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.create.setOnClickListener(onClickListener);
            this.ivPatrolLandBack.setOnClickListener(onClickListener);
            this.ivPatrolLandMenu.setOnClickListener(onClickListener);
            this.screenViewgroup.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
