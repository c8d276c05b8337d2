/*
 * Concrete binding for the task layout that maps nine views and wires one click listener to the
 * four arrow ImageViews. The constructor casts array slots into the superclass fields, clears tags
 * on the root and the slot 1 to 5 views, and calls invalidateAll. setOnClick and invalidateAll set
 * bits in mDirtyFlags under the lock and request a rebind. executeBindings snapshots and clears
 * the bits, then reapplies the listener if either bit was set.
 */
package com.solviza.fertilizer.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.fertilizer.control.R;

public class ControlFragmentTaskBindingImpl extends ControlFragmentTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 8 are the views found by id; slots 1 to 5 are not listed here, so mapBindings
        // fills them from the views' layout tags.
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.calendarView, 7);
        sViewsWithIds.put(R.id.webView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ControlFragmentTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 5 are the calendar bar LinearLayout and the four
        // ImageViews, and 6 to 8 are the app bar, calendar and web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ControlFragmentTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solviza.center.widget.AppBarTitle) bindings[6]
            , (com.haibin.calendarview.CalendarView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.solviza.argc.webview.ArgcBridgeWebView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears tags only on the slot 1 to 5 views; the id-mapped views keep theirs.
        this.vgCalendarBar.setTag(null);
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.ivDoubleRight.setTag(null);
        this.ivDoubleLeft.setTag(null);
        setRootTag(root);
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
        // Only the onClick id is accepted; other ids return false.
        if (com.solviza.fertilizer.control.BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.fertilizer.control.BR.onClick);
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
            mDirtyFlags = 0;
        }
        // Reads the field after the flags are taken, so a listener set before this point is the
        // one applied.
        android.view.View.OnClickListener onClick = mOnClick;
        // The 0x3 mask covers both the onClick bit and the full-invalidation bit. Worked example:
        // construction leaves 0x2 and setOnClick makes it 0x3. Either bit passes this test, so the
        // listener, which may be null, is set on all four arrows.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivLeft.setOnClickListener(onClick);
            this.ivRight.setOnClickListener(onClick);
            this.ivDoubleRight.setOnClickListener(onClick);
            this.ivDoubleLeft.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
