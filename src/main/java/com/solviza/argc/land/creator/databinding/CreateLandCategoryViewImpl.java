/*
 * Binds three Boolean flags to the visibility of three constraint Groups and one click listener to
 * the three option views. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. The bits are 0x1 for autoSelect, 0x2 for plot, 0x4 for walkAround, 0x8 for
 * the listener and 0x10 for a full refresh. executeBindings checks each bit combined with 0x10, so
 * it redoes only the affected views, or all of them after invalidateAll.
 */
package com.solviza.argc.land.creator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.common.binding.BindingAdapters;
import com.solviza.argc.land.creator.BR;
import com.solviza.argc.land.creator.R;

public class CreateLandCategoryViewImpl extends CreateLandCategoryView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no bound expression are found by id into slots 7 to 10. Slots 0 to 6 are the
        // bound views, and the constructor clears their tags.
        sViewsWithIds.put(R.id.iv_recommend, 7);
        sViewsWithIds.put(R.id.tv_choose, 8);
        sViewsWithIds.put(R.id.tv_draw, 9);
        sViewsWithIds.put(R.id.tv_walk_around, 10);
    }

    @NonNull
    private final Group mboundView3;
    @NonNull
    private final Group mboundView4;
    @NonNull
    private final Group mboundView5;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CreateLandCategoryViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, one more than the highest mapped index (10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CreateLandCategoryViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, because the variables are plain values rather than observables;
        // onFieldChange therefore always returns false.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (ImageView) bindings[7]
                , (View) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (View) bindings[1]
        );
        this.draw.setTag(null);
        this.landchoose.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (Group) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Group) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Group) bindings[5];
        this.mboundView5.setTag(null);
        this.walk.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is set only here, and it is part of every mask checked in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids leave the result false, so the caller can tell the variable was not taken.
        if (BR.autoSelectEnabled == variableId) {
            setAutoSelectEnabled((Boolean) variable);
        } else if (BR.plotEnabled == variableId) {
            setPlotEnabled((Boolean) variable);
        } else if (BR.walkAroundEnabled == variableId) {
            setWalkAroundEnabled((Boolean) variable);
        } else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAutoSelectEnabled(@Nullable Boolean AutoSelectEnabled) {
        // The value is stored before the dirty bit is set. A binding pass that sees the bit
        // therefore reads the new value.
        this.mAutoSelectEnabled = AutoSelectEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.autoSelectEnabled);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setPlotEnabled(@Nullable Boolean PlotEnabled) {
        this.mPlotEnabled = PlotEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.plotEnabled);
        super.requestRebind();
    }

    @Override
    public void setWalkAroundEnabled(@Nullable Boolean WalkAroundEnabled) {
        this.mWalkAroundEnabled = WalkAroundEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.walkAroundEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so any setter called during the pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean autoSelectEnabled = mAutoSelectEnabled;
        java.lang.Boolean plotEnabled = mPlotEnabled;
        java.lang.Boolean walkAroundEnabled = mWalkAroundEnabled;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: setting only autoSelectEnabled leaves the flags at 0x1. Then 0x1 & 0x11 is
        // nonzero, while 0x1 & 0x18, 0x1 & 0x12 and 0x1 & 0x14 are all zero, so only the group in
        // slot 4 is updated.
        if ((dirtyFlags & 0x11L) != 0) {

            // autoSelectEnabled drives the group in slot 4, plotEnabled the group in slot 3 and
            // walkAroundEnabled the group in slot 5. A null flag is passed on unchanged.
            BindingAdapters.visibleOrGone(this.mboundView4, autoSelectEnabled);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All three option views share one listener, which receives the clicked view and can
            // tell them apart by it.
            this.draw.setOnClickListener(onClickListener);
            this.landchoose.setOnClickListener(onClickListener);
            this.walk.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            BindingAdapters.visibleOrGone(this.mboundView3, plotEnabled);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            BindingAdapters.visibleOrGone(this.mboundView5, walkAroundEnabled);
        }
    }
}
