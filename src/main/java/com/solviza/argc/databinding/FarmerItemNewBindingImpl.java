/*
 * Binds a Farmer to a list item. setFarmer stores it, sets bit 0x1 in mDirtyFlags and requests a
 * rebind. executeBindings later copies and clears the flags and writes the farmer's mobile and
 * name into tvMobile and tvName. Bit 0x2 means a full refresh, and it is the value the
 * constructor's invalidateAll sets.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class FarmerItemNewBindingImpl extends FarmerItemNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * civHead, tvOwner and ivEdit carry no bound expression, so they are found by id into slots 3
     * to 5. Slots 0 to 2 hold the root layout, tvName and tvMobile.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.civ_head, 3);
        sViewsWithIds.put(R.id.tv_owner, 4);
        sViewsWithIds.put(R.id.iv_edit, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills 6 slots, 0 to 5, from root, and the private constructor hands the views to
     * the superclass.
     */
    public FarmerItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FarmerItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solviza.view.imageview.RoundRectImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Only the root and the two bound text views have their tags cleared; the id-mapped views
        // keep theirs.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMobile.setTag(null);
        this.tvName.setTag(null);
        // The first full bind is scheduled here, so a new binding has pending work even before any
        // farmer is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including right after construction because of invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 71 is recognized, routed to setFarmer; the value must be a Farmer or null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (71 == variableId) {
                setFarmer((com.solviza.bean.Farmer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Notifies with id 71, the same id setVariable matches, before scheduling the rebind.
     */
    @Override
    public void setFarmer(@Nullable com.solviza.bean.Farmer Farmer) {
        this.mFarmer = Farmer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * Zero observed fields were passed to the base constructor, so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setFarmer during the pass schedules another
        // pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solviza.bean.Farmer farmer = mFarmer;
        java.lang.String farmerMobile = null;
        java.lang.String farmerFarmerName = null;

        // Mask 0x3 covers a farmer change or a full refresh. A null farmer leaves both strings
        // null, so both text views are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if(farmer != null) {
                // read farmer.mobile
                farmerMobile = farmer.getMobile();
                // read farmer.farmerName
                farmerFarmerName = farmer.getFarmerName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The mobile goes to tvMobile (slot 2) and the farmer name to tvName (slot 1), both
            // through TextViewBindingAdapter.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, farmerMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, farmerFarmerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
