/*
 * Fills the search row binding so that the keyword text view shows the bound PoiItem's title.
 * Setting the item sets bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * flags under the lock and writes the title when the item changed or the binding was invalidated.
 * The icon is handed to the superclass but never written here.
 */
package com.solviza.argc.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.BR;
import com.solviza.argc.weather.R;

public class WeatherSearchItemViewImpl extends WeatherSearchItemView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The icon is found by its id and stored at index 2, after the root (0) and keyword view
        // (1), which is why mapBindings is given 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WeatherSearchItemViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WeatherSearchItemViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvKeyword.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x2, which matches the 0x3 mask, so the first pass writes the keyword
        // text even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means setPoiItem or invalidateAll ran since the last binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.poiItem is accepted; any other id returns false, and a value that is not a
        // PoiItem throws ClassCastException.
        if (BR.poiItem == variableId) {
            setPoiItem((com.amap.api.services.core.PoiItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPoiItem(@Nullable com.amap.api.services.core.PoiItem PoiItem) {
        this.mPoiItem = PoiItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.poiItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step keeps a concurrent setPoiItem from losing its
            // bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.amap.api.services.core.PoiItem poiItem = mPoiItem;
        java.lang.String poiItemTitle = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves poiItemTitle null, and that null is still passed to setText
            // below.
            if (poiItem != null) {
                // read poiItem.title
                poiItemTitle = poiItem.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyword, poiItemTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poiItem
        flag 1 (0x2L): null
    flag mapping end*/
}
