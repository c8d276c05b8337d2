/*
 * Renders a Tip into a search row: tvKeyword shows the tip's name and tvAddress shows the district
 * followed by the address. setTip stores the tip, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then copies and clears the flags and writes both texts. The icon and divider are
 * located through the id table, while the root and the two text views are located by binding tags,
 * which the constructor clears.
 */
package com.solviza.argc.common.databinding;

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

import com.amap.api.services.help.Tip;
import com.solviza.argc.common.BR;
import com.solviza.argc.common.R;

public class TipSearchItemViewImpl extends TipSearchItemView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a new tip and 0x2 a full refresh; the starting value of -1 leaves everything
     * pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 3);
        // Slots 1 and 2 hold the tagged keyword and address views, so the id table starts at slot
        // 3.
        sViewsWithIds.put(R.id.view_line, 4);
        }

    public TipSearchItemViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TipSearchItemViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvKeyword.setTag(null);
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
        if (BR.tip == variableId) {
            setTip((com.amap.api.services.help.Tip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTip(@Nullable com.amap.api.services.help.Tip Tip) {
        this.mTip = Tip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tip);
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
        Tip tip = mTip;
        String addressText = null;
        String tipName = null;
        String tipDistrict = null;
        String tipAddress = null;

        // Mask 0x3 matches either a new tip or a full refresh, and both cases recompute every
        // text, so there is no partial update.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null tip yields null for each part, so tvKeyword receives a null name.
                tipAddress = tip != null ? tip.getAddress() : null;
                tipName = tip != null ? tip.getName() : null;
                tipDistrict = tip != null ? tip.getDistrict() : null;

                // Plain concatenation with no separator: district "East District" and address "12
                // River Rd" produce "East District12 River Rd".
                addressText = tipDistrict + tipAddress;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts are set under the same mask, so tvKeyword and tvAddress always show the
            // same tip.
            TextViewBindingAdapter.setText(this.tvAddress, addressText);
            TextViewBindingAdapter.setText(this.tvKeyword, tipName);
        }
    }
}
