/*
 * Implements the act_service_center_list binding, which connects one click listener to the two
 * zoom buttons, the location button, the search box and the text view iSxTv. Setting the listener
 * stores it, marks bit 0x1, notifies observers and schedules a rebind. executeBindings then reads
 * and clears the bits under the object's lock and hands the current listener to all five views at
 * once. The constructor calls invalidateAll, so the first pass binds the listener even while it is
 * still null.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ActServiceCenterListBindingImpl extends ActServiceCenterListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 10 are found by view id; slots 1 to 5 are the views located through their
        // binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.mapView, 7);
        sViewsWithIds.put(R.id.vg_map_tools, 8);
        sViewsWithIds.put(R.id.ll_bottom_sheet, 9);
        sViewsWithIds.put(R.id.rv_service_center, 10);
    }
    // views

    public ActServiceCenterListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActServiceCenterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root CoordinatorLayout from slot 0 is stored as content, so this class keeps no
        // separate root field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.solviza.activity.servicecenter.view.ServiceCenterMapView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.solviza.widget.apptitlebar.AppCommTitleBar) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the binding tags of the root and the five listener views once they are mapped.
        this.content.setTag(null);
        this.btnZoomLarge.setTag(null);
        this.btnZoomSmall.setTag(null);
        this.btnMyLocation.setTag(null);
        this.llSearchBox.setTag(null);
        this.iSxTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with the full-rebind bit 0x2, which the executeBindings mask
                // 0x3 includes.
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
        // Only the onClickListener id is accepted; any other id returns false and changes nothing.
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
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of the bindable property, and requestRebind
        // schedules the pass that updates the views.
        notifyPropertyChanged(com.solviza.argc.BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the layout observes no fields, which matches the 0 passed as the
        // local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits together under the lock means a change made during
            // this pass sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x3 is the listener bit 0x1 plus the full-rebind bit 0x2; either one rebinds all five
        // views, and a null listener removes their click handling.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnZoomLarge.setOnClickListener(onClickListener);
            this.btnZoomSmall.setOnClickListener(onClickListener);
            this.btnMyLocation.setOnClickListener(onClickListener);
            this.llSearchBox.setOnClickListener(onClickListener);
            this.iSxTv.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
