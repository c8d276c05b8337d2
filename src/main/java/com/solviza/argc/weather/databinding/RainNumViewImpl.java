/*
 * Pushes the two bindable values of the rain-number layout into its views. Each setter stores its
 * value, sets its own dirty bit (vertical 0x1, adapter 0x2) and requests a rebind; invalidateAll
 * sets 0x4, which stands for everything. executeBindings takes those bits and updates only the
 * views whose mask meets them: 0x5 for the weights and 0x6 for the adapter. So setting only the
 * adapter leaves the weights untouched.
 */
package com.solviza.argc.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.weather.BR;

public class RainNumViewImpl extends RainNumView {

    /**
     * Both are null: there are no included layouts, and every bound view is found by its tag
     * rather than by its id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RainNumViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array from the root. Slot 0 is the root layout, 1 to 5
        // are the texts and 6 is the list, in the order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RainNumViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.mRecyclerView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAllCompare.setTag(null);
        this.tvAllTemp.setTag(null);
        this.tvDate.setTag(null);
        this.tvDayCompare.setTag(null);
        this.tvDayTemp.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind applies both values even if neither setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.vertical == variableId) {
            // The value is unboxed to boolean, so a null variable for this id throws.
            setVertical((boolean) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.solviza.argc.weather.temperature.RainNumFragment.RainNumAdapter) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that this layout has no variable with that id.
            return variableSet;
    }

    @Override
    public void setVertical(boolean Vertical) {
        this.mVertical = Vertical;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vertical);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.solviza.argc.weather.temperature.RainNumFragment.RainNumAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit and requests another rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mVertical = this.mVertical;
        com.solviza.argc.weather.temperature.RainNumFragment.RainNumAdapter mAdapter = this.mAdapter;
        int weightEveryDay = 0;
        int weightEveryCompare = 0;
        int weightCompare = 0;
        int weightAllCompare = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(mVertical) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // A vertical layout gives the weights 6, 5, 4 and 3; a horizontal one gives weight
                // 1 to every column.
                weightEveryDay = ((mVertical) ? (6) : (1));
                weightEveryCompare = ((mVertical) ? (5) : (1));
                weightCompare = ((mVertical) ? (4) : (1));
                weightAllCompare = ((mVertical) ? (3) : (1));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs when the adapter or everything is dirty; a null adapter leaves the list with no
            // adapter.
            this.mRecyclerView.setAdapter(mAdapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // tvDayCompare takes the same weight as tvAllCompare. For example, when vertical:
            // tvDayTemp gets 6, tvDate 5, tvAllTemp 4, and tvAllCompare and tvDayCompare 3 each.
            com.solviza.argc.weather.util.WeatherBindingAdapters.setHorizontalWeight(this.tvAllCompare, weightAllCompare);
            com.solviza.argc.weather.util.WeatherBindingAdapters.setHorizontalWeight(this.tvAllTemp, weightCompare);
            com.solviza.argc.weather.util.WeatherBindingAdapters.setHorizontalWeight(this.tvDate, weightEveryCompare);
            com.solviza.argc.weather.util.WeatherBindingAdapters.setHorizontalWeight(this.tvDayCompare, weightAllCompare);
            com.solviza.argc.weather.util.WeatherBindingAdapters.setHorizontalWeight(this.tvDayTemp, weightEveryDay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
