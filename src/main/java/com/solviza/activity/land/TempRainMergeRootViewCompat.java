/*
 * Adapts the temperature-and-rain root view. onCreate is emptied, and setTempRainIntent ignores
 * requests while mViewModel is null, otherwise logging the current setting before delegating.
 * fetchByLatLng builds a TempRainIntent from a LatLng and passes it to fetchByLatLog. The
 * one-argument form uses its own flag, so only its first call counts as a first load.
 */
package com.solviza.activity.land;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.solviza.Debug;
import com.solviza.argc.weather.TempRainMergeRootView;
import com.solviza.argc.weather.bean.WeatherSetting;
import com.solviza.argc.weather.temperature.TempRainIntent;
import com.solviza.argc.weather.temperature.TempRainViewModel;

/**
 * 适配代码
 */
public class TempRainMergeRootViewCompat extends TempRainMergeRootView {
    /**
     * Read and cleared only by the one-argument fetchByLatLng; the two-argument overload leaves it
     * unchanged.
     */
    public boolean isFirtLoad = true;

    @Override
    public void onCreate() {
    }

    public void fetchByLatLng(LatLng latLng) {
        fetchByLatLng(latLng, isFirtLoad);
        isFirtLoad = false;
    }

    public TempRainMergeRootViewCompat(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setTempRainIntent(@NonNull TempRainIntent tempRainIntent) {
        // Without a view model the request is dropped silently.
        if (null == mViewModel) {
            return;
        }

        WeatherSetting value = mViewModel.mTempSetting.getValue();
        if (Debug.debug()) {
            Log.e("积温积雨", "积温积雨 发起请求[ = " + value + "]");
        }
        super.setTempRainIntent(tempRainIntent);
    }

    public TempRainMergeRootViewCompat(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TempRainMergeRootViewCompat(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void fetchByLatLng(LatLng latLng, boolean isFirstLoad) {
        TempRainIntent tempRainIntent = new TempRainIntent();
        // Latitude and longitude are copied from the LatLng fields; a null latLng throws here.
        tempRainIntent.setLat(latLng.latitude);
        tempRainIntent.setLng(latLng.longitude);
        fetchByLatLog(tempRainIntent, isFirstLoad);
    }


}
