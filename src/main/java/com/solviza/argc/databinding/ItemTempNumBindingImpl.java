/*
 * Fills one temperature row from a TempNum and a vertical flag. Each setter stores its value, sets
 * a dirty bit (1 for vertical, 2 for tempNum) and schedules a rebind, while invalidateAll sets bit
 * 4 for a full refresh. executeBindings takes and clears those bits under the object lock and
 * redoes only the parts they cover. Bits 1 or 4 drive the horizontal weights of the five row
 * views. Bits 2 or 4 drive the two temperature texts, the date text and the two up/down arrow
 * images.
 */
package com.solviza.argc.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.solviza.bean.TempNum;
import com.solviza.bean.TempRainInfo;
import com.solviza.binding.BindingAdapters;

public class ItemTempNumBindingImpl extends ItemTempNumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending changes. It starts with every bit set, and the constructor narrows it to
     * the full-refresh bit 4 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemTempNumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's six views into an array by position. With no included
        // layouts and no id map, every view is found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemTempNumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[3], (ImageView)bindings[5], (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[4]);
        // Each tag is cleared once the view has been found, so it is free for other use.
        this.ivAllCompare.setTag(null);
        this.ivDayCompare.setTag(null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.tvAllTemp.setTag(null);
        this.tvDate.setTag(null);
        this.tvDayTemp.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view.
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone is enough here, because both the 5 and the 6 masks in executeBindings
            // include it.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the flags inside the lock means a setter that runs during this
            // pass sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Both inputs are read once into locals, so the whole pass works on one consistent pair of
        // values.
        boolean dataBindingTrigger = this.mVertical;
        TempNum tempNumm = this.mTempNum;
        int iconW = 0;
        int tvWeightDate = 0;
        int tvWeightDayTemp = 0;
        int tvWeightAllTemp = 0;
        if ((dirtyFlags & 5L) != 0L) {
            if ((dirtyFlags & 5L) != 0L) {
                if (dataBindingTrigger) {
                    dirtyFlags |= 16L | 64L | 256L | 1024L;
                } else {
                    dirtyFlags |= 8L | 32L | 128L | 512L;
                }
            }

            // When vertical, the weights are 3 for each arrow, 4 for the overall temperature, 6
            // for the day temperature and 5 for the date. When horizontal, every view gets 1,
            // which gives five equal columns.
            iconW = dataBindingTrigger ? 3 : 1;
            tvWeightAllTemp = dataBindingTrigger ? 4 : 1;
            tvWeightDayTemp = dataBindingTrigger ? 6 : 1;
            tvWeightDate = dataBindingTrigger ? 5 : 1;
        }

        Drawable iconAllCompare = null;
        String textAllTemp = null;
        Drawable iconDayCompare = null;
        String tempDayDate = null;
        boolean compareAll = false;
        boolean compareDay = false;
        Context mboundView0AndroidContextContext = null;
        String currentValue = null;
        Factor histroyValueObject = null;
        if ((dirtyFlags & 6L) != 0L) {
            TempRainInfo currentValueInfo = null;
            HistoryData historyValueInfo = null;
            TempRainInfo averInfo = null;
            HistoryData averInfoDatas = null;
            // With a null TempNum every number below stays 0.0, so both texts read 0.0 and the
            // date is null. Both arrows show the down drawable, because 0.0 > 0.0 is false.
            if (tempNumm != null) {
                currentValueInfo = tempNumm.averInfo;
                historyValueInfo = tempNumm.averData;
                averInfo = tempNumm.info;
                averInfoDatas = tempNumm.data;
            }

            double currentValueWarn = 0.0D;
            if (currentValueInfo != null) {
                currentValueWarn = currentValueInfo.getValue();
            }

            Factor histroyValueWarn = null;
            if (historyValueInfo != null) {
                histroyValueWarn = historyValueInfo.getHistoryData();
            }

            double currentWarn = 0.0D;
            if (averInfo != null) {
                currentValue = averInfo.getDate();
                currentWarn = averInfo.getValue();
            }

            if (averInfoDatas != null) {
                histroyValueObject = averInfoDatas.getHistoryData();
            }

            double histroyValueWarn2 = 0.0D;
            if (histroyValueWarn != null) {
                histroyValueWarn2 = histroyValueWarn.getValue();
            }

            // Formats with one decimal in the default locale: a value of 21.46 shows as 21.5.
            textAllTemp = String.format("%.1f", currentWarn);
            // Strict comparison of info's value against averInfo's value. For example, 22.0
            // against 20.5 picks the up arrow, while an equal value picks down.
            compareAll = currentWarn > currentValueWarn;
            if ((dirtyFlags & 6L) != 0L) {
                if (compareAll) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }

            double var20 = 0.0D;
            if (histroyValueObject != null) {
                var20 = histroyValueObject.getValue();
            }

            if (compareAll) {
                iconAllCompare = AppCompatResources.getDrawable(this.ivAllCompare.getContext(), R.drawable.temp_rain_up);
            } else {
                iconAllCompare = AppCompatResources.getDrawable(this.ivAllCompare.getContext(), R.drawable.temp_rain_down);
            }

            // The day column compares data's history value against averData's history value,
            // formatting and comparing it the same way as the overall column.
            tempDayDate = String.format("%.1f", var20);
            compareDay = var20 > histroyValueWarn2;
            if ((dirtyFlags & 6L) != 0L) {
                if (compareDay) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }

            // The day arrow's drawable is resolved with that image view's own context.
            mboundView0AndroidContextContext = this.ivDayCompare.getContext();
            if (compareDay) {
                iconDayCompare = AppCompatResources.getDrawable(mboundView0AndroidContextContext, R.drawable.temp_rain_up);
            } else {
                iconDayCompare = AppCompatResources.getDrawable(mboundView0AndroidContextContext, R.drawable.temp_rain_down);
            }
        }

        // Texts and drawables are pushed only when the data changed or a full refresh was asked
        // for, so toggling vertical alone leaves them as they are.
        if ((dirtyFlags & 6L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivAllCompare, iconAllCompare);
            ImageViewBindingAdapter.setImageDrawable(this.ivDayCompare, iconDayCompare);
            TextViewBindingAdapter.setText(this.tvAllTemp, textAllTemp);
            TextViewBindingAdapter.setText(this.tvDate, currentValue);
            TextViewBindingAdapter.setText(this.tvDayTemp, tempDayDate);
        }

        // Weights are reapplied only for a vertical change or a full refresh, so a new TempNum
        // does not touch the layout.
        if ((dirtyFlags & 5L) != 0L) {
            BindingAdapters.setHorizontalWeight(this.ivAllCompare, iconW);
            BindingAdapters.setHorizontalWeight(this.ivDayCompare, iconW);
            BindingAdapters.setHorizontalWeight(this.tvAllTemp, tvWeightAllTemp);
            BindingAdapters.setHorizontalWeight(this.tvDate, tvWeightDate);
            BindingAdapters.setHorizontalWeight(this.tvDayTemp, tvWeightDayTemp);
        }

    }


    public void setTempNum(@Nullable TempNum tempNum) {
        // The field is written before the dirty bit is set, so the pass that clears the bit reads
        // the new value.
        this.mTempNum = tempNum;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        // Notifies observers of the bindable with id 264, then schedules executeBindings instead
        // of running it now.
        this.notifyPropertyChanged(264);
        super.requestRebind();
    }


    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the setters ever mark this binding dirty.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 288 maps to the vertical flag and 264 to tempNum, and any other id returns false. A
        // null value for 288 throws a NullPointerException when it is unboxed.
        if (288 == variableId) {
            this.setVertical((Boolean)variable);
        } else {
            if (264 != variableId) {
                return false;
            }

            this.setTempNum((TempNum)variable);
        }

        return true;
    }


    public void setVertical(boolean vertical) {
        this.mVertical = vertical;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(288);
        super.requestRebind();
    }

    static {
        // No included layouts and no id-only views, so mapBindings finds every view through its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
