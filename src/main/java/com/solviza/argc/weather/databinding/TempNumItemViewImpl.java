/*
 * Binds one temperature row: values from a TempNum bean go into three TextViews and two up/down
 * arrow ImageViews, and a vertical flag sets the horizontal weights of those five views. Each
 * setter stores its variable, sets its dirty bit and requests a rebind. executeBindings later
 * takes a snapshot of the bits, recomputes only the values whose inputs changed and pushes them to
 * the views. Bit 0x1 marks vertical, 0x2 marks tempNum and 0x4 marks a full invalidation, so mask
 * 0x5 selects the weight work and mask 0x6 selects the data work. mDirtyFlags is shared between
 * the setters and executeBindings and is only read or written under the instance lock.
 */
package com.solviza.argc.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argc.weather.BR;
import com.solviza.argc.weather.R;

public class TempNumItemViewImpl extends TempNumItemView {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * mapBindings resolves only the tagged bound views.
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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings collects the six bound views under root into an array, with index 0 being the
     * root ConstraintLayout, and hands it to the private constructor.
     */
    public TempNumItemViewImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The indices follow the layout: 3 and 5 are the arrow images, and 2, 1 and 4 are tvAllTemp,
     * tvDate and tvDayTemp; a wrong index wires the wrong view or fails the cast.
     */
    private TempNumItemViewImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The tags are cleared once the views are held in fields, since they only served to locate
        // the views in mapBindings.
        this.ivAllCompare.setTag(null);
        this.ivDayCompare.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAllTemp.setTag(null);
        this.tvDate.setTag(null);
        this.tvDayTemp.setTag(null);
        // Links the root view to this binding so that bind on the same view can find it again.
        setRootTag(root);
        // Only bit 0x4 is set, and both masks match it, so the first pass computes weights and
        // data. With tempNum still null, it shows zero values formatted to one decimal, an empty
        // date and two down arrows.
        invalidateAll();
    }

    /**
     * The flags are replaced rather than ORed, because 0x4 alone already forces every part of
     * executeBindings to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a setter or invalidateAll has run since executeBindings last cleared
     * the flags.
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
     * Dispatches by BR id and returns false for any id this layout does not declare. The vertical
     * value is unboxed, so it must be a non-null Boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vertical == variableId) {
            setVertical((boolean) variable);
        }
        else if (BR.tempNum == variableId) {
            setTempNum((com.solviza.argc.weather.bean.TempNum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x1 is set, so the next pass recomputes the weights but leaves the texts and arrows
     * as they are.
     */
    @Override
    public void setVertical(boolean Vertical) {
        this.mVertical = Vertical;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vertical);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes the next pass reread every value from the bean. A null bean is accepted and
     * yields zero values, a null date and down arrows.
     */
    @Override
    public void setTempNum(@Nullable com.solviza.argc.weather.bean.TempNum TempNum) {
        this.mTempNum = TempNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tempNum);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so there is never a field change
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the rebind that the setters request. Each view is updated only under the mask of the
     * variable it depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during
        // binding sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int weightEveryDay = 0;
        int weightCompare = 0;
        java.lang.String tempNumAllTemp = null;
        com.solviza.argc.weather.bean.Factor tempNumDataHistoryData = null;
        double tempNumAllTempAsDouble = 0.0;
        boolean androidxDatabindingViewDataBindingSafeUnboxTempNumIsUp = false;
        com.solviza.argc.weather.bean.TempRainInfo tempNumAverInfo = null;
        java.lang.String tempNumMEveryDayTemp = null;
        boolean mVertical = this.mVertical;
        com.solviza.argc.weather.bean.TempNum tempNum = this.mTempNum;
        int dayCompareDrawableRes = 0;
        int weightAllCompare = 0;
        boolean tempNumIsUp = false;
        android.graphics.drawable.Drawable ivAllCompareAndroidDrawableTempNumIsUpTempRainUpTempRainDown1 = null;
        double tempNumMEveryDayTempAsDouble = 0.0;
        android.graphics.drawable.Drawable ivDayCompareAndroidDrawableTempNumMEveryDayTempAsDoubleTempRainUpTempRainDown0 = null;
        int weightEveryCompare = 0;
        com.solviza.argc.weather.bean.Factor tempNumAverDataHistoryData = null;
        java.lang.String tempNumDate = null;
        boolean tempNumMEveryDayTempAsDoubleGreaterTempNumAllTempAsDouble = false;
        double tempNumAverInfoValue = 0.0;
        double tempNumAverDataHistoryDataValue = 0.0;
        com.solviza.argc.weather.bean.HistoryData tempNumAverData = null;
        com.solviza.argc.weather.bean.TempRainInfo tempNumInfo = null;
        com.solviza.argc.weather.bean.HistoryData tempNumData = null;
        double tempNumInfoValue = 0.0;
        android.content.Context ivAllCompareAndroidContent = null;
        android.content.Context ivAllCompareAndroidContent1 = null;
        android.content.Context ivDayCompareAndroidContent = null;

        // Weight work runs when vertical changed or after invalidateAll.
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
                // In vertical mode the compare arrows get 3, the total temperature 4, the date 5
                // and the day temperature 6, giving a 21-part row. In horizontal mode all five
                // views get weight 1.
                weightAllCompare = ((mVertical) ? (4) : (1));
                weightEveryDay = ((mVertical) ? (6) : (1));
                weightCompare = ((mVertical) ? (3) : (1));
                weightEveryCompare = ((mVertical) ? (5) : (1));
        }
        // Data work runs when tempNum changed or after invalidateAll. Each nested read is guarded,
        // so a null bean or a null sub-object leaves that value at its default of 0.0 or null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (tempNum != null) {
                    // read tempNum.averInfo
                    tempNumAverInfo = tempNum.averInfo;
                    // read tempNum.averData
                    tempNumAverData = tempNum.averData;
                    // read tempNum.info
                    tempNumInfo = tempNum.info;
                    // read tempNum.data
                    tempNumData = tempNum.data;
                }


                if (tempNumAverInfo != null) {
                    // read tempNum.averInfo.value
                    tempNumAverInfoValue = tempNumAverInfo.getValue();
                }
                if (tempNumAverData != null) {
                    // read tempNum.averData.historyData
                    tempNumAverDataHistoryData = tempNumAverData.getHistoryData();
                }
                if (tempNumInfo != null) {
                    // read tempNum.info.date
                    tempNumDate = tempNumInfo.getDate();
                    // read tempNum.info.value
                    tempNumInfoValue = tempNumInfo.getValue();
                }
                if (tempNumData != null) {
                    // read tempNum.data.historyData
                    tempNumDataHistoryData = tempNumData.getHistoryData();
                }


                if (tempNumAverDataHistoryData != null) {
                    // read tempNum.averData.historyData.value
                    tempNumAverDataHistoryDataValue = tempNumAverDataHistoryData.getValue();
                }


                tempNumAllTempAsDouble = tempNumInfoValue;


                // Formats info.value with one decimal in the default locale; for example, 12.34
                // becomes 12.3.
                tempNumAllTemp = java.lang.String.format("%.1f", tempNumAllTempAsDouble);


                // The total arrow is up only when info.value is strictly greater than
                // averInfo.value. Equal values, including both missing as 0.0, show the down
                // arrow; 12.34 against 10.0 shows the up arrow.
                tempNumIsUp = (tempNumInfoValue) > (tempNumAverInfoValue);
                androidxDatabindingViewDataBindingSafeUnboxTempNumIsUp = tempNumIsUp;
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxTempNumIsUp) {
                            dirtyFlags |= 0x4000L;
                    } else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if (tempNumDataHistoryData != null) {
                    // read tempNum.data.historyData.value
                    tempNumMEveryDayTempAsDouble = tempNumDataHistoryData.getValue();
                }


                if(androidxDatabindingViewDataBindingSafeUnboxTempNumIsUp) {
                    // read ivAllCompare.getContext()
                    ivAllCompareAndroidContent = ivAllCompare.getContext();

                    ivAllCompareAndroidDrawableTempNumIsUpTempRainUpTempRainDown1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAllCompareAndroidContent, R.drawable.temp_rain_up);
                }
                else {
                    // read ivAllCompare.getContext()
                    ivAllCompareAndroidContent1 = ivAllCompare.getContext();

                    ivAllCompareAndroidDrawableTempNumIsUpTempRainUpTempRainDown1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAllCompareAndroidContent1, R.drawable.temp_rain_down);
                }



                // The day text comes from data.historyData.value and is formatted the same way as
                // the total text.
                tempNumMEveryDayTemp = java.lang.String.format("%.1f", tempNumMEveryDayTempAsDouble);
                // The day arrow compares data.historyData.value with averData.historyData.value,
                // not with the total temperature. For example, 8.0 against 9.5 is false and
                // selects temp_rain_down.
                tempNumMEveryDayTempAsDoubleGreaterTempNumAllTempAsDouble = (tempNumMEveryDayTempAsDouble) > (tempNumAverDataHistoryDataValue);
                if((dirtyFlags & 0x6L) != 0) {
                    if(tempNumMEveryDayTempAsDoubleGreaterTempNumAllTempAsDouble) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if(tempNumMEveryDayTempAsDoubleGreaterTempNumAllTempAsDouble) {
                    dayCompareDrawableRes = com.solviza.argc.weather.R.drawable.temp_rain_up;
                }
                else {
                    dayCompareDrawableRes = com.solviza.argc.weather.R.drawable.temp_rain_down;
                }
                // read ivDayCompare.getContext()
                ivDayCompareAndroidContent = ivDayCompare.getContext();

                // Loads the chosen drawable through AppCompatResources, using the image view's own
                // context.
                ivDayCompareAndroidDrawableTempNumMEveryDayTempAsDoubleTempRainUpTempRainDown0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDayCompareAndroidContent, dayCompareDrawableRes);



        }
        // Applies the weights through WeatherBindingAdapters.setHorizontalWeight; both arrows
        // share weightCompare.
        if ((dirtyFlags & 0x5L) != 0) {

            com.solviza.argc.weather.util.WeatherBindingAdapters.setHorizontalWeight(this.ivAllCompare, weightCompare);
            com.solviza.argc.weather.util.WeatherBindingAdapters.setHorizontalWeight(this.ivDayCompare, weightCompare);
            com.solviza.argc.weather.util.WeatherBindingAdapters.setHorizontalWeight(this.tvAllTemp, weightAllCompare);
            com.solviza.argc.weather.util.WeatherBindingAdapters.setHorizontalWeight(this.tvDate, weightEveryCompare);
            com.solviza.argc.weather.util.WeatherBindingAdapters.setHorizontalWeight(this.tvDayTemp, weightEveryDay);
        }
        // Texts and arrows are written only when data work ran, so a change to vertical alone
        // keeps the current images and texts.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAllCompare, ivAllCompareAndroidDrawableTempNumIsUpTempRainUpTempRainDown1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDayCompare, ivDayCompareAndroidDrawableTempNumMEveryDayTempAsDoubleTempRainUpTempRainDown0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllTemp, tempNumAllTemp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, tempNumDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayTemp, tempNumMEveryDayTemp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
