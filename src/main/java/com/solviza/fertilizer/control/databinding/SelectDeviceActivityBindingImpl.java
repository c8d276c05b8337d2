/*
 * Concrete binding for the device-selection activity. It finds the layout's views, passes them to
 * the parent constructor, and on each binding pass sets the app bar to a fixed title with the save
 * icon. There are no bindable variables, so 0x1 is the only dirty bit and only invalidateAll sets
 * it. The constructor calls invalidateAll, which makes the first pass apply the title. mDirtyFlags
 * is read, written and cleared only under the instance lock, so a rebind requested while a pass
 * runs leaves a bit for the next pass.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.fertilizer.control.R;

public class SelectDeviceActivityBindingImpl extends SelectDeviceActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views are reached by id only. Index 0 (the root layout) and index 1 (the app bar)
        // are found through their layout tags instead, which is why the constructor clears those
        // tags.
        sViewsWithIds.put(R.id.tl, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SelectDeviceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array with four slots, one for each view index from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SelectDeviceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solviza.center.widget.AppBarTitle) bindings[1]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.appbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the title appears without the caller doing anything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks for a binding pass to be scheduled instead of binding at once. Repeated calls
        // before the pass runs share one pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared together, so a change made after this point
            // starts a fresh pass and is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1, so the constant title and drawable are written once per
        // full invalidation and not on every frame.
        if ((dirtyFlags & 0x1L) != 0) {
            com.solviza.center.widget.AppBarTitle.setTitle(this.appbar, "添加设备/轮灌组", androidx.appcompat.content.res.AppCompatResources.getDrawable(appbar.getContext(), R.drawable.control_icon_save), false, null);
        }
    }
}
