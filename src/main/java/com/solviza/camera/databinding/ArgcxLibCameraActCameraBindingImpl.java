/*
 * Binds the camera screen layout. The constructor collects ten views, hands nine of them to the
 * parent binding and schedules a first full pass. The host, onClickListener and status setters
 * each store a value, set their own bit in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, clears them and copies the click listener to btnBack, btnReplay
 * and btnSwitchCamera.
 */
package com.solviza.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.camera.R;

public class ArgcxLibCameraActCameraBindingImpl extends ArgcxLibCameraActCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 4 to 9 are found by resource id. Slot 0 is the root, and slots 1 to 3 are
        // filled by mapBindings without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPicture, 4);
        sViewsWithIds.put(R.id.preview, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.review, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.vgControls, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ArgcxLibCameraActCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ArgcxLibCameraActCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which fits onFieldChange returning false.
        // The array index and the cast for each argument must match the layout, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.solviza.camera.lib.view.TextureViewN) bindings[5]
            , (com.solviza.camera.lib.view.HorizontalRoundProgressBar) bindings[6]
            , (com.solviza.camera.lib.view.TextureViewN) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.solviza.camera.lib.view.CameraControlView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnBack.setTag(null);
        this.btnReplay.setTag(null);
        this.btnSwitchCamera.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 alone, the full-refresh bit. The first
        // executeBindings therefore sets the button listeners even before any setter runs.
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
        // An id that matches none of the three returns false, so the caller learns the variable is
        // not part of this layout. A known id given a value of the wrong type throws at the cast.
        if (com.solviza.argc.BR.host == variableId) {
            setHost((android.app.Activity) variable);
        }
        else if (com.solviza.argc.BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.solviza.argc.BR.status == variableId) {
            setStatus((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHost(@Nullable android.app.Activity Host) {
        this.mHost = Host;
        synchronized(this) {
            // Views are not touched here: requestRebind only schedules executeBindings, so several
            // setter calls in a row are applied in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.host);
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
    public void setStatus(@Nullable Integer Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.status);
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
            // Reading and clearing under the lock means a setter running during the pass either
            // falls into this snapshot or sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0xa is 0x2 or 0x8. After setOnClickListener, 0x2 & 0xa = 0x2 and all three buttons
        // get the listener. After setStatus alone, 0x4 & 0xa = 0 and nothing changes. A null
        // listener is passed through as is.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnBack.setOnClickListener(onClickListener);
            this.btnReplay.setOnClickListener(onClickListener);
            this.btnSwitchCamera.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): status
        flag 3 (0x8L): null
    flag mapping end*/
}
