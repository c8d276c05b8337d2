/*
 * Concrete binding for the picture item layout that copies the picture's collect_time into the
 * date text. It keeps a word of dirty flags to track what needs redrawing. Setting the picture or
 * invalidating everything sets a bit and requests a rebind. executeBindings later takes and clears
 * the bits under the object lock, and updates tvDate only when either bit is set.
 */
package com.solviza.argc.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.map.BR;
import com.solviza.argc.map.R;

public class WeatherStationPictureItemViewImpl extends WeatherStationPictureItemView {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id go to fixed slots in the three-slot bindings array: the picture view
        // goes to slot 2, while slots 0 and 1 hold the root and the date view, whose tags the
        // constructor clears after lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_picture, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WeatherStationPictureItemViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WeatherStationPictureItemViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, so the next executeBindings applies every binding
                // even if no picture was ever set.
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
        if (BR.picture == variableId) {
            setPicture((com.solviza.argc.map.bean.WeatherStationPic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicture(@Nullable com.solviza.argc.map.bean.WeatherStationPic Picture) {
        this.mPicture = Picture;
        synchronized(this) {
            // Bit 0x1 records that the picture changed; it is ORed in under the lock, so an
            // executeBindings running at the same time either sees it or leaves it for the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.picture);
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
            // Snapshot and reset happen in one locked step, so a change that arrives mid-bind
            // stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solviza.argc.map.bean.WeatherStationPic picture = mPicture;
        java.lang.String pictureCollectTime = null;

        // 0x3 covers both bits. For example, right after construction the flags are 0x2, and 0x2 &
        // 0x3 is nonzero, so the date is written even with no picture; in that case it gets null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (picture != null) {
                    // read picture.collect_time
                    pictureCollectTime = picture.collect_time;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, pictureCollectTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picture
        flag 1 (0x2L): null
    flag mapping end*/
}
