/*
 * Binds one station reading per grid cell: name, value, unit and icon. Readings whose name equals
 * the wind-direction label have their value passed through
 * WeatherStationsUtils.conversionWindDirection before display. All other readings show their value
 * as given.
 */
package com.solviza.argc.weather.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.WeatherStationsType;
import com.solviza.argc.weather.databinding.WeatherStationsTypeItemView;
import com.solviza.argc.weather.util.WeatherStationsUtils;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder;

public class WeatherStationsTypeAdapter extends BaseQuickAdapter<WeatherStationsType, BaseDataBindingHolder<WeatherStationsTypeItemView>> {

    /**
     * Matched by exact string equality against each reading's name; the label is the Chinese word
     * for wind direction.
     */
    private final String windDirection = "风向";

    public WeatherStationsTypeAdapter() {
        super(R.layout.argclib_weather_weather_stations_type_item_view);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<WeatherStationsTypeItemView> baseDataBindingHolder, WeatherStationsType weatherStationsType) {
        WeatherStationsTypeItemView dataBinding = baseDataBindingHolder.getDataBinding();
        dataBinding.tvName.setText(weatherStationsType.getName());
        if (windDirection.equals(weatherStationsType.getName())){
            // An empty or null value skips the conversion and is shown as it is.
            if(!TextUtils.isEmpty(weatherStationsType.getValue())){
                String conversionWindDirection = WeatherStationsUtils.conversionWindDirection(weatherStationsType.getValue());
                dataBinding.tvValue.setText(conversionWindDirection);
            }else{
                dataBinding.tvValue.setText(weatherStationsType.getValue());
            }
        }else{
            dataBinding.tvValue.setText(weatherStationsType.getValue());
        }
        dataBinding.tvUnit.setText(weatherStationsType.getUnit());
        // getImageResource supplies a drawable resource id that is set directly on the icon.
        dataBinding.ivImg.setImageResource(weatherStationsType.getImageResource());
        // Applies the pending binding now, so the cell shows the new reading at once rather than
        // on the next frame.
        dataBinding.executePendingBindings();
    }
}
