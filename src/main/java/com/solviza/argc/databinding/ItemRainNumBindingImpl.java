/*
 * Binds one rain-statistics row to a RainNum bean and a vertical flag. Setters store the value,
 * set a dirty bit and request a rebind. executeBindings later reads and clears those bits under
 * the object lock and refreshes only the affected views. The vertical flag drives the horizontal
 * weights of five child views. The RainNum drives two up/down arrow drawables, a date text and two
 * one-decimal rain amounts. Bit 0x1 marks vertical, 0x2 marks rainNum, and 0x4 forces both
 * sections to refresh.
 */
package com.solviza.argc.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.argc.R;
import com.solviza.bean.Factor;
import com.solviza.bean.HistoryData;
import com.solviza.bean.RainNum;
import com.solviza.bean.TempRainInfo;
import com.solviza.binding.BindingAdapters;

public class ItemRainNumBindingImpl extends ItemRainNumBinding  {

    /**
     * Both tables are null: the layout includes no other layouts, and every child view is located
     * through its binding tag rather than by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The ConstraintLayout root, held so its mapping tag can be cleared; no expression writes to
     * it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemRainNumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: 0 is the root, 1 tvDate, 2 tvDayRain, 3 ivAllCompare, 4
        // tvAllRain and 5 ivDayCompare. The private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRainNumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used only during mapping, so the views are left without binding markers.
        this.ivAllCompare.setTag(null);
        this.ivDayCompare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAllRain.setTag(null);
        this.tvDate.setTag(null);
        this.tvDayRain.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x4 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x6 masks, so one full pass recomputes weights as
                // well as rain values.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidateAll has marked work that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are compared against the same constants the setters pass to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (288 == variableId) {
            // The cast unboxes, so a null value for this id throws NullPointerException.
            setVertical((boolean) variable);
        }
        else if (199 == variableId) {
            setRainNum((com.solviza.bean.RainNum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVertical(boolean Vertical) {
        this.mVertical = Vertical;
        synchronized(this) {
            // Bit 0x1 joins the 0x5 mask, so only the weight section reruns unless rainNum is also
            // dirty.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }
    @Override
    public void setRainNum(@Nullable com.solviza.bean.RainNum RainNum) {
        this.mRainNum = RainNum;
        synchronized(this) {
            // Bit 0x2 joins the 0x6 mask, so only the drawables and texts are recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(199);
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
            // The flags are copied and cleared in one locked step. A setter that runs during
            // binding sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryData rainNumData = null;
        String tvAllRainText = null;
        boolean rainNumDataGreaterThenAver = false;
        boolean rainNumInfoGreaterThenAver = false;
        boolean vertical = mVertical;
        TempRainInfo rainNumInfo = null;
        RainNum rainNum = mRainNum;
        Factor rainNumDataHistoryData = null;
        int tvAllRainWeight = 0;
        int tvDateWeight = 0;
        int tvDayRainWeight = 0;
        int compareWeight = 0;
        double rainNumDataHistoryDataValue = 0.0;
        Drawable ivAllCompareDrawable = null;
        double rainNumInfoValue = 0.0;
        String rainNumInfoDate = null;
        Drawable ivDayCompareDrawable = null;
        String tvDayRainText = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // For example, vertical true gives tvDayRain 6, tvDate 5, tvAllRain 4 and both
                // arrows 3. False gives every view weight 1.
                if (vertical) {
                        dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L;
                }

                // horizontal weights: wider columns in the vertical layout, 1 otherwise
                tvAllRainWeight = vertical ? 4 : 1;
                compareWeight = vertical ? 3 : 1;
                tvDayRainWeight = vertical ? 6 : 1;
                tvDateWeight = vertical ? 5 : 1;
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null rainNum both comparisons stay false and info and data stay null.
                // Both arrows then show temp_rain_down, both amounts read "0.0" and the date is
                // set to null.
                if (rainNum != null) {
                    // read rainNum.dataGreaterThenAver()
                    rainNumDataGreaterThenAver = rainNum.dataGreaterThenAver();
                    // read rainNum.infoGreaterThenAver()
                    rainNumInfoGreaterThenAver = rainNum.infoGreaterThenAver();
                    // read rainNum.info
                    rainNumInfo = rainNum.info;
                    // read rainNum.data
                    rainNumData = rainNum.data;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(rainNumDataGreaterThenAver) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(rainNumInfoGreaterThenAver) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read rainNum.dataGreaterThenAver() ? @drawable/temp_rain_up : @drawable/temp_rain_down
                ivDayCompareDrawable = rainNumDataGreaterThenAver ? AppCompatResources.getDrawable(ivDayCompare.getContext(), R.drawable.temp_rain_up) : AppCompatResources.getDrawable(ivDayCompare.getContext(), R.drawable.temp_rain_down);
                // read rainNum.infoGreaterThenAver() ? @drawable/temp_rain_up : @drawable/temp_rain_down
                ivAllCompareDrawable = rainNumInfoGreaterThenAver ? AppCompatResources.getDrawable(ivAllCompare.getContext(), R.drawable.temp_rain_up) : AppCompatResources.getDrawable(ivAllCompare.getContext(), R.drawable.temp_rain_down);

                if (rainNumInfo != null) {
                    // read rainNum.info.date
                    rainNumInfoDate = rainNumInfo.getDate();
                    // read rainNum.info.value
                    rainNumInfoValue = rainNumInfo.getValue();
                }
                // Each level of rainNum.data.historyData is checked for null, so any missing link
                // leaves the day amount at 0.0.
                if (rainNumData != null) {
                    // read rainNum.data.historyData
                    rainNumDataHistoryData = rainNumData.getHistoryData();
                }

                // String.format uses the default locale and one decimal, so 12.34 becomes "12.3",
                // or "12,3" in a locale that writes a decimal comma.
                if (rainNumDataHistoryData != null) {
                    // read rainNum.data.historyData.value
                    rainNumDataHistoryDataValue = rainNumDataHistoryData.getValue();
                }
                // read String.format("%.1f",rainNum.info.value)
                tvAllRainText = String.format("%.1f", rainNumInfoValue);
                // read String.format("%.1f",rainNum.data.historyData.value)
                tvDayRainText = String.format("%.1f", rainNumDataHistoryDataValue);
        }

        // Weights are applied only when vertical changed or everything was invalidated; a
        // rainNum-only change leaves them as they were.
        if ((dirtyFlags & 0x5L) != 0) {
                BindingAdapters.setHorizontalWeight(this.ivAllCompare, compareWeight);
                BindingAdapters.setHorizontalWeight(this.ivDayCompare, compareWeight);
                BindingAdapters.setHorizontalWeight(this.tvAllRain, tvAllRainWeight);
                BindingAdapters.setHorizontalWeight(this.tvDate, tvDateWeight);
                BindingAdapters.setHorizontalWeight(this.tvDayRain, tvDayRainWeight);
        }
        // All five rain-related views are written together, since a new RainNum can change any of
        // them.
        if ((dirtyFlags & 0x6L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.ivAllCompare, ivAllCompareDrawable);
                ImageViewBindingAdapter.setImageDrawable(this.ivDayCompare, ivDayCompareDrawable);
                TextViewBindingAdapter.setText(this.tvAllRain, tvAllRainText);
                TextViewBindingAdapter.setText(this.tvDate, rainNumInfoDate);
                TextViewBindingAdapter.setText(this.tvDayRain, tvDayRainText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
