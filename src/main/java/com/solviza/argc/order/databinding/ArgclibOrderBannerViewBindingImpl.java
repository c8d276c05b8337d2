/*
 * Binds the order banner layout to an OrgOrderAd and a click listener. Each setter stores its
 * value, sets a dirty bit and requests a rebind; executeBindings later pushes only the changed
 * parts into the views. Bit 0x1 marks the listener, 0x2 the ad, and 0x4, set by invalidateAll,
 * forces everything. The flags are read and cleared under the instance lock. The ad's orgName goes
 * to both name TextViews, and the listener goes to the root layout.
 */
package com.solviza.argc.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.argc.order.BR;
import com.solviza.argc.order.R;
import com.solviza.argc.order.data.OrgOrderAd;

public class ArgclibOrderBannerViewBindingImpl extends ArgclibOrderBannerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view has an id but no binding expression, so it is found by id and placed in
        // slot 3 of the view array; slots 0 to 2 hold the root and the two name views.
        sViewsWithIds.put(R.id.iv_map_solution_center, 3);
    }

    public ArgclibOrderBannerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the size of the view array that mapBindings fills; the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ArgclibOrderBannerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the binding tags once the views have been collected into fields.
        this.argcOrderBannerRootView.setTag(null);
        this.orderOwnerName.setTag(null);
        this.orderOwnerNameBottom.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x4 alone matches both mask 0x6 and mask
                // 0x5, so every view is rebound.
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
        // An unknown id leaves the state untouched and returns false, which tells the caller that
        // this layout has no such variable.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.orgOrderAd == variableId) {
            setOrgOrderAd((com.solviza.argc.order.data.OrgOrderAd) variable);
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
            // For example, flags 0 become 0x1, which matches mask 0x5 but not 0x6, so only the
            // click listener is reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setOrgOrderAd(@Nullable com.solviza.argc.order.data.OrgOrderAd OrgOrderAd) {
        this.mOrgOrderAd = OrgOrderAd;
        synchronized(this) {
            // Flags 0 become 0x2, which matches only mask 0x6, so only the two name texts are
            // rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orgOrderAd);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so that a setter running during the rebind sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.solviza.argc.order.data.OrgOrderAd orgOrderAd = mOrgOrderAd;
        java.lang.String orgOrderAdOrgName = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null ad leaves the name null, which clears the text of both views.
                if (orgOrderAd != null) {
                    // read orgOrderAd.orgName
                    orgOrderAdOrgName = orgOrderAd.orgName;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.argcOrderBannerRootView.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderOwnerName, orgOrderAdOrgName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderOwnerNameBottom, orgOrderAdOrgName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
