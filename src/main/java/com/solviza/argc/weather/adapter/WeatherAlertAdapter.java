/*
 * Lists WeatherAlert items in a RecyclerView, inflating one layout per row and handing each alert
 * to the row's data binding, which does the rendering. The nested DiffUtil callback lets list
 * updates be computed by comparing old and new alerts.
 */
package com.solviza.argc.weather.adapter;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;
import androidx.recyclerview.widget.DiffUtil;

import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.WeatherAlert;
import com.solviza.argc.weather.databinding.WeatherAlertItemView;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder;

public class WeatherAlertAdapter extends BaseQuickAdapter<WeatherAlert, BaseDataBindingHolder<WeatherAlertItemView>> {


    public WeatherAlertAdapter() {
        super(R.layout.argclib_weather_weather_alert_item_view);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<WeatherAlertItemView> baseDataBindingHolder, WeatherAlert weatherAlert) {
        WeatherAlertItemView dataBinding = baseDataBindingHolder.getDataBinding();
        // Only the binding variable is set; the layout's binding expressions fill the views from
        // it.
        dataBinding.setWeatherAlert(weatherAlert);
    }

    public static class WeatherAlertDiff extends DiffUtil.ItemCallback<WeatherAlert> {

        @Override
        public boolean areItemsTheSame(WeatherAlert oldItem, WeatherAlert newItem) {
            // Two alerts count as the same item when their times are equal. ObjectsCompat.equals
            // treats two null times as equal, so alerts without a time all match one another.
            return ObjectsCompat.equals(oldItem.getTime(), newItem.getTime());
        }

        @Override
        public boolean areContentsTheSame(@NonNull WeatherAlert oldItem, @NonNull WeatherAlert newItem) {
            // Relies on WeatherAlert.equals, so a false result here makes DiffUtil rebind that row
            // with the new alert.
            return ObjectsCompat.equals(oldItem, newItem);
        }
    }
}
