/*
 * Concrete binding for the fertility query layout. It locates the views once and keeps a bit set
 * of what changed. When a rebind runs, it applies the click listener to seven views. Setters and
 * invalidateAll set bits and request a rebind; executeBindings reads and clears the bits under the
 * lock, then updates what they select.
 */
package com.solviza.monitoring.soil.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.monitoring.soil.R;

public class ComprehensiveFertilityQueryBindingImpl extends ComprehensiveFertilityQueryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id only, each with its slot in the array that mapBindings fills. Slots
        // 0 to 7 hold the root and the views tagged in the layout, 13 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 8);
        sViewsWithIds.put(R.id.clTitle, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.vg_tools, 11);
        sViewsWithIds.put(R.id.iv_example, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ComprehensiveFertilityQueryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ComprehensiveFertilityQueryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers: ivBack is slot 1, tvNutrient slot 6, tvMethod slot 7,
        // and so on.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.solviza.map.impl.AmapView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared once the views are found.
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        this.ivLocation.setTag(null);
        this.ivLocation2.setTag(null);
        this.ivSwitchLayer.setTag(null);
        this.ivSearch.setTag(null);
        this.tvNutrient.setTag(null);
        this.tvMethod.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate bit 0x2, so the first rebind
        // applies the listener even while it is still null.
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
            // Any set bit counts as pending, the invalidate bit included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the onClick variable is known; any other id returns false and changes nothing.
        if (com.solviza.monitoring.soil.BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Sets only the listener bit, under the lock so a rebind reading the flags at the same
            // time sees a consistent value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.monitoring.soil.BR.onClick);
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
        android.view.View.OnClickListener onClick = mOnClick;
        // The mask 0x3 covers the listener bit and the invalidate bit. After setOnClick the flags
        // are 0x1, 0x1 & 0x3 is nonzero, and all seven views get the listener; a null listener
        // clears theirs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(onClick);
            this.ivLocation.setOnClickListener(onClick);
            this.ivLocation2.setOnClickListener(onClick);
            this.ivSwitchLayer.setOnClickListener(onClick);
            this.ivSearch.setOnClickListener(onClick);
            this.tvNutrient.setOnClickListener(onClick);
            this.tvMethod.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
