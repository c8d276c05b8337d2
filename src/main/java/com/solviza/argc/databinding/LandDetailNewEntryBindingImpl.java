/*
 * Concrete binding for the new land detail screen; it wires one click listener onto the back image
 * and the replace-land text. The constructor maps the tree into eight slots, passes them to the
 * parent in parameter order, and clears the binding tags on the root and the two bound views.
 * setOnClickListener raises dirty bit 0x1 and invalidateAll raises the full-refresh bit 0x2.
 * executeBindings applies the listener to both views when either bit is present, so the arrows,
 * pager and background get no listener from this class.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class LandDetailNewEntryBindingImpl extends LandDetailNewEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7 are found by id. Slots 1 and 2 are the back image and the replace-land
        // text, located through their binding tags.
        sViewsWithIds.put(R.id.action_bar, 3);
        sViewsWithIds.put(R.id.bg_layout, 4);
        sViewsWithIds.put(R.id.iv_pre, 5);
        sViewsWithIds.put(R.id.iv_next, 6);
        sViewsWithIds.put(R.id.mViewPager2, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LandDetailNewEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, two bound views and five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LandDetailNewEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: action bar (3), background (4), replace text (2),
        // back (1), next (6), previous (5), pager (7).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.solviza.view.land.LandDetailBgLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.solviza.view.AlphaImageView) bindings[6]
            , (com.solviza.view.AlphaImageView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Untags the two views that take a listener, freeing their tags once mapping is done.
        this.ivBack.setTag(null);
        this.btnReplaceLand.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the listener held at that time reaches both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit only; a pending listener bit is covered by the same
                // mask anyway.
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
        // Only BR.onClickListener is accepted; any other id yields false.
        if (com.solviza.argc.BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The listener is written before the dirty bit is raised under the lock, so the next pass
        // reads this value.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.onClickListener);
        // Schedules the pass rather than running it, merging setter calls made before the next
        // frame.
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
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x3 is the listener bit plus the full-refresh bit. With flags 0x2 from the constructor,
        // 0x2 & 0x3 = 0x2, so both views get the current listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(onClickListener);
            this.btnReplaceLand.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
