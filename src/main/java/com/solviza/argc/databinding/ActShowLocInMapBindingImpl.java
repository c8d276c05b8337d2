/*
 * Maps the inflated map screen tree into fields, wires the back button to a fixed callback and
 * wires the four map control buttons to a listener the caller supplies. The constructor fills a
 * nine-slot array through mapBindings, stores the views, clears their tags, builds mCallback6 and
 * requests a full refresh. setHost, setOnClickListener and invalidateAll set bits 0x1, 0x2 and 0x4
 * of mDirtyFlags, and executeBindings applies only the parts whose bits are set. The back button's
 * listener is mCallback6, built with this binding as its Listener, and _internalCallbackOnClick
 * reads mHost at click time.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ActShowLocInMapBindingImpl extends ActShowLocInMapBinding implements com.solviza.argc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 to 8 come from this id map; slots 0 to 5 hold the root and the five buttons whose
     * tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once with this binding as its Listener and source id 1, and installed only on btnBack.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * -1L sets every bit until invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActShowLocInMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActShowLocInMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.solviza.map.impl.AmapView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.btnBack.setTag(null);
        this.btnGlobal.setTag(null);
        this.btnMyLocation.setTag(null);
        this.btnZoomLarge.setTag(null);
        this.btnZoomSmall.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so it exists when the first executeBindings installs it.
        mCallback6 = new com.solviza.argc.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 103 routes to setHost and id 178 to setOnClickListener; any other id returns false.
        if (103 == variableId) {
            setHost((android.app.Activity) variable);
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
    public void setHost(@Nullable android.app.Activity Host) {
        this.mHost = Host;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Setting a host schedules a rebind, yet bit 0x1 alone updates no view; the new host still
        // takes effect because the click callback reads mHost each time.
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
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

        // btnBack's listener never changes, so it is installed only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnBack.setOnClickListener(mCallback6);
        }
        // Example: after setOnClickListener the flags are 0x2. Because 0x2 & 0x4 is zero, btnBack
        // is left alone; because 0x2 & 0x6 is nonzero, the four map buttons get the new listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnGlobal.setOnClickListener(onClickListener);
            this.btnMyLocation.setOnClickListener(onClickListener);
            this.btnZoomLarge.setOnClickListener(onClickListener);
            this.btnZoomSmall.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        android.app.Activity host = mHost;
        // host != null
        boolean hostJavaLangObjectNull = false;

        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {
            host.onBackPressed();
        }
    }
}
