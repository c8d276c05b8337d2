/*
 * Binds the camera control panel. The constructor gathers nine views, mostly by id, and schedules
 * a full pass. The controlEnabled, onClickListener and type setters store their value, mark bit
 * 0x1, 0x2 or 0x4 and request a rebind. executeBindings snapshots and clears the bits, then gives
 * one click listener and one enabled state to btnCancel, btnConfirm, btnGallery, btnRecordVideo,
 * btnStart and btnTakePhoto, each step guarded by its own mask.
 */
package com.solviza.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.camera.R;

public class ArgcxLibCameraLayoutCameraControlBindingImpl extends ArgcxLibCameraLayoutCameraControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 are all found by id, and slot 0 is the root FrameLayout. That is why
        // mapBindings is called with a count of 9.
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.btn_gallery, 3);
        sViewsWithIds.put(R.id.btn_record_video, 4);
        sViewsWithIds.put(R.id.btn_start, 5);
        sViewsWithIds.put(R.id.btn_take_photo, 6);
        sViewsWithIds.put(R.id.vg_switch_type, 7);
        sViewsWithIds.put(R.id.view_dot, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ArgcxLibCameraLayoutCameraControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ArgcxLibCameraLayoutCameraControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the field count is 0. btnStart arrives as a
        // CameraStartButton and vg_switch_type as a ConstraintLayout. A layout that uses other
        // classes for those ids fails at these casts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.solviza.camera.lib.view.CameraStartButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags become 0x8, which passes both masks in executeBindings. Listeners and the enabled
        // state are therefore applied on the first pass, before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Returns false for ids other than controlEnabled, onClickListener and type. A value of
        // the wrong class throws at the cast.
        if (com.solviza.argc.BR.controlEnabled == variableId) {
            setControlEnabled((Boolean) variable);
        }
        else if (com.solviza.argc.BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.solviza.argc.BR.type == variableId) {
            setType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setControlEnabled(@Nullable Boolean ControlEnabled) {
        this.mControlEnabled = ControlEnabled;
        synchronized(this) {
            // Bit 0x1 is the bit the 0x9 mask in executeBindings checks, so enabling or disabling
            // the buttons takes effect on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.controlEnabled);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x4 for type is set and reported, but it matches neither the 0xa nor the 0x9
            // mask, so a type change alone does not alter any button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.type);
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
            // Copying and zeroing under the lock keeps concurrent setters from losing their bit. A
            // late change is simply picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean controlEnabled = mControlEnabled;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0xa is onClickListener or a full refresh: the six buttons share the one listener.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnCancel.setOnClickListener(onClickListener);
            this.btnConfirm.setOnClickListener(onClickListener);
            this.btnGallery.setOnClickListener(onClickListener);
            this.btnRecordVideo.setOnClickListener(onClickListener);
            this.btnStart.setOnClickListener(onClickListener);
            this.btnTakePhoto.setOnClickListener(onClickListener);
        }
        // Mask 0x9 is controlEnabled or a full refresh; a missing value counts as enabled.
        if ((dirtyFlags & 0x9L) != 0) {
            // With setControlEnabled(false), 0x1 & 0x9 = 0x1 and enabled is false, so all six
            // buttons are disabled. A change to only the listener gives 0x2 & 0x9 = 0 and skips
            // this block.
            boolean enabled = controlEnabled == null || controlEnabled.booleanValue();
            this.btnCancel.setEnabled(enabled);
            this.btnConfirm.setEnabled(enabled);
            this.btnGallery.setEnabled(enabled);
            this.btnRecordVideo.setEnabled(enabled);
            this.btnStart.setEnabled(enabled);
            this.btnTakePhoto.setEnabled(enabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controlEnabled
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): type
        flag 3 (0x8L): null
    flag mapping end*/
}
