/*
 * Binds the remote-generate tips layout. The constructor gets sixteen views from mapBindings,
 * passes fourteen to the parent binding and keeps the root and one LinearLayout itself. The two
 * setters store the countdown flag or the click listener, each sets its own dirty bit, and each
 * requests a rebind. executeBindings takes and clears those bits under the lock, then updates only
 * the view groups whose bits are set.
 */
package com.solviza.argc.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.map.BR;
import com.solviza.argc.map.R;

public class ArgclibMapRemoteGenerateTipsViewBindingImpl extends ArgclibMapRemoteGenerateTipsViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the 16-entry array that mapBindings returns, here slots 9 to
        // 15; the constructor casts every slot to its view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_view_bg, 9);
        sViewsWithIds.put(R.id.vp, 10);
        sViewsWithIds.put(R.id.indicatorContainer, 11);
        sViewsWithIds.put(R.id.ll_remote_tip, 12);
        sViewsWithIds.put(R.id.bottom_layout, 13);
        sViewsWithIds.put(R.id.remote_generate_fail, 14);
        sViewsWithIds.put(R.id.space_func_view, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRootLayout;
    /**
     * Slot 4 of the array, kept here so executeBindings can show or hide it with the countdown
     * flag.
     */
    @NonNull
    private final android.widget.LinearLayout boundContentLayout;
    // value field
    private long mDirtyFlags = -1L;

    public ArgclibMapRemoteGenerateTipsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ArgclibMapRemoteGenerateTipsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.solviza.argc.map.ui.CountDownView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[15]
            , (com.solviza.argc.map.ui.HorizontalScrollAbleViewPager) bindings[10]
            );
        this.contactUs.setTag(null);
        this.contactUsContainer.setTag(null);
        this.countDownView.setTag(null);
        this.desc.setTag(null);
        this.line.setTag(null);
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        this.boundContentLayout = (android.widget.LinearLayout) bindings[4];
        this.boundContentLayout.setTag(null);
        this.remoteGenerateViewBack.setTag(null);
        this.remoteGenerateViewStudyVideo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 overlaps both masks tested in executeBindings (0x5
                // and 0x6), so it alone triggers every update and replaces the initial -1.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidateAll ran since executeBindings last reset
            // the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isCountdown == variableId) {
            setIsCountdown((boolean) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids change nothing and return false, so the caller can tell the variable is
            // not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCountdown(boolean IsCountdown) {
        this.mIsCountdown = IsCountdown;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isCountdown);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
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
            // Reading and clearing under the setters' lock means a change made during this pass
            // sets a fresh bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isCountdown = mIsCountdown;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean isCountdownN = false;

        // 0x5 covers the flag bit and the invalidate bit: after setIsCountdown(true) alone the
        // flags are 0x1, 0x1 & 0x5 = 1 so this block runs, while 0x1 & 0x6 = 0 skips the listener
        // block.
        if ((dirtyFlags & 0x5L) != 0) {



                isCountdownN = !(isCountdown);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The contact container takes the negated flag, so it is visible exactly when the
            // other five views are gone, and the reverse.
            com.solviza.argc.map.binding.BindingAdapters.visibleOrGone(this.contactUsContainer, isCountdownN);
            com.solviza.argc.map.binding.BindingAdapters.visibleOrGone(this.countDownView, isCountdown);
            com.solviza.argc.map.binding.BindingAdapters.visibleOrGone(this.desc, isCountdown);
            com.solviza.argc.map.binding.BindingAdapters.visibleOrGone(this.line, isCountdown);
            com.solviza.argc.map.binding.BindingAdapters.visibleOrGone(this.boundContentLayout, isCountdown);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // One listener object serves all three views; telling them apart depends on the View
            // passed to onClick.
            this.contactUs.setOnClickListener(onClickListener);
            this.remoteGenerateViewBack.setOnClickListener(onClickListener);
            this.remoteGenerateViewStudyVideo.setOnClickListener(onClickListener);
        }
    }
}
