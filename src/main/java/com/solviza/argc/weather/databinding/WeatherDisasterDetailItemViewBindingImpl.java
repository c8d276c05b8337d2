/*
 * Binds a disaster detail row. The title string and icon go onto the title view as text and a left
 * drawable, expand sets the chart's visibility, and count fills a separate text view. Every bound
 * view is found through its layout tag, so no id map is needed. Each setter ORs its own bit and
 * requests a rebind, and executeBindings applies each update whose bit, or the full-refresh bit
 * 0x10, is set.
 */
package com.solviza.argc.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.R;

public class WeatherDisasterDetailItemViewBindingImpl extends WeatherDisasterDetailItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id map means mapBindings fills all four slots from tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public WeatherDisasterDetailItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are 0 for the root, 1 for the title, 2 for the chart and 3 for the count text,
        // so the size is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WeatherDisasterDetailItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        this.chart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask below, so a full refresh reapplies all four values.
                mDirtyFlags = 0x10L;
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
        if (com.solviza.argc.weather.BR.count == variableId) {
            // A null Integer unboxes to 0, which then shows as a count of 0.
            setCount(androidx.databinding.ViewDataBinding.safeUnbox((Integer) variable));
        }
        else if (com.solviza.argc.weather.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (com.solviza.argc.weather.BR.expand == variableId) {
            // A null Boolean becomes false, which hides the chart.
            setExpand(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
        }
        else if (com.solviza.argc.weather.BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.weather.BR.count);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solviza.argc.weather.BR.title);
        super.requestRebind();
    }

    @Override
    public void setExpand(boolean Expand) {
        this.mExpand = Expand;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.solviza.argc.weather.BR.expand);
        super.requestRebind();
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.solviza.argc.weather.BR.icon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock, so that later setter calls mark a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        int count = mCount;
        boolean expand = mExpand;
        android.graphics.drawable.Drawable icon = mIcon;
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null icon removes the left drawable. With intrinsic bounds the drawable keeps its
            // own size.
            this.title.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // false gives GONE, so a collapsed row reserves no space for the chart.
            this.chart.setVisibility(expand ? View.VISIBLE : View.GONE);
        }
        // The count is joined with a fixed suffix. For example, 3 gives "3" followed by that
        // suffix, and 0 is still shown.
        if ((dirtyFlags & 0x11L) != 0) {
            // how many times the kind struck over the years searched
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, count + "次");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): title
        flag 2 (0x4L): expand
        flag 3 (0x8L): icon
        flag 4 (0x10L): null
    flag mapping end*/
}
