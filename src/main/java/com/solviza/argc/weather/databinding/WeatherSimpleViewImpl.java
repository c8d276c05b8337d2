/*
 * Concrete binding for the weather view: it maps the inflated tree into fields, tracks pending
 * changes in a bitmask, and on each rebind recomputes only the views whose inputs changed. Bits
 * 0x1, 0x2 and 0x4 mark the showLayoutTwo, weather and feedBackEnable variables, 0x8 a full
 * refresh, and executeBindings adds higher bits that record which branch each boolean took.
 * Setters and invalidateAll set bits under the object lock and request a rebind, while
 * executeBindings takes and clears the mask atomically, derives text, icon and visibility values,
 * and applies them through the binding adapters. A null weather hides both content layouts and the
 * feedback view and shows the empty hint.
 */
package com.solviza.argc.weather.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.argc.common.binding.BindingAdapters;
import com.solviza.argc.weather.BR;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.CodeNameBean;
import com.solviza.argc.weather.bean.WeatherData;
import com.solviza.argc.weather.util.WeatherBindingAdapters;

public class WeatherSimpleViewImpl extends WeatherSimpleView {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Views with no binding expression are found by id and put into these slots of the
        // bindings array, after the slots that hold bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_temperature_unit, 11);
        sViewsWithIds.put(R.id.weatherRoot, 12);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * the first rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView emptyHint;
    @NonNull
    private final ConstraintLayout layoutTwo;
    @NonNull
    private final ConstraintLayout layoutEight;

    public WeatherSimpleViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: slots 0 to 10 come from the layout's bound views,
        // and 11 and 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private WeatherSimpleViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix which slot feeds which field, for example slot 5 to feedBack and slot 12
        // to weatherRoot, so they must agree with the layout's slot numbering.
        super(bindingComponent, root, 0, (TextView) bindings[5], (ImageView) bindings[7], (TextView) bindings[3], (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[6], (ImageView) bindings[9], (LinearLayout) bindings[12]);
        // The tags used to locate the bound views are cleared once the views have been captured.
        this.feedBack.setTag(null);
        this.ivWeatherIcon.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyHint = (TextView) bindings[1];
        this.emptyHint.setTag(null);
        this.layoutTwo = (ConstraintLayout) bindings[2];
        this.layoutTwo.setTag(null);
        this.layoutEight = (ConstraintLayout) bindings[8];
        this.layoutEight.setTag(null);
        this.tvTemperature.setTag(null);
        this.tvWeather.setTag(null);
        this.tvWeatherTemp.setTag(null);
        this.tvWindDamp.setTag(null);
        this.weatherIcon.setTag(null);
        setRootTag(root);
        // Schedules the first full binding, so the views are filled before any setter is called.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the mask is copied and cleared under the lock, a setter that runs during this
        // pass sets fresh bits and triggers another pass, and its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showLayoutTwo = mShowLayoutTwo;
        WeatherData weather = mWeather;
        boolean feedBackEnable = mFeedBackEnable;
        boolean notShowLayoutTwo;

        // 0xb covers showLayoutTwo, weather and full refresh, since any of them can change the two
        // layout visibilities; the branch taken is recorded as 0x80 when showLayoutTwo is true and
        // 0x40 when false, and for its negation as 0x200 when true and 0x100 when false.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                if (showLayoutTwo) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            notShowLayoutTwo = !showLayoutTwo;
            if ((dirtyFlags & 0xbL) != 0) {
                if (notShowLayoutTwo) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            notShowLayoutTwo = false;
        }

        // first holds "weather != null", later reused as the visibility of layoutTwo
        boolean weatherNotNull = true;
        CodeNameBean phenomenon;
        int drawableId;
        boolean weatherNull;
        boolean hasPhenomenon;
        String temperatureText;
        String temperatureOneDec;
        String windHumidityInfo;
        // 0xa covers weather or full refresh; with a null weather the values fall back to null
        // texts, drawable id 0 and 0f, so temperatureText becomes "0.0".
        if ((dirtyFlags & 0xaL) != 0) {
            float temperature;
            float temperatureValue;
            if (weather != null) {
                phenomenon = weather.getPhenomenon();
                windHumidityInfo = weather.getWindHumidityInfo();
                temperatureValue = weather.getTemperature();
                drawableId = weather.getDrawableId();
                temperature = weather.getTemperature();
            } else {
                phenomenon = null;
                windHumidityInfo = null;
                temperatureValue = 0f;
                drawableId = 0;
                temperature = 0f;
            }

            weatherNull = weather == null;
            hasPhenomenon = phenomenon != null;
            // Concatenation gives Java's float text, so 21.5f becomes "21.5" and 20f becomes
            // "20.0"; the one-decimal text comes from a string resource instead.
            temperatureText = "" + temperatureValue;
            temperatureOneDec = tvWeatherTemp.getResources().getString(R.string.temperature_one_dec, temperature);
            if ((dirtyFlags & 0xaL) != 0) {
                // 0x800 records that a phenomenon exists, and it later gates the read of its short
                // name.
                if (hasPhenomenon) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            temperatureOneDec = null;
            windHumidityInfo = null;
            temperatureText = null;
            phenomenon = null;
            drawableId = 0;
            weatherNull = false;
            hasPhenomenon = false;
        }

        // 0xe covers weather, feedBackEnable or full refresh; 0x20 records that feedback is
        // enabled and 0x10 that it is disabled.
        if ((dirtyFlags & 0xeL) != 0) {
            if (feedBackEnable) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }

        // 0x2a0 is 0x200 | 0x80 | 0x20. Whenever 0xb is dirty, either 0x80 or 0x200 is set, so the
        // test reduces to weather != null; when only feedBackEnable changed, it holds only if
        // feedback is enabled. Example: weather set, showLayoutTwo true and a full refresh set
        // 0x80, so the value stays true.
        if ((dirtyFlags & 0x2a0L) == 0 || weather == null) {
            weatherNotNull = false;
        }
        String shortName = ((dirtyFlags & 0x800L) != 0 && phenomenon != null) ? phenomenon.getShortName() : null;
        // Feedback shows only when it is enabled and weather is non-null.
        boolean feedBackVisible = ((dirtyFlags & 0xeL) != 0 && feedBackEnable) ? weatherNotNull : false;
        boolean layoutEightVisible;
        // The two layouts exclude each other: layoutEight shows when showLayoutTwo is true and
        // weather exists, and layoutTwo shows when it is false and weather exists. Continuing the
        // example, layoutEight becomes visible and the flag is cleared, which hides layoutTwo.
        if ((dirtyFlags & 0xbL) != 0) {
            layoutEightVisible = showLayoutTwo ? weatherNotNull : false;
            if (!notShowLayoutTwo) {
                weatherNotNull = false;
            }
        } else {
            layoutEightVisible = false;
            weatherNotNull = false;
        }
        String weatherText = ((dirtyFlags & 0xaL) != 0 && hasPhenomenon) ? shortName : null;

        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.visibleOrGone(this.feedBack, feedBackVisible);
        }
        // Only a full refresh (0x8) applies the fixed background, because its arguments never
        // change between passes.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setViewBackgroundShape(this.feedBack, Color.parseColor("#EBFFF0"), 12f, 0, 0f);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setImageResource(this.ivWeatherIcon, drawableId);
            // emptyHint is visible exactly when weather is null, the reverse of the content
            // layouts.
            BindingAdapters.visibleOrGone(this.emptyHint, weatherNull);
            WeatherBindingAdapters.setWeatherTemp(this.tvTemperature, temperatureText, 28);
            TextViewBindingAdapter.setText(this.tvWeather, weatherText);
            TextViewBindingAdapter.setText(this.tvWeatherTemp, temperatureOneDec);
            TextViewBindingAdapter.setText(this.tvWindDamp, windHumidityInfo);
            // Both icon views receive the same drawable id, which is 0 when weather is null.
            BindingAdapters.setImageResource(this.weatherIcon, drawableId);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdapters.visibleOrGone(this.layoutTwo, weatherNotNull);
            BindingAdapters.visibleOrGone(this.layoutEight, layoutEightVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setFeedBackEnable(boolean FeedBackEnable) {
        this.mFeedBackEnable = FeedBackEnable;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.feedBackEnable);
        super.requestRebind();
    }

    @Override
    public void setShowLayoutTwo(boolean showLayoutTwo) {
        this.mShowLayoutTwo = showLayoutTwo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showLayoutTwo);
        super.requestRebind();
    }

    @Override
    public void setWeather(@Nullable WeatherData weather) {
        this.mWeather = weather;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.weather);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.showLayoutTwo == variableId) {
            setShowLayoutTwo((Boolean) variable);
        } else if (BR.weather == variableId) {
            setWeather((WeatherData) variable);
        } else if (BR.feedBackEnable == variableId) {
            setFeedBackEnable((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
