package com.solviza.argc.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.R;

public class HomeWeatherViewImpl extends HomeWeatherView {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_weather, 6);
        sViewsWithIds.put(R.id.tv_condition, 7);
        sViewsWithIds.put(R.id.tvDate, 8);
        sViewsWithIds.put(R.id.tv_farming_exponent, 9);
        sViewsWithIds.put(R.id.tv_location, 10);
        sViewsWithIds.put(R.id.tv_temperature, 11);
        sViewsWithIds.put(R.id.tv_temperature_unit, 12);
        sViewsWithIds.put(R.id.tv_weather_info, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeWeatherViewImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HomeWeatherViewImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivNotificationList.setTag(null);
        this.ivWeatherDetail.setTag(null);
        this.tvWeatherAlert.setTag(null);
        this.tvUnreadNotificationNum.setTag(null);
        this.llAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.solviza.argc.weather.BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.solviza.argc.weather.BR.unReadNum == variableId) {
            setUnReadNum((Integer) variable);
        }
        else if (com.solviza.argc.weather.BR.weather == variableId) {
            setWeather((com.solviza.argc.weather.bean.Weather) variable);
        }
        else if (com.solviza.argc.weather.BR.weatherAlert == variableId) {
            setWeatherAlert((com.solviza.argc.weather.bean.WeatherAlert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.weather.BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setUnReadNum(@Nullable Integer UnReadNum) {
        this.mUnReadNum = UnReadNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solviza.argc.weather.BR.unReadNum);
        super.requestRebind();
    }

    @Override
    public void setWeather(@Nullable com.solviza.argc.weather.bean.Weather Weather) {
        this.mWeather = Weather;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.solviza.argc.weather.BR.weather);
        super.requestRebind();
    }

    @Override
    public void setWeatherAlert(@Nullable com.solviza.argc.weather.bean.WeatherAlert WeatherAlert) {
        this.mWeatherAlert = WeatherAlert;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.solviza.argc.weather.BR.weatherAlert);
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
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        Integer unReadNum = mUnReadNum;
        com.solviza.argc.weather.bean.Weather weather = mWeather;
        com.solviza.argc.weather.bean.WeatherAlert weatherAlert = mWeatherAlert;
        java.lang.String weatherTemp = null;
        java.lang.String weatherConditionstext = null;
        java.lang.String weatherWeatherInfo = null;
        int weatherWeatherIconRes = 0;
        java.lang.String weatherAlertTitle = null;
        if ((dirtyFlags & 0x14L) != 0) {
            if (weather != null) {
                // read weather.temp
                weatherTemp = weather.temp;
                // read weather.conditionstext
                weatherConditionstext = weather.conditionstext;
                // read weather.getWeatherInfo()
                weatherWeatherInfo = weather.getWeatherInfo();
                // read weather.getWeatherIconRes()
                weatherWeatherIconRes = weather.getWeatherIconRes();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (weatherAlert != null) {
                // read weatherAlert.getTitle()
                weatherAlertTitle = weatherAlert.getTitle();
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.ivNotificationList.setOnClickListener(onClickListener);
            this.ivWeatherDetail.setOnClickListener(onClickListener);
            this.tvWeatherAlert.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnreadNotificationNum, unReadNum != null && unReadNum > 0 ? String.valueOf(unReadNum) : null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.tvUnreadNotificationNum.setVisibility(unReadNum != null && unReadNum > 0 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.tvLocation.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.solviza.argc.weather.util.WeatherBindingAdapters.setWeatherTemp(this.tvTemperature, weatherTemp, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemperatureUnit, weather != null ? "℃" : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCondition, weatherConditionstext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeatherInfo, weatherWeatherInfo);
            if (weatherWeatherIconRes != 0) {
                this.ivWeather.setImageResource(weatherWeatherIconRes);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeatherAlert, weatherAlertTitle);
            this.tvWeatherAlert.setVisibility(weatherAlert != null ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): unReadNum
        flag 2 (0x4L): weather
        flag 3 (0x8L): weatherAlert
        flag 4 (0x10L): null
    flag mapping end*/
}
