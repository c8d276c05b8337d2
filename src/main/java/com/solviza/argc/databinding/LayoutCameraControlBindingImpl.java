/*
 * Concrete camera-control binding that turns variable changes into view updates. The enabled and
 * listener setters store the new value and set a bit in mDirtyFlags under the object lock, then
 * request a rebind. executeBindings later swaps the flags for zero and applies only the groups
 * whose bits are set: the click listener to six buttons and the enabled state to the same six. The
 * constructor maps the layout's views into a nine-slot array, passes them to the parent class and
 * calls invalidateAll, so the first pass applies everything.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.binding.BindingAdapters;

public class LayoutCameraControlBindingImpl extends LayoutCameraControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists only the views that have an id but no bound expression; they fill slots 7 and 8 of
        // the bindings array. Slots 0 to 6 are filled from the views that carry bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vg_switch_type, 7);
        sViewsWithIds.put(R.id.view_dot, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCameraControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root ConstraintLayout, 1 to 6 are the buttons, and 7 and 8 are the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutCameraControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.solviza.view.CameraStartButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[8]
            );
        // mapBindings found these views by their tags; the tags are cleared once the views are
        // held in fields.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnGallery.setTag(null);
        this.btnRecordVideo.setTag(null);
        this.btnStart.setTag(null);
        this.btnTakePhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. executeBindings tests with masks 0x9 and 0xc,
                // both of which contain it, so every group is reapplied on the next pass.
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
        // These ids match the ones each setter passes to notifyPropertyChanged: 44 for
        // controlEnabled and 178 for onClickListener. An unknown id changes nothing and returns
        // false.
        if (44 == variableId) {
            setControlEnabled((Boolean) variable);
        }
        else if (280 == variableId) {
            setType((Integer) variable);
        }
        else if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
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
            // Bit 0x1 selects the enabled group. It is set under the lock because executeBindings
            // reads and clears the flags under the same lock, so a change made during a pass is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x4 selects only the listener group, so a listener change does not reapply the
            // enabled state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock. A setter that runs after this point sets its
        // bit again and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean controlEnabled = mControlEnabled;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean controlEnabledValue = false;
        // Example: after setControlEnabled(false) the flags are 0x1. 0x1 & 0x9 is nonzero, so
        // false is applied below, while 0x1 & 0xc is zero, so the listeners stay as they are.
        if ((dirtyFlags & 0x9L) != 0) {
            if (controlEnabled == null) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            // a missing value counts as enabled
            controlEnabledValue = controlEnabled == null ? true : controlEnabled.booleanValue();
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // One listener receives clicks from all six buttons and can tell them apart only by
            // the View argument. A null listener clears each button's listener.
            this.btnCancel.setOnClickListener(onClickListener);
            this.btnConfirm.setOnClickListener(onClickListener);
            this.btnGallery.setOnClickListener(onClickListener);
            this.btnRecordVideo.setOnClickListener(onClickListener);
            this.btnStart.setOnClickListener(onClickListener);
            this.btnTakePhoto.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Passes the value computed above, under the same mask, to each of the six buttons.
            BindingAdapters.enabled(this.btnCancel, controlEnabledValue);
            BindingAdapters.enabled(this.btnConfirm, controlEnabledValue);
            BindingAdapters.enabled(this.btnGallery, controlEnabledValue);
            BindingAdapters.enabled(this.btnRecordVideo, controlEnabledValue);
            BindingAdapters.enabled(this.btnStart, controlEnabledValue);
            BindingAdapters.enabled(this.btnTakePhoto, controlEnabledValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: controlEnabled
        0x4L: onClickListener
        0x8L: invalidateAll
    flag mapping end*/
}
