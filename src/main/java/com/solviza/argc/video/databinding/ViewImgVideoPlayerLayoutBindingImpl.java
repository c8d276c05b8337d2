/*
 * Binds one boolean, isVideo, to the visibility of two child views inside a constraint layout: a
 * photo view and a video player. Setting the variable marks a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the dirty bits under the object lock, then shows one view
 * and hides the other. The constructor tags the views and calls invalidateAll so the first rebind
 * always runs.
 */
package com.solviza.argc.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.video.BR;

public class ViewImgVideoPlayerLayoutBindingImpl extends ViewImgVideoPlayerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /* flag mapping
        flag 0 (0x1L): isVideo
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ViewImgVideoPlayerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given 3 slots; the casts below show slot 0 is the root layout, slot 1 the
        // video player and slot 2 the photo view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewImgVideoPlayerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solviza.argc.common.view.zoom.PhotoView) bindings[2]
            , (com.solviza.argc.video.imgvideo.SimpleVideoPlayer) bindings[1]
            );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.videoPlayer.setTag(null);
        setRootTag(root);
        // Until setIsVideo is called, mIsVideo keeps its default of false, so the first pass shows
        // the image view and hides the player.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than OR-ing them, so a pending isVideo bit is
                // dropped; 0x2 still lies inside the 0x3 mask, so the next executeBindings rebinds
                // everything.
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
        // Only BR.isVideo is accepted, and any other id returns false. The (boolean) cast unboxes
        // the value, so a null variable throws NullPointerException here.
        if (BR.isVideo == variableId) {
            setIsVideo((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVideo(boolean IsVideo) {
        this.mIsVideo = IsVideo;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and reset the flags,
            // so a change that arrives between the read and the reset is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isVideo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so later requests mark fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVideo = mIsVideo;
        boolean notIsVideo = false;

        // Example: after setIsVideo(true) the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // notIsVideo becomes false; the image view is then gone and the player is visible.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read inverse(isVideo)
                    notIsVideo = !isVideo;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.imageView, notIsVideo);
            com.solviza.argc.common.binding.BindingAdapters.visibleOrGone(this.videoPlayer, isVideo);
        }
    }
}
