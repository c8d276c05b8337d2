/*
 * Binds one shared click listener to five views of the land-detail layout. setOnClickListener
 * stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings then clears the
 * flags under the lock and hands the listener to the back button, edit icon, info container and
 * the three text fields. invalidateAll uses bit 0x2, so the first pass runs even before any
 * listener is supplied.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.R;

public class ActDetailLandBindingImpl extends ActDetailLandBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The map, header bar, title and colour selector carry no expressions and are found by id
        // into slots 7 to 10; slots 0 to 6 hold tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map, 7);
        sViewsWithIds.put(R.id.top_viewgroup, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.land_color, 10);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActDetailLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, one slot per view that this binding exposes or
        // updates.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActDetailLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot index. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.solviza.view.LandColorSelectView) bindings[10]
            , (com.solmera.amap.MapViewLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views.
        this.btnBack.setTag(null);
        this.imgLandEdit.setTag(null);
        this.infoLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLandArea.setTag(null);
        this.tvLandGroup.setTag(null);
        this.tvLandName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. Together with the listener bit 0x1 it forms the 0x3
                // mask that executeBindings tests.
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
        // The listener is the only variable here; any other id returns false.
        if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable listener property before the rebind is queued.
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
        // Taking and clearing the flags under the lock means a setter called mid-pass marks the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        if ((dirtyFlags & 0x3L) != 0) {

            // All five views share one listener, so the handler must tell them apart by the
            // clicked view. A null listener removes their click handlers.
            this.btnBack.setOnClickListener(onClickListener);
            this.imgLandEdit.setOnClickListener(onClickListener);
            this.tvLandArea.setOnClickListener(onClickListener);
            this.tvLandGroup.setOnClickListener(onClickListener);
            this.tvLandName.setOnClickListener(onClickListener);
        }
    }
}
