/*
 * Concrete binding for a land detail header. It shows a land's name, farm name and user name, and
 * routes taps from its back, more and share images and six action texts to one click listener. Two
 * variables drive it: setLand raises dirty bit 0x1, setOnClickListener raises 0x2, and
 * invalidateAll raises the full-refresh bit 0x4. Each setter also notifies observers and schedules
 * a pass. executeBindings consumes the flags atomically and updates only the groups whose bits are
 * set, so a new land rewrites the three texts without touching the listeners, and a new listener
 * leaves the texts alone.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class LandDetailIncludeLandInfoBindingImpl extends LandDetailIncludeLandInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the action bar and the line image are located by id, in slots 13 and 14. Slots 1 to
        // 12 hold the views with bindings, which the constructor untags.
        sViewsWithIds.put(R.id.action_bar, 13);
        sViewsWithIds.put(R.id.iv_line, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LandDetailIncludeLandInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15: the root in slot 0, twelve bound views and the two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LandDetailIncludeLandInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, which is why slots 13 and 14
        // sit among the lower slots. Each cast must match that parameter's view type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Untags the root and the twelve bound views, so their tags are free for app code once
        // mapping is done.
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        this.ivMore.setTag(null);
        this.ivShare.setTag(null);
        this.tvLandCall.setTag(null);
        this.tvLandDelete.setTag(null);
        this.tvLandDetail.setTag(null);
        this.tvLandEdit.setTag(null);
        this.tvLandNavigation.setTag(null);
        this.tvLandShare.setTag(null);
        this.tvLandName.setTag(null);
        this.tvLandFarmName.setTag(null);
        this.tvLandFarmerName.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which applies whatever land and listener are set by the time
        // it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit alone. Both masks in
                // executeBindings include 0x4, so every binding runs.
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
        // Ids are checked in turn. A value of the wrong type for a matching id throws
        // ClassCastException at the cast.
        if (com.solviza.argc.BR.land == variableId) {
            setLand((com.solviza.argc.land.creator.bean.Land) variable);
        }
        else if (com.solviza.argc.BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids return false, so a caller setting variables generically can tell this
            // binding lacks them.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLand(@Nullable com.solviza.argc.land.creator.bean.Land Land) {
        // The land is stored before bit 0x1 is raised under the lock, so the pass that sees the
        // bit also sees this land.
        this.mLand = Land;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.land; the views change only when the scheduled pass runs.
        notifyPropertyChanged(com.solviza.argc.BR.land);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Same pattern as setLand, using bit 0x2 and BR.onClickListener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setter running meanwhile either lands in
        // this snapshot or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solviza.argc.land.creator.bean.Land land = mLand;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x6 is the listener bit plus the full-refresh bit. After only setLand the flags are 0x1,
        // and 0x1 & 0x6 = 0, so the nine click targets keep their current listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivBack.setOnClickListener(onClickListener);
            this.ivMore.setOnClickListener(onClickListener);
            this.ivShare.setOnClickListener(onClickListener);
            this.tvLandCall.setOnClickListener(onClickListener);
            this.tvLandDelete.setOnClickListener(onClickListener);
            this.tvLandDetail.setOnClickListener(onClickListener);
            this.tvLandEdit.setOnClickListener(onClickListener);
            this.tvLandNavigation.setOnClickListener(onClickListener);
            this.tvLandShare.setOnClickListener(onClickListener);
        }
        // 0x5 is the land bit plus the full-refresh bit. After only setLand, 0x1 & 0x5 = 0x1, so
        // the name is rewritten; a null land writes null text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLandName, land != null ? land.landName : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Same mask and null rule as the land name, applied to the farm name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLandFarmName, land != null ? land.farmName : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The user name shown here also follows the land bit, so it updates together with the
            // other two texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLandFarmerName, land != null ? land.userName : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): land
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
