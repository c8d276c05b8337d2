/*
 * Concrete binding for the floating broadcast button. The root ConstraintLayout sits in slot 0,
 * btnPlay and btnClose in slots 1 and 2, and viewPlay in slot 3 through the only id mapping. A new
 * click listener raises bit 0x2 and requests a rebind, after which executeBindings gives the same
 * listener to both buttons. setSpeakData only stores its value, and no view reads it.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvilor.speech.vo.SpeechData;
import com.solviza.argc.R;

public class ViewHomeBroadcastFloatBtnBindingImpl extends ViewHomeBroadcastFloatBtnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only viewPlay is mapped by id; slots 0 to 2 are filled without entries here.
        sViewsWithIds.put(R.id.view_play, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewHomeBroadcastFloatBtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, btnPlay, btnClose and viewPlay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHomeBroadcastFloatBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts cross over: slot 2 becomes btnClose and slot 1 becomes btnPlay, to match the
        // base constructor's argument order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            );
        this.btnClose.setTag(null);
        this.btnPlay.setTag(null);
        // The root is kept privately because the base class does not expose it; its tag is cleared
        // like the buttons'.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; executeBindings masks with 0x6, so it re-applies
                // the listener to both buttons.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 258 routes to setSpeakData and 178 to the listener; other ids return false, and a value
        // of the wrong type throws ClassCastException.
        if (258 == variableId) {
            setSpeakData((SpeechData) variable);
        }
        else if (178 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 marks the listener, under the lock that executeBindings clears it with.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setSpeakData(@Nullable SpeechData SpeakData) {
        // Stored without a dirty bit or a rebind, so this call alone refreshes nothing.
        this.mSpeakData = SpeakData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a concurrent setter's bit survives for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // Example: a listener change leaves 0x2 and a full refresh leaves 0x4; each passes the 0x6
        // mask. One listener then receives clicks from both buttons.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnClose.setOnClickListener(onClickListener);
            this.btnPlay.setOnClickListener(onClickListener);
        }
    }
    // flag 1 (0x2L): onClickListener
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
