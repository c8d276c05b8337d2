/*
 * Panel for a land's weather, whose constructors inflate nothing. init inflates the layout and
 * creates a WeatherServiceN client for the znHost of the app config. The mView check makes
 * repeated init calls reuse both objects, so callers must call init before anything uses the
 * binding or the service.
 */
package com.solviza.view.land;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solviza.argc.R;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.databinding.ViewLandWeatherBinding;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.service.WeatherServiceN;

import okhttp3.RequestBody;

public class LandWeatherView extends FrameLayout {

    private ViewLandWeatherBinding mView;

    /**
     * Created in init together with mView, so it is non-null exactly when mView is.
     */
    private WeatherServiceN mServiceN;

    public LandWeatherView(@NonNull Context context) {
        super(context);
    }

    public LandWeatherView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LandWeatherView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init() {
        // mView doubles as the run-once flag for inflating and creating the service.
        if (mView == null) {
            mView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_land_weather, this, true);
            mServiceN = ApiCenter.getInstance().getService(WeatherServiceN.class,
                    AppConfigHolder.getInstance().getConfig().znHost);
        }
    }

    private void getTodayWeather(RequestBody body) {
    }

    public void showLandWeatherInfo(Land land) {
    }

}
