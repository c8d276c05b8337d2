/*
 * Pushes the current PoiItem into the item_position_search text views. setPoiItem and
 * invalidateAll set bits in mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings later snapshots and clears those bits; if either bit is set, it writes the
 * item's title into tvKeyword and hands the whole item to BindingAdapters.positionText for
 * tvAddress. The constructor maps the inflated tree into a five-slot array, wires the views into
 * the superclass fields and calls invalidateAll, so the first binding pass always runs.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ItemPositionSearchBindingImpl extends ItemPositionSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at these
        // array slots: 3 for the icon and 4 for the divider line.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.view_line, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPositionSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from root: slot 0 is the root layout, slots 1 and 2 are
        // the keyword and address text views, and slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPositionSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and both bound text views are found through their binding tags, so the tags are
        // cleared here once the views are held.
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvKeyword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass. Assigning instead of OR-ing drops any earlier bits,
                // and executeBindings treats 0x2 as covering the poiItem bit as well.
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
        // Only id 192 is recognised; any other id returns false and leaves the binding unchanged.
        if (192 == variableId) {
            setPoiItem((com.amap.api.services.core.PoiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoiItem(@Nullable com.amap.api.services.core.PoiItem PoiItem) {
        this.mPoiItem = PoiItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 192 are told of the change before the rebind is scheduled.
        notifyPropertyChanged(192);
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
            // Reading and zeroing the flags under the same lock means a setPoiItem that lands
            // after this point sets its bit again and gets another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.amap.api.services.core.PoiItem poiItem = mPoiItem;
        java.lang.String poiItemTitle = null;

        // Mask 0x3 covers both the poiItem bit and the full-invalidate bit, so either one
        // refreshes the views. For example, after the constructor the flags are 0x2, and 0x2 & 0x3
        // = 0x2 is nonzero.
        long dirtyFlagsForPoiItem = dirtyFlags & 0x3L;
        if (dirtyFlagsForPoiItem != 0) {
            // A null item leaves poiItemTitle null, so tvKeyword gets null text while positionText
            // still receives the null item.
            if (poiItem != null) {
                poiItemTitle = poiItem.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.solviza.binding.BindingAdapters.positionText(this.tvAddress, poiItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyword, poiItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poiItem
        flag 1 (0x2L): null
    flag mapping end*/
}
