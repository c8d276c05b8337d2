/*
 * Concrete binding for a location picker screen whose root is a FrameLayout. It finds the map
 * view, search field, address fields, labels, dividers and four buttons once, then passes them all
 * to the parent's fields. Three variables can be set: a host Activity, a click listener and a
 * Status. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock, but only the listener bit 0x2 and
 * the catch-all 0x8 lead to view updates, which copy the listener to the four buttons. Host and
 * status changes are stored and flagged but change no view in this pass.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ChooseLocationViewImpl extends ChooseLocationView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 15 are found by id because those views have no binding expressions. The four
        // buttons in slots 1 to 4 are found through their binding tags.
        sViewsWithIds.put(R.id.et_detail_address, 5);
        sViewsWithIds.put(R.id.et_query_key, 6);
        sViewsWithIds.put(R.id.mapView, 7);
        sViewsWithIds.put(R.id.svContent, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tv_address, 10);
        sViewsWithIds.put(R.id.tvAddressLabel, 11);
        sViewsWithIds.put(R.id.tvDetailAddressLabel, 12);
        sViewsWithIds.put(R.id.vgAddress, 13);
        sViewsWithIds.put(R.id.viewDivider, 14);
        sViewsWithIds.put(R.id.viewDivider2, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ChooseLocationViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus fifteen child views, up to index 15. The size must grow if
        // an index above 15 is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ChooseLocationViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's arguments follow slot order from 1 to 15: back, clear, confirm and search
        // buttons, two edit texts, map view, scroll view, toolbar, three texts, the address
        // container and two dividers. Each cast must match the view type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (com.solviza.map.impl.AmapView) bindings[7]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the four tagged buttons and the root need their binding tags cleared; the id-found
        // views never had any.
        this.btnBack.setTag(null);
        this.btnClear.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnSearch.setTag(null);
        setRootTag(root);
        // Leaves only the catch-all bit 0x8, so the first pass always attaches the listener to the
        // buttons, a null one included.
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
        if (com.solviza.argc.BR.host == variableId) {
            setHost((android.app.Activity) variable);
        }
        else if (com.solviza.argc.BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.solviza.argc.BR.status == variableId) {
            setStatus((com.solviza.argc.http.Status) variable);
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
    public void setStatus(@Nullable com.solviza.argc.http.Status Status) {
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
        // All bits are cleared together, including 0x1 and 0x4, which no block below tests.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0xa is the listener bit 0x2 or the catch-all 0x8. Example: setStatus alone gives flags
        // 0x4, and 0x4 & 0xa is zero, so the buttons are left alone. setOnClickListener gives 0x2,
        // and 0x2 & 0xa is nonzero, so all four buttons share the new listener and must be told
        // apart by view.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnBack.setOnClickListener(onClickListener);
            this.btnClear.setOnClickListener(onClickListener);
            this.btnConfirm.setOnClickListener(onClickListener);
            this.btnSearch.setOnClickListener(onClickListener);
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
