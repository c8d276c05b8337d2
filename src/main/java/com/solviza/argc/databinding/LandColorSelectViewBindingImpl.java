/*
 * Concrete color-selector binding that fans one click listener out to all seven color swatch
 * images. setOnClickListener, reached directly or through setVariable with BR.onClickListener,
 * stores the listener, raises dirty bit 0x1 and schedules a pass; invalidateAll raises the
 * full-refresh bit 0x2 instead. executeBindings later takes and clears the flags under the object
 * lock. If either bit is set, it assigns the current listener to every swatch, so one listener
 * must tell the swatches apart from the View it receives.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class LandColorSelectViewBindingImpl extends LandColorSelectViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 8 to 14. Slots 1 to 7 are the swatches, which mapBindings
        // locates by their binding tags and the constructor later untags.
        sViewsWithIds.put(R.id.vg_title, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.close, 10);
        sViewsWithIds.put(R.id.tv_view_line, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.m_horizontal_scroll_view, 13);
        sViewsWithIds.put(R.id.vg_colors, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LandColorSelectViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 covers slot 0 for the root, the seven swatch slots and the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LandColorSelectViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so the swatch slots appear
        // out of sequence: slot 3 goes to ivBlueLandColor and slot 1 to ivDefaultLandColor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the tags mapBindings used to find these views, leaving setTag free for app code.
        this.ivDefaultLandColor.setTag(null);
        this.ivDefaultNoLandColor.setTag(null);
        this.ivBlueLandColor.setTag(null);
        this.ivGreenLandColor.setTag(null);
        this.ivYellowLandColor.setTag(null);
        this.ivSkyBlueLandColor.setTag(null);
        this.ivOrangeLandColor.setTag(null);
        // Tags the root with this binding so a later bind on the same root reuses it.
        setRootTag(root);
        // Requests the first pass, which installs whatever listener is held at that time on all
        // seven swatches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit and drops any separate listener bit; the mask in
                // executeBindings treats both bits alike, so nothing is lost.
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
        // Any other id returns false, telling the caller the variable is not part of this binding.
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
        // The field is written before the flag is raised under the lock, so the pass triggered by
        // the flag sees this listener or a later one.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding about the change; the views themselves wait for
        // the scheduled pass.
        notifyPropertyChanged(com.solviza.argc.BR.onClickListener);
        // requestRebind schedules the pass instead of running it, so several setter calls before
        // the next frame collapse into one executeBindings.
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
        // Mask 0x3 combines the listener bit and the full-refresh bit. After setOnClickListener
        // the flags are 0x1, and 0x1 & 0x3 = 0x1, so all seven swatches get the listener; flags of
        // 0 skip the block.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivDefaultLandColor.setOnClickListener(onClickListener);
            this.ivDefaultNoLandColor.setOnClickListener(onClickListener);
            this.ivBlueLandColor.setOnClickListener(onClickListener);
            this.ivGreenLandColor.setOnClickListener(onClickListener);
            this.ivYellowLandColor.setOnClickListener(onClickListener);
            this.ivSkyBlueLandColor.setOnClickListener(onClickListener);
            this.ivOrangeLandColor.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
