/*
 * Concrete binding for fragment_watchlandloc with a single variable, the click listener.
 * mDirtyFlags uses bit 0x1 for the listener and 0x2 for a full refresh. setOnClickListener stores
 * the listener, sets its bit, notifies observers and schedules a rebind. executeBindings then
 * assigns that one listener to btnBack, btnMore and vgMapControls whenever either bit was pending.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class WatchLandLocViewImpl extends WatchLandLocView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id go into slots 4 to 7: map, status-bar spacer, toolbar and title. Slots 1
     * to 3, the two buttons and the map controls, are the views with binding expressions, and slot
     * 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map, 4);
        sViewsWithIds.put(R.id.statusbarView_space, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.new_type_name, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WatchLandLocViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given 8 slots, for slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WatchLandLocViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is cast from its slot in the order the parent constructor expects, which is
        // not slot order. For example, vgMapControls comes from slot 3 but is the last argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (com.solviza.map.impl.AmapView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.solviza.argc.common.view.ArgcMapControlView) bindings[3]
            );
        // Clears the tags used to locate the bound views.
        this.btnBack.setTag(null);
        this.btnMore.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vgMapControls.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass assigns the listener even if it is never
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only this variable id is handled. Any other id returns false.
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
            // OR keeps the full-refresh bit if it is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist here (the count is 0), so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so a setter called during this pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener mapControlOnClick = mOnClickListener;

        // The mask 0x3 covers both the listener bit and the full-refresh bit. A null listener
        // clears the click handling on all three views.
        if ((dirtyFlags & 0x3L) != 0) {



                // read btnBack.setOnClickListener(mapControlOnClick)
                btnBack.setOnClickListener(mapControlOnClick);
                // read btnMore.setOnClickListener(mapControlOnClick)
                btnMore.setOnClickListener(mapControlOnClick);
                // read vgMapControls.setOnClickListener(mapControlOnClick)
                vgMapControls.setOnClickListener(mapControlOnClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
